/*
 * Runs signup, login and user-data loading for a new grocer and reports progress as SignupState on
 * one LiveData. signup posts Loading when subscribed and, through SignupFinishedAction, Submit on
 * completion. A successful login calls fetchUserData, whose consumer registers the FCM token and
 * posts Success with an AccountModel. Failures from signup, login and user data all end in
 * handleError, which posts an Error with a string resource. Each Rx chain here subscribes on the
 * io scheduler, observes on the main thread and is added to the base class's disposables.
 */
package app.signup.viewmodel;

import app.account.data.remote.AccountRestDataSource;
import app.account.data.remote.service.AccountService;
import app.account.data.repository.AccountRepositoryImpl;
import app.account.domain.usecase.GetUserDataUseCase;
import app.account.domain.usecase.LoginUseCase;
import app.account.domain.usecase.SetFcmTokenUseCase;
import app.account.domain.usecase.VerifyRegisterDataUseCase;
import app.data.entity.LoginEntity;
import app.data.entity.SignupEntity;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.signup.mapper.SignupDataMapper;
import app.signup.models.SignupModel;
import app.signup.viewmodel.state.SignupState;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.signup.data.model.request.SignupRequest;
import app.errors.Failure;
import app.usecase.UseCase;
import core.platform.BaseViewModel;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

public final class SignupViewModel extends BaseViewModel {

    /**
     * Only this use case's repository is read, to reach the REST source; the login, user-data and
     * FCM use cases run through execute.
     */
    public final VerifyRegisterDataUseCase signupInteractor;
    public final LoginUseCase loginInteractor;
    public final GetUserDataUseCase getUserDataInteractor;
    /**
     * Read by FirebaseTokenListener, together with schedulerProvider and the disposables, to save
     * the token.
     */
    public final SetFcmTokenUseCase saveFcmTokenInteractor;
    public final MutableLiveData<SignupState> state;
    public final SchedulerProvider schedulerProvider;

    public SignupViewModel(VerifyRegisterDataUseCase signupInteractor,
                           LoginUseCase loginInteractor,
                           GetUserDataUseCase getUserDataInteractor,
                           SetFcmTokenUseCase saveFcmTokenInteractor,
                           SchedulerProvider schedulerProvider) {
        super();

        this.signupInteractor = signupInteractor;
        this.loginInteractor = loginInteractor;
        this.getUserDataInteractor = getUserDataInteractor;
        this.saveFcmTokenInteractor = saveFcmTokenInteractor;
        this.schedulerProvider = schedulerProvider;
        state = new MutableLiveData<>();
    }

    /**
     * signupVM and its nested location and distributor objects must be non-null for
     * SignupDataMapper. The interactor's repository must be an AccountRepositoryImpl holding an
     * AccountRestDataSource, or the casts throw ClassCastException.
     */
    public final void signup(SignupModel signupVM) {
        CompositeDisposable disposables = getDisposables();
        VerifyRegisterDataUseCase interactor = signupInteractor;
        SignupEntity entity = (new SignupDataMapper()).map(signupVM);
        AccountRestDataSource dataSource =
                (AccountRestDataSource) ((AccountRepositoryImpl) interactor.accountRepository).accountRestSource;
        AccountService accountService = dataSource.accountService;
        // The location code is built as in GrocerViewModel.validateGrocer, so codes "15", "01" and
        // "03" give "150103". The three names are sent separately alongside it.
        SignupRequest request;
        // the location code is department, province and district codes joined
        request = new SignupRequest(entity.grocerCode, entity.grocerName,
                entity.getDepartment().getCode() + entity.getProvince().getCode() + entity.getDistrict().getCode(),
                entity.getDepartment().getName(), entity.getProvince().getName(), entity.getDistrict().getName(),
                entity.distributor.getId(), entity.userFirstName, entity.userLastName, entity.userPhone,
                entity.userEmail);
        // ignoreElement keeps only completion or error; the response body is not used.
        Completable registration = dataSource.parseResult(accountService.registerGrocer(request)).ignoreElement();
        // SignupStartedConsumer sits below subscribeOn, so it runs on the thread that calls signup
        // as the subscription starts, setting Loading there before the request runs on the io
        // scheduler.
        disposables.add(
                registration
                        .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                        .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                        .doOnSubscribe(new SignupStartedConsumer(this))
                        .subscribe(new SignupFinishedAction(this),
                                new SignupErrorConsumer(this)
                        )
        );
    }

    /**
     * Only the phone number is sent. On completion LoginSuccessAction starts fetchUserData, and
     * failures go through LoginErrorConsumer to handleError.
     */
    public final void login(String phone) {
        getDisposables().add(
                loginInteractor.execute(new LoginUseCase.LoginParams(new LoginEntity(phone)))
                .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                .subscribe(new LoginSuccessAction(this), new LoginErrorConsumer(this))
        );
    }

    /**
     * Runs with NoParams. UserDataLoadedConsumer registers the FCM token and posts Success, and
     * UserDataErrorConsumer sends failures to handleError.
     */
    public final void fetchUserData() {
        getDisposables().add(
                getUserDataInteractor.execute(UseCase.NoParams.INSTANCE)
                .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                .subscribe(new UserDataLoadedConsumer(this), new UserDataErrorConsumer(this))
        );
    }

    /**
     * The checks run in order and the first match wins. ConflictFailure shows
     * already_registered_error_msg and NetworkFailure shows its own messageRes. ServerFailure and
     * any other Throwable show server_error_msg.
     */
    public void handleError(Throwable error) {
        if (error instanceof Failure.ConflictFailure) {
            state.setValue(new SignupState.Error(R.string.already_registered_error_msg));
        } else if (error instanceof Failure.ServerFailure) {
            state.setValue(new SignupState.Error(R.string.server_error_msg));
        } else if (error instanceof Failure.NetworkFailure) {
            state.setValue(new SignupState.Error(((Failure.NetworkFailure) error).messageRes));
        } else {
            state.setValue(new SignupState.Error(R.string.server_error_msg));
        }
    }

    /**
     * getInstanceId returns a Firebase Task, and FirebaseTokenListener does the rest when it
     * completes. Only the later save is added to the disposables.
     */
    public final void registerFcmToken() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        instanceId.getInstanceId().addOnCompleteListener(new FirebaseTokenListener(this));
    }

    public final MutableLiveData<SignupState> getState() {
        return this.state;
    }

}
