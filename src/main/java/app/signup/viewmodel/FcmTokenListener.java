package app.signup.viewmodel;

import app.scheduler.AppSchedulerProvider;
import app.account.domain.usecase.SetFcmTokenUseCase;

/**
 * Handles the token task result. Every failure path here only logs, so none of them changes the
 * signup UI state.
 */
public final class FcmTokenListener<TResult> implements d.c.a.b.i.c_2<d.c.b.e.a_2> {
    public final SignupViewModel2 this$0;

    public FcmTokenListener(SignupViewModel2 signupViewModel2) {
        this.this$0 = signupViewModel2;
    }

    @Override
    public final void a(d.c.a.b.i.g_2<d.c.b.e.a_2> task) {
        String str;
        if (task == null) {
            f.c.b.h_2.a("it");
            throw null;
        } else if (!task.d()) {
            Object[] objArr = new Object[0];
            k.a.b_2.c.a("Error getting firebase instance", objArr);
        } else {
            d.c.b.e.a_2 result = task.b();
            if (result != null) {
                str = ((d.c.b.e.Q) result).a;
            } else {
                str = null;
            }
            // The save subscribes on the io scheduler, delivers on the main thread, and is kept in
            // the view model's disposables.
            if (str != null) {
                this.this$0.getDisposables().b(this.this$0.saveFcmTokenInteractor.execute(new SetFcmTokenUseCase.FcmTokenParams(str)).b(((AppSchedulerProvider) this.this$0.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.this$0.schedulerProvider).mainThreadScheduler()).a(FcmTokenSavedAction2.INSTANCE, StackTraceConsumer.INSTANCE));
                return;
            }
            // A null result or null token is logged and nothing is saved.
            Object[] objArr2 = new Object[0];
            k.a.b_2.c.a("Token is null", objArr2);
        }
    }
}
