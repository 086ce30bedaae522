package app.orders.fragment;

import android.content.ComponentCallbacks;

import app.order.presentation.OrdersViewModel;

import d.c.a.b.c.e.d_2;

import app.collections.i_2;
import app.collections.m;

/**
 * Keeps the callbacks, qualifier and parameters given at construction and requests an
 * OrdersViewModel with them on each a() call.
 */
public final class OrdersViewModelProvider extends i_2 implements f.c.a.a_2 {
    public final ComponentCallbacks componentCallbacks;
    public final i.a.b.h.a_2 qualifier;
    public final f.c.a.a_2 parameters;

    @Override
    public final Object a() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        i.a.b.h.a_2 qualifier = this.qualifier;
        f.c.a.a_2 function0 = this.parameters;
        // This class stores no result between calls.
        return d_2.a(componentCallbacks).b.a(m.a(OrdersViewModel.class), qualifier, function0);
    }

    public OrdersViewModelProvider(ComponentCallbacks componentCallbacks, i.a.b.h.a_2 qualifier2, f.c.a.a_2 function0) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier2;
        this.parameters = function0;
    }
}
