package app.signup.viewmodel;

public final class SubscribeLogger<T> implements e.a.d.c_2 {
    public static final SubscribeLogger INSTANCE = new SubscribeLogger();

    @Override
    public void accept(Object obj) {
        e.a.b.b_2 disposable = (e.a.b.b_2) obj;
        Object[] objArr = new Object[0];
        // Only logs the subscription. Unlike the loading consumers, it sets no state.
        k.a.b_2.c.a("onSubscribe", objArr);
    }
}
