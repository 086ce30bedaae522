/*
 * Zero-argument function that resolves an AccountViewModel from the Koin root scope on each
 * invoke. It reaches Koin through the stored ComponentCallbacks and forwards the stored qualifier
 * and parameters to the lookup. All three fields are fixed at construction.
 */
package app.signup.listeners;

import android.content.ComponentCallbacks;

import app.signup.viewmodel.AccountViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class KoinLazyProvider extends Lambda implements Function0 {

  public final ComponentCallbacks callbacks;

  public final Qualifier qualifier;

  public final Function0 parameters;

  public KoinLazyProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    // Tells Lambda that the function takes zero arguments, matching Function0 and invoke().
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AccountViewModel.class), qualifier, parameters);
  }
}
