package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class SubscribeLogger<T> implements Consumer {
    public static final SubscribeLogger INSTANCE = new SubscribeLogger();

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        Object[] objArr = new Object[0];
        // Only logs the subscription. Unlike the loading consumers, it sets no state.
        k.a.b_2.c.a("onSubscribe", objArr);
    }
}
