/*
 * Function0 that resolves a SignupViewModel from the Koin root scope of the given Android
 * component each time it is invoked, passing through the stored qualifier and parameter supplier.
 */
package app.signup.listeners;

import android.content.ComponentCallbacks;

import app.signup.viewmodel.SignupViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SignupViewModelLazy extends Lambda implements Function0 {
    public SignupViewModelLazy(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Reflection turns the Java class into the KClass that Koin uses to find the definition;
        // the definition decides whether the instance is fresh or shared.
        return ComponentCallbackExtKt.getKoin(this.receiver).getRootScope().get(Reflection.getOrCreateKotlinClass(SignupViewModel.class), this.qualifier, this.parameters);
    }

    /**
     * The component whose Koin instance is used on every invoke.
     */
    public final ComponentCallbacks receiver;
    public final Qualifier qualifier;
    public final Function0 parameters;
}
