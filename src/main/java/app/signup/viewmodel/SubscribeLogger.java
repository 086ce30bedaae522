/*
 * Shared, stateless subscribe callback that logs "onSubscribe" at debug level through Timber and
 * ignores the Disposable it is given.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class SubscribeLogger<T> implements Consumer {
    public static final SubscribeLogger INSTANCE = new SubscribeLogger();

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        Timber.d("onSubscribe");
    }
}
