package app.products.presentation.observers;

import android.content.ComponentCallbacks;

import features.products.presentation.viewmodel.ProductDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Lazily resolves the {@link ProductDetailViewModel} for the given component. */
public final class ProductDetailViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final i.a.b.h.a_2 qualifier;
    public final Function0 parameters;

    /**
     * Each call does a fresh lookup with the stored qualifier and parameters, and nothing is
     * cached in this class.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        i.a.b.h.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return d.c.a.b.c.e.d_2.a(callbacks).b.a(
                Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class), qualifier, parameters);
    }

    /**
     * super(0) declares an arity of zero, which matches Function0.
     */
    public ProductDetailViewModelLazy(ComponentCallbacks callbacks, i.a.b.h.a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
