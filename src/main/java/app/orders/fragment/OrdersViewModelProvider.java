/*
 * Resolves the orders view model from Koin's root scope when invoked. The component callbacks
 * locate the Koin instance, and the qualifier and parameters function are passed through to the
 * lookup. OrdersFragment gives it to a lazy delegate with a null qualifier and null parameters, so
 * resolution happens on the first access to the view model.
 */
package app.orders.fragment;

import android.content.ComponentCallbacks;

import app.order.presentation.OrdersViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class OrdersViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(OrdersViewModel.class), qualifier, function0);
    }

    public OrdersViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier2, Function0 function0) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier2;
        this.parameters = function0;
    }
}
