package app.orders.detail;

import android.content.ComponentCallbacks;

import app.order.presentation.OrderDetailViewModel;

import d.c.a.b.c.e.d_2;

import app.collections.i_2;
import app.collections.m;

/**
 * Keeps the three constructor values and, each time a() runs, requests an OrderDetailViewModel
 * with that qualifier and those parameters.
 */
public final class OrderDetailViewModelProvider extends i_2 implements f.c.a.a_2 {
    public final ComponentCallbacks componentCallbacks;
    public final i.a.b.h.a_2 qualifier;
    public final f.c.a.a_2 parameters;

    @Override
    public final Object a() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        i.a.b.h.a_2 qualifier = this.qualifier;
        f.c.a.a_2 function0 = this.parameters;
        // This class stores no result, so every call repeats the request.
        return d_2.a(componentCallbacks).b.a(m.a(OrderDetailViewModel.class), qualifier, function0);
    }

    public OrderDetailViewModelProvider(ComponentCallbacks componentCallbacks, i.a.b.h.a_2 qualifier2, f.c.a.a_2 function0) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier2;
        this.parameters = function0;
    }
}
