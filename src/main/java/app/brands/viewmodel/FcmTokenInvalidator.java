package app.brands.viewmodel;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared INSTANCE serves every subscription.
 */
public final class FcmTokenInvalidator implements CompletableOnSubscribe {
    public static final FcmTokenInvalidator INSTANCE = new FcmTokenInvalidator();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // The emitter is cast to a concrete class. Any other CompletableEmitter implementation
        // throws ClassCastException.
        if (emitter != null) {
            try {
                // If the Firebase instance-ID call throws, the emitter gets the error and the
                // method returns before signalling anything else.
                FirebaseInstanceId.b().a();
            } catch (Exception exception) {
                ((e.a.e.e.a.a_2.a_3) emitter).a((Throwable) exception);
                return;
            }
            try {
                ((e.a.e.e.a.a_2.a_3) emitter).b();
            } catch (Exception exception) {
                ((e.a.e.e.a.a_2.a_3) emitter).a(exception);
            }
        } else {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
    }
}
