/*
 * Kotlin function reference to LogoutViewModel.logout, bound to one view model instance; invoking
 * it calls logout on the receiver passed to the constructor. getOwner, getName and getSignature
 * describe the target for Kotlin reflection, and the result is Unit because logout returns
 * nothing.
 */
package app.main.presentation;

import app.brands.viewmodel.LogoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogoutFunctionA extends FunctionReference implements Function0 {
    public LogoutFunctionA(LogoutViewModel logoutViewModel) {
        super(0, logoutViewModel);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LogoutViewModel.class);
    }

    @Override
    public final String getName() {
        return "logout";
    }

    @Override
    public final String getSignature() {
        return "logout()V";
    }

    @Override
    public Object invoke() {
        ((LogoutViewModel) this.receiver).logout();
        return Unit.INSTANCE;
    }
}
