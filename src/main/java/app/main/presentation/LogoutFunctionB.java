/*
 * Bound Kotlin reference to logout on the LogoutViewModel given at construction, with the same
 * behaviour as LogoutFunctionA. invoke casts the stored receiver and runs logout, and the owner,
 * the name and the JVM signature logout()V are the metadata Kotlin reflection reads.
 */
package app.main.presentation;

import app.brands.viewmodel.LogoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogoutFunctionB extends FunctionReference implements Function0 {
    public LogoutFunctionB(LogoutViewModel logoutViewModel) {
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
