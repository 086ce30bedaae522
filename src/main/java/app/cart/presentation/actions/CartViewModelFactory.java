package app.cart.presentation.actions;

import android.content.ComponentCallbacks;

import app.cart.viewmodel.CartViewModel;

import app.collections.i_2;

public final class CartViewModelFactory extends i_2 implements f.c.a.a_2 {

    @Override
    public final Object a() {
        // Each call looks up CartViewModel by class, with the stored qualifier and parameters.
        return d.c.a.b.c.e.d_2.a(this.owner).b.a(f.c.b.m.a(CartViewModel.class), this.qualifier, this.parameters);
    }

    public final ComponentCallbacks owner;
    public final i.a.b.h.a_2 qualifier;
    public final f.c.a.a_2 parameters;

    /**
     * Unlike the use cases, no argument is null-checked here.
     */
    public CartViewModelFactory(ComponentCallbacks owner, i.a.b.h.a_2 qualifier, f.c.a.a_2 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

}
