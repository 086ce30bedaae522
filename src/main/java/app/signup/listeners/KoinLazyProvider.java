package app.signup.listeners;

import android.content.ComponentCallbacks;

import app.signup.viewmodel.AccountViewModel;
import app.collections.i_2;

/**
 * Resolves AccountViewModel on every call to a(). The stored qualifier and parameters are passed
 * through unchanged, and nothing is cached here.
 */
public final class KoinLazyProvider extends i_2 implements f.c.a.a_2 {

  public final ComponentCallbacks callbacks;

  public final i.a.b.h.a_2 qualifier;

  public final f.c.a.a_2 parameters;

  public KoinLazyProvider(ComponentCallbacks callbacks, i.a.b.h.a_2 qualifier, f.c.a.a_2 parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object a() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    return d.c.a.b.c.e.d_2.a(componentCallbacks).b.a(f.c.b.m.a(AccountViewModel.class), qualifier, parameters);
  }
}
