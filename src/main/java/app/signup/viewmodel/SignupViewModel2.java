package app.signup.viewmodel;

import app.store.client.core.failure.Failure;
import app.store.client.core.platform.BaseViewModel;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.store.client.core.usecase.UseCase;
import app.account.data.remote.AccountRestDataSource;
import app.data.entity.LoginEntity;
import app.account.domain.usecase.GetUserDataUseCase;
import app.account.domain.usecase.LoginUseCase;
import app.account.domain.usecase.SetFcmTokenUseCase;
import app.account.domain.usecase.SignupUseCase;
import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.signup.data.model.request.ValidatePhoneRequest;

/**
 * Signup screen logic: phone validation, login followed by a user-data load, and token saving.
 * Results are delivered on the main thread scheduler.
 */
public final class SignupViewModel2 extends BaseViewModel {
    public final GetUserDataUseCase getUserDataInteractor;
    public final LoginUseCase loginInteractor;
    public final b.p.o<SignupUiState> state;
    public final SetFcmTokenUseCase saveFcmTokenInteractor;
    public final SchedulerProvider schedulerProvider;
    public final SignupUseCase validatePhoneInteractor;

    /**
     * Every dependency must be non-null. They are checked in parameter order, and the first null
     * one ends construction with a throw.
     */
    public SignupViewModel2(LoginUseCase loginUseCase, GetUserDataUseCase getUserDataUseCase, SignupUseCase signupUseCase, SetFcmTokenUseCase setFcmTokenUseCase, SchedulerProvider schedulerProvider) {
        if (loginUseCase == null) {
            f.c.b.h_2.a("loginInteractor");
            throw null;
        } else if (getUserDataUseCase == null) {
            f.c.b.h_2.a("getUserDataInteractor");
            throw null;
        } else if (signupUseCase == null) {
            f.c.b.h_2.a("validatePhoneInteractor");
            throw null;
        } else if (setFcmTokenUseCase == null) {
            f.c.b.h_2.a("saveFcmTokenInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.loginInteractor = loginUseCase;
            this.getUserDataInteractor = getUserDataUseCase;
            this.validatePhoneInteractor = signupUseCase;
            this.saveFcmTokenInteractor = setFcmTokenUseCase;
            this.schedulerProvider = schedulerProvider;
            // Each instance gets its own state holder, so states are never shared between view
            // models.
            this.state = new b.p.o<>();
        } else {
            f.c.b.h_2.a("schedulerProvider");
            throw null;
        }
    }

    /**
     * Maps a failure to a UI state. EmptyList gets an error dialog, and NetworkFailure shows its
     * own message resource. ServerFailure and any unmatched error show server_error_msg.
     */
    public void handleError(Throwable th) {
        if (th == null) {
            f.c.b.h_2.a("error");
            throw null;
        } else if (th instanceof Failure.EmptyList) {
            b.p.o<SignupUiState> liveState = this.state;
            liveState.a(new SignupUiState.ErrorDialog(0, 1));
        } else if (th instanceof Failure.ServerFailure) {
            b.p.o<SignupUiState> liveState = this.state;
            liveState.a(new SignupUiState.ErrorMessage(R.string.server_error_msg));
        } else if (th instanceof Failure.NetworkFailure) {
            this.state.a(new SignupUiState.ErrorMessage(((Failure.NetworkFailure) th).messageRes));
        } else {
            b.p.o<SignupUiState> liveState = this.state;
            liveState.a(new SignupUiState.ErrorMessage(R.string.server_error_msg));
        }
    }

    /**
     * A null phone throws before any call is made.
     */
    public final void validatePhone(String str) {
        if (str != null) {
            e.a.b.a_2 disposables = getDisposables();
            SignupUseCase signupUseCase = this.validatePhoneInteractor;
            if (str == null) {
                f.c.b.h_2.a("phone");
                throw null;
            }
            AccountRestDataSource accountRestDataSource = (AccountRestDataSource) signupUseCase.dataSource;
            if (str == null) {
                f.c.b.h_2.a("phone");
                throw null;
            }
            // Goes to the data source directly instead of the use case's execute. The response is
            // dropped, so only completion or error matters.
            e.a.b_2 completable = accountRestDataSource.parseResult(accountRestDataSource.accountService.validatePhone(new ValidatePhoneRequest(str))).b();
            f.c.b.h_2.a(completable, "parseResult(accountServi\u2026(phone))).ignoreElement()");
            // Subscribes on io and observes on main. The Loading consumer runs first, at
            // subscription.
            disposables.b(completable.b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).a(new ValidatePhoneLoadingConsumer<>(this)).a(new ValidatePhoneSuccessAction(this), new ValidatePhoneErrorConsumer<>(this)));
        } else {
            f.c.b.h_2.a("phone");
            throw null;
        }
    }

    public final void login(String str) {
        if (str != null) {
            // On completion the user data is fetched. Loading stays set until that fetch sets
            // Success or an error state.
            getDisposables().b(this.loginInteractor.execute(new LoginUseCase.LoginParams(new LoginEntity(str))).b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).a(new LoginLoadingConsumer<>(this)).a(new GetUserDataAction(this), new LoginErrorConsumer2<>(this)));
        } else {
            f.c.b.h_2.a("phone");
            throw null;
        }
    }

    public final b.p.o<SignupUiState> getState() {
        return this.state;
    }

    public final void fetchUserData() {
        // There is no loading consumer here, because after login the state is already Loading.
        getDisposables().b(this.getUserDataInteractor.execute(UseCase.NoParams.INSTANCE).b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).a(new UserDataSuccessConsumer<>(this), new UserDataErrorConsumer2<>(this)));
    }

    public final void fetchFcmToken() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.b();
        f.c.b.h_2.a(instanceId, "FirebaseInstanceId.getInstance()");
        // The result arrives in FcmTokenListener. This method returns without waiting for it.
        instanceId.c().a(new FcmTokenListener(this));
    }
}
