/*
 * Serves as an injection initializer. invoke gets Koin through the component's callbacks, takes
 * the root scope and fetches the LogoutViewModel binding that matches the stored qualifier and
 * parameters. All three fields are captured at construction and read only when invoke runs.
 */
package app.main.presentation;

import android.content.ComponentCallbacks;

import app.brands.viewmodel.LogoutViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves the {@link LogoutViewModel} from the dependency container on first use. */
public final class MainServiceLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    @Override
    public final Object invoke() {
        ComponentCallbacks $this$inject$receiver = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // invoke itself caches nothing, so each call performs a fresh lookup in the root scope
        // rather than in any scope tied to the component.
        return ComponentCallbackExtKt.getKoin($this$inject$receiver).getRootScope().get(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), qualifier, parameters);
    }

    public MainServiceLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
}
