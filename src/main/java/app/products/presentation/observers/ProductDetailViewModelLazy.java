/*
 * Function0 whose invoke fetches the ProductDetailViewModel from the root scope of the Koin
 * instance belonging to the given component, forwarding the stored qualifier and parameters as
 * they are.
 */
package app.products.presentation.observers;

import android.content.ComponentCallbacks;

import features.products.presentation.viewmodel.ProductDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/** Lazily resolves the {@link ProductDetailViewModel} for the given component. */
public final class ProductDetailViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Nothing is cached in this class, so every invoke performs the lookup again; the Koin
        // definition decides whether that yields the same instance.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(
                Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class), qualifier, parameters);
    }

    public ProductDetailViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
