package app.main.presentation;

import android.content.ComponentCallbacks;

import app.brands.viewmodel.LogoutViewModel;

import f.c.a.a_2;
import app.collections.i_2;
import app.collections.m;

/** Resolves the {@link LogoutViewModel} from the dependency container on first use. */
public final class MainServiceLazy extends i_2 implements a_2 {
    public final ComponentCallbacks $this_inject;
    public final a_2 $parameters;
    public final i.a.b.h.a_2 $qualifier;

    @Override
    public final Object a() {
        ComponentCallbacks $this$inject$receiver = this.$this_inject;
        i.a.b.h.a_2 qualifier = this.$qualifier;
        a_2 parameters = this.$parameters;
        return d.c.a.b.c.e.d_2.a($this$inject$receiver).b.a(m.a(LogoutViewModel.class), qualifier, parameters);
    }

    /**
     * Qualifier and parameters are not null-checked. They pass straight into the lookup.
     */
    public MainServiceLazy(ComponentCallbacks componentCallbacks, i.a.b.h.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
}
