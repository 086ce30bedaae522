package app.signup.viewmodel;

public final class FcmTokenSavedAction2 implements e.a.d.a_2 {
    /**
     * Stateless, so one shared instance serves every token save. Success is only logged.
     */
    public static final FcmTokenSavedAction2 INSTANCE = new FcmTokenSavedAction2();

    @Override
    public final void run() {
        Object[] objArr = new Object[0];
        k.a.b_2.c.a("FCM token saved", objArr);
    }
}
