/*
 * Lazy initializer that resolves BrandsViewModel from the root scope of the component's Koin
 * instance with the stored qualifier and parameters; HomeFragment passes null for both, so the
 * default definition is requested. It takes no arguments, matching the zero arity given to Lambda,
 * and kotlin.Lazy runs it on first access.
 */
package app.home.view;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.brands.viewmodel.BrandsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BrandsViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(BrandsViewModel.class), this.qualifier, this.parameters);
    }

    public BrandsViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
