/*
 * Handles the result of the Firebase instance ID request started by
 * SignupViewModel.registerFcmToken. When the result carries a token, it saves the token through
 * the view model's SetFcmTokenUseCase.
 */
package app.signup.viewmodel;

import app.account.domain.usecase.SetFcmTokenUseCase;
import app.scheduler.AppSchedulerProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import timber.log.Timber;

public final class FirebaseTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public final SignupViewModel viewModel;

    @Override
    public final void onComplete(Task<InstanceIdResult> it) {
        // A failed task, a null result and a null token each end with only a debug log, and
        // nothing is saved.
        if (!it.isSuccessful()) {
            Timber.d("Error getting firebase instance");
        } else {
            InstanceIdResult result = it.getResult();
            String token = result != null ? result.getToken() : null;
            if (token != null) {
                // The save subscription joins the signup view model's disposables and runs on the
                // io scheduler. Its outcome is only logged, or its error printed.
                viewModel.getDisposables().add(viewModel.saveFcmTokenInteractor.execute(new SetFcmTokenUseCase.FcmTokenParams(token))
                        .subscribeOn(((AppSchedulerProvider) viewModel.schedulerProvider).ioScheduler())
                        .observeOn(((AppSchedulerProvider) viewModel.schedulerProvider).mainThreadScheduler())
                        .subscribe(FcmTokenSavedAction.INSTANCE, ErrorPrintConsumer.INSTANCE));
            } else {
                Timber.d("Token is null");
            }
        }
    }

    public FirebaseTokenListener(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
