package app.signup.listeners;

import android.content.ComponentCallbacks;

import app.mobile.grocery.features.signup.presentation.viewmodel.LoginViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument function that resolves LoginViewModel when invoked. Its shape lets it serve as a
 * lazy initializer.
 */
public final class LoginViewModelLazy extends Lambda implements Function0 {
    public LoginViewModelLazy(ComponentCallbacks receiver, i.a.b.h.a_2 qualifier, Function0 parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // No result is kept here. Each call repeats the lookup with the same qualifier and
        // parameters.
        return d.c.a.b.c.e.d_2.a(this.receiver).b.a(Reflection.getOrCreateKotlinClass(LoginViewModel.class), this.qualifier, this.parameters);
    }

    public final ComponentCallbacks receiver;
    public final i.a.b.h.a_2 qualifier;
    public final Function0 parameters;
}
