/*
 * Shared listener for a Firebase instance-ID task that only writes Timber debug logs. It logs one
 * line for a failed task, one for a successful task with a token, and one when the result or its
 * token is null. The token value itself is never logged.
 */
package app.signup.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import app.collections.h_2;
import timber.log.Timber;

public final class FirebaseTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {

  public static final FirebaseTokenListener INSTANCE = new FirebaseTokenListener();

  /**
   * Logs the outcome of the token request.
   */
  @Override
  public final void onComplete(Task<InstanceIdResult> it) {
    // A null task ends in throw null before any logging.
    if (it == null) {
      h_2.a("it");
      throw null;
    }

    if (!it.isSuccessful()) {
      Timber.d("Error getting firebase instance");
      return;
    }

    InstanceIdResult result = it.getResult();
    String token = result == null ? null : result.getToken();
    if (token != null) Timber.d("Token received");
    else Timber.d("Token is null");
  }
}
