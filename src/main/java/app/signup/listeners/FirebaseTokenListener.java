package app.signup.listeners;

import d.c.a.b.i.g_2;
import d.c.b.e.Q;
import d.c.b.e.a_2;
import app.collections.h_2;

public final class FirebaseTokenListener<TResult> implements d.c.a.b.i.c_2<a_2> {

  public static final FirebaseTokenListener INSTANCE = new FirebaseTokenListener();

  /**
   * Logs the outcome of the token request.
   */
  @Override
  public final void a(g_2<a_2> it) {
    if (it == null) {
      h_2.a("it");
      throw null;
    }

    // A failed task is logged and returns early, so b() is only read from a successful task.
    if (!it.d()) {
      k.a.b_2.c.a("Error getting firebase instance", new Object[0]);
      return;
    }

    a_2 result = it.b();
    // A null result and a null token both log "Token is null". The token value itself is never
    // written to the log.
    String token = result == null ? null : ((Q) result).a;
    if (token != null) k.a.b_2.c.a("Token received", new Object[0]);
    else k.a.b_2.c.a("Token is null", new Object[0]);
  }
}
