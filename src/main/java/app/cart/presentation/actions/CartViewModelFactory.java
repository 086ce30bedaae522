package app.cart.presentation.actions;

import android.content.ComponentCallbacks;

import app.cart.viewmodel.CartViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Zero-argument function that resolves CartViewModel from Koin's root scope, using the owner,
 * qualifier and parameter supplier captured at construction.
 */
public final class CartViewModelFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        // The lookup runs again on every invoke, so callers that want one instance must keep the
        // result.
        return ComponentCallbackExtKt.getKoin(this.owner).getRootScope().get(Reflection.getOrCreateKotlinClass(CartViewModel.class), this.qualifier, this.parameters);
    }

    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public CartViewModelFactory(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        // The super(0) call sets the Kotlin lambda's arity to zero arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

}
