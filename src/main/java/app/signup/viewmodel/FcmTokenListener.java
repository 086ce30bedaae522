/*
 * Completion listener for the Firebase instance-id task that the login view model starts. When the
 * task succeeds with a non-null token, it saves the token through the view model's save use case;
 * otherwise it only logs. The save subscribes on the io scheduler and observes on the main-thread
 * scheduler. Its subscription joins the view model's disposables, and its errors only print a
 * stack trace.
 */
package app.signup.viewmodel;

import app.scheduler.AppSchedulerProvider;
import app.account.domain.usecase.SetFcmTokenUseCase;
import app.collections.h_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import timber.log.Timber;

public final class FcmTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public final LoginViewModel this$0;

    public FcmTokenListener(LoginViewModel loginViewModel) {
        this.this$0 = loginViewModel;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        String str;
        if (task == null) {
            h_2.a("it");
            throw null;
        } else if (!task.isSuccessful()) {
            Timber.d("Error getting firebase instance");
        } else {
            InstanceIdResult result = task.getResult();
            // A successful task can still give a null result or a null token; both skip the save
            // and reach the log below.
            if (result != null) {
                str = result.getToken();
            } else {
                str = null;
            }
            if (str != null) {
                this.this$0.getDisposables().add(this.this$0.saveFcmTokenInteractor.execute(new SetFcmTokenUseCase.FcmTokenParams(str)).subscribeOn(((AppSchedulerProvider) this.this$0.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.this$0.schedulerProvider).mainThreadScheduler()).subscribe(FcmTokenSavedAction.INSTANCE, StackTraceConsumer.INSTANCE));
                return;
            }
            Timber.d("Token is null");
        }
    }
}
