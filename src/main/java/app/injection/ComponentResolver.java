package app.injection;

import android.content.ComponentCallbacks;

import app.account.domain.usecase.SetFcmTokenUseCase;

import d.c.a.b.c.e.d_2;

import app.collections.i_2;
import app.collections.m;

/**
 * Resolves SetFcmTokenUseCase from the component reachable through the stored callbacks, using the
 * stored qualifier and parameters. It resolves again on every call to a().
 */
public final class ComponentResolver extends i_2 implements f.c.a.a_2 {
    public final ComponentCallbacks callbacks;
    public final f.c.a.a_2 parameters;
    public final i.a.b.h.a_2 qualifier;

    public ComponentResolver(ComponentCallbacks componentCallbacks, i.a.b.h.a_2 qualifier, f.c.a.a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object a() {
        ComponentCallbacks receiver$0 = this.callbacks;
        return d_2.a(receiver$0).b.a(m.a(SetFcmTokenUseCase.class), this.qualifier, this.parameters);
    }
}
