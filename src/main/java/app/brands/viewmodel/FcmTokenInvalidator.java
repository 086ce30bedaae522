/*
 * Completable source that deletes the Firebase instance id, a blocking call, so LogoutConsumer
 * subscribes it on the io scheduler. A failed deletion goes to onError and the return keeps
 * onComplete from following it; an exception thrown while completing is also sent as an error. One
 * shared stateless INSTANCE serves every subscription.
 */
package app.brands.viewmodel;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenInvalidator implements CompletableOnSubscribe {
    public static final FcmTokenInvalidator INSTANCE = new FcmTokenInvalidator();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        if (emitter != null) {
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (Exception exception) {
                emitter.onError(exception);
                return;
            }
            try {
                emitter.onComplete();
            } catch (Exception exception) {
                emitter.onError(exception);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
