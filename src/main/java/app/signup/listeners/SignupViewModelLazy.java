package app.signup.listeners;

import android.content.ComponentCallbacks;

import app.signup.viewmodel.SignupViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument function that resolves SignupViewModel on invocation. Its shape lets it serve as a
 * lazy initializer.
 */
public final class SignupViewModelLazy extends Lambda implements Function0 {
    public SignupViewModelLazy(ComponentCallbacks receiver, i.a.b.h.a_2 qualifier, Function0 parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here. Each call repeats the lookup.
        return d.c.a.b.c.e.d_2.a(this.receiver).b.a(Reflection.getOrCreateKotlinClass(SignupViewModel.class), this.qualifier, this.parameters);
    }

    public final ComponentCallbacks receiver;
    public final i.a.b.h.a_2 qualifier;
    public final Function0 parameters;
}
