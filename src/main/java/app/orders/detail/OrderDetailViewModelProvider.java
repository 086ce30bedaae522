/*
 * Resolves the order detail view model from Koin's root scope each time it is invoked. The
 * component callbacks locate the Koin instance, and the stored qualifier and parameters function
 * are handed to that lookup as they are. Because the lookup is wrapped in a no-argument function,
 * a caller can defer it until the view model is first needed.
 */
package app.orders.detail;

import android.content.ComponentCallbacks;

import app.order.presentation.OrderDetailViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class OrderDetailViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // Looks the view model up by its Kotlin class; a null qualifier selects the unqualified
        // definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class), qualifier, function0);
    }

    public OrderDetailViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier2, Function0 function0) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier2;
        this.parameters = function0;
    }
}
