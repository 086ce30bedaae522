/*
 * Function0 that resolves a GrocerViewModel from the Koin root scope of the given Android
 * component, using the stored qualifier and parameters. Resolution happens each time invoke is
 * called, not at construction.
 */
package app.signup.listeners;

import android.content.ComponentCallbacks;

import app.signup.viewmodel.GrocerViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class GrocerViewModelLazy extends Lambda implements Function0 {
    public GrocerViewModelLazy(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Reflection converts the Java class into the KClass that Koin uses as the definition key.
        // Whether the result is a new or a shared instance depends on the Koin definition.
        return ComponentCallbackExtKt.getKoin(this.receiver).getRootScope().get(Reflection.getOrCreateKotlinClass(GrocerViewModel.class), this.qualifier, this.parameters);
    }

    /**
     * The qualifier and parameters are passed to Koin's get exactly as stored.
     */
    public final ComponentCallbacks receiver;
    public final Qualifier qualifier;
    public final Function0 parameters;
}
