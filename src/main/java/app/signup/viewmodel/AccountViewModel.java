/*
 * Loads the signed-in account and exposes the outcome as an AuthState in a LiveData. loadAccount
 * subscribes to the account fetch. AccountDataConsumer then posts Authenticated with the account,
 * and AccountErrorConsumer sends failures to handleError.
 */
package app.signup.viewmodel;

import app.account.data.AccountRepository;
import app.account.data.repository.AccountRepositoryImpl;
import app.account.domain.usecase.FetchAccountUseCase;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.signup.viewmodel.state.AuthState;
import androidx.lifecycle.MutableLiveData;
import core.platform.BaseViewModel;

public final class AccountViewModel extends BaseViewModel {

    public final FetchAccountUseCase getAccountInteractor;
    public final MutableLiveData<AuthState> state;
    public final SchedulerProvider schedulerProvider;

    public AccountViewModel(FetchAccountUseCase getAccountInteractor, SchedulerProvider schedulerProvider) {
        super();

        this.getAccountInteractor = getAccountInteractor;
        this.schedulerProvider = schedulerProvider;
        state = new MutableLiveData<>();
    }

    /**
     * The use case's repository must be an AccountRepositoryImpl and the scheduler provider an
     * AppSchedulerProvider, or the casts throw ClassCastException. The fetch runs on the io
     * scheduler and results arrive on the main thread, where LiveData.setValue must be called. The
     * subscription joins the base class's CompositeDisposable.
     */
    public final void loadAccount() {
        getDisposables().add(
                ((AccountRepository) ((AccountRepositoryImpl) getAccountInteractor.accountRepository).accountDataSource)
                        .fetchAccount()
                        .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                        .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                        .subscribe(new AccountDataConsumer(this), new AccountErrorConsumer(this)));
    }

    /**
     * Every error, whatever its type, yields the same Unauthenticated singleton.
     */
    public void handleError(Throwable error) {
        state.setValue(AuthState.Unauthenticated.INSTANCE);
    }

    public final MutableLiveData<AuthState> getState() {
        return this.state;
    }
}
