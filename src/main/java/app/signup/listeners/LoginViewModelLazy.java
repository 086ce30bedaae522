package app.signup.listeners;

import android.content.ComponentCallbacks;

import app.signup.viewmodel.LoginViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Zero-argument function that resolves LoginViewModel when invoked. Its shape lets it serve as a
 * lazy initializer.
 */
public final class LoginViewModelLazy extends Lambda implements Function0 {
    public LoginViewModelLazy(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // No result is kept here. Each call repeats the lookup with the same qualifier and
        // parameters.
        return ComponentCallbackExtKt.getKoin(this.receiver).getRootScope().get(Reflection.getOrCreateKotlinClass(LoginViewModel.class), this.qualifier, this.parameters);
    }

    public final ComponentCallbacks receiver;
    public final Qualifier qualifier;
    public final Function0 parameters;
}
