/*
 * Runs phone login and phone validation as RxJava streams and publishes each step as a
 * SignupUiState on one LiveData. Login is a chain: login sets Loading, and on completion
 * GetUserDataAction calls fetchUserData. A user-data success then requests the Firebase token and
 * posts Success, and the token listener saves the token in the background. Failures on the login,
 * user-data and validation streams go through handleError. Each Rx subscription joins the base
 * class disposables.
 */
package app.signup.viewmodel;

import app.errors.Failure;
import core.platform.BaseViewModel;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.usecase.UseCase;
import app.account.data.remote.AccountRestDataSource;
import app.data.entity.LoginEntity;
import app.account.domain.usecase.GetUserDataUseCase;
import app.account.domain.usecase.LoginUseCase;
import app.account.domain.usecase.SetFcmTokenUseCase;
import app.account.domain.usecase.SignupUseCase;
import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;
import app.collections.h_2;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.iid.FirebaseInstanceId;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.signup.data.model.request.ValidatePhoneRequest;

public final class LoginViewModel extends BaseViewModel {
    public final GetUserDataUseCase getUserDataInteractor;
    public final LoginUseCase loginInteractor;
    public final MutableLiveData<SignupUiState> state;
    public final SetFcmTokenUseCase saveFcmTokenInteractor;
    /**
     * This is cast to AppSchedulerProvider at every use, so any other SchedulerProvider
     * implementation throws ClassCastException when the first stream starts.
     */
    public final SchedulerProvider schedulerProvider;
    public final SignupUseCase validatePhoneInteractor;

    /**
     * Every argument is required. A null one ends in throw null, naming that parameter, before any
     * field is assigned.
     */
    public LoginViewModel(LoginUseCase loginUseCase, GetUserDataUseCase getUserDataUseCase, SignupUseCase signupUseCase, SetFcmTokenUseCase setFcmTokenUseCase, SchedulerProvider schedulerProvider) {
        if (loginUseCase == null) {
            h_2.a("loginInteractor");
            throw null;
        } else if (getUserDataUseCase == null) {
            h_2.a("getUserDataInteractor");
            throw null;
        } else if (signupUseCase == null) {
            h_2.a("validatePhoneInteractor");
            throw null;
        } else if (setFcmTokenUseCase == null) {
            h_2.a("saveFcmTokenInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.loginInteractor = loginUseCase;
            this.getUserDataInteractor = getUserDataUseCase;
            this.validatePhoneInteractor = signupUseCase;
            this.saveFcmTokenInteractor = setFcmTokenUseCase;
            this.schedulerProvider = schedulerProvider;
            this.state = new MutableLiveData<>();
        } else {
            h_2.a("schedulerProvider");
            throw null;
        }
    }

    /**
     * EmptyList gives an ErrorDialog, and NetworkFailure shows its own messageRes. ServerFailure
     * and any other Throwable fall back to server_error_msg; for example, a plain IOException
     * still yields ErrorMessage(server_error_msg).
     */
    public void handleError(Throwable th) {
        if (th == null) {
            h_2.a("error");
            throw null;
        } else if (th instanceof Failure.EmptyList) {
            MutableLiveData<SignupUiState> liveState = this.state;
            liveState.setValue(new SignupUiState.ErrorDialog(0, 1));
        } else if (th instanceof Failure.ServerFailure) {
            MutableLiveData<SignupUiState> liveState = this.state;
            liveState.setValue(new SignupUiState.ErrorMessage(R.string.server_error_msg));
        } else if (th instanceof Failure.NetworkFailure) {
            this.state.setValue(new SignupUiState.ErrorMessage(((Failure.NetworkFailure) th).messageRes));
        } else {
            MutableLiveData<SignupUiState> liveState = this.state;
            liveState.setValue(new SignupUiState.ErrorMessage(R.string.server_error_msg));
        }
    }

    /**
     * Reaches through the signup use case to its accountRestSource, which must be an
     * AccountRestDataSource or the cast throws. The verify-phone response goes through parseResult
     * and then ignoreElement, so only completion or error reaches the subscriber.
     */
    public final void validatePhone(String str) {
        if (str != null) {
            CompositeDisposable disposables = getDisposables();
            SignupUseCase signupUseCase = this.validatePhoneInteractor;
            if (str == null) {
                h_2.a("phone");
                throw null;
            }
            AccountRestDataSource accountRestDataSource = (AccountRestDataSource) signupUseCase.accountRestSource;
            if (str == null) {
                h_2.a("phone");
                throw null;
            }
            Completable completable = accountRestDataSource.parseResult(accountRestDataSource.accountService.verifyPhone(new ValidatePhoneRequest(str))).ignoreElement();
            h_2.a(completable, "parseResult(accountServi\u2026(phone))).ignoreElement()");
            // The state becomes Loading on subscribe and PhoneValidated on completion; on error,
            // handleError picks the state. doOnSubscribe sits below subscribeOn, so the Loading
            // callback runs on the calling thread, which must be the main thread.
            disposables.add(completable.subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).doOnSubscribe(new ValidatePhoneLoadingConsumer<>(this)).subscribe(new ValidatePhoneSuccessAction(this), new ValidatePhoneErrorConsumer<>(this)));
        } else {
            h_2.a("phone");
            throw null;
        }
    }

    public final void login(String str) {
        if (str != null) {
            // As in validatePhone, LoginLoadingConsumer runs on the thread that calls login, so
            // login must be called from the main thread or the Loading setValue throws.
            getDisposables().add(this.loginInteractor.execute(new LoginUseCase.LoginParams(new LoginEntity(str))).subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).doOnSubscribe(new LoginLoadingConsumer<>(this)).subscribe(new GetUserDataAction(this), new LoginErrorConsumer2<>(this)));
        } else {
            h_2.a("phone");
            throw null;
        }
    }

    public final MutableLiveData<SignupUiState> getState() {
        return this.state;
    }

    /**
     * GetUserDataAction calls this once login completes. It sets no Loading of its own, so login's
     * Loading stays until Success or an error state replaces it.
     */
    public final void fetchUserData() {
        getDisposables().add(this.getUserDataInteractor.execute(UseCase.NoParams.INSTANCE).subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).subscribe(new UserDataSuccessConsumer<>(this), new UserDataErrorConsumer2<>(this)));
    }

    /**
     * The instance-id request is asynchronous and FcmTokenListener handles its result later.
     * Nothing here touches state, so a token failure leaves the UI state unchanged.
     */
    public final void fetchFcmToken() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        h_2.a(instanceId, "FirebaseInstanceId.getInstance()");
        instanceId.getInstanceId().addOnCompleteListener(new FcmTokenListener(this));
    }
}
