/*
 * Drives the grocer signup screen: it loads the department, province, district and distributor
 * lists and validates a grocer code, publishing outcomes as SignupUiEvent values on one LiveData.
 * Each method reaches from its use case into the AccountRestDataSource and wraps an AccountService
 * call with parseResult. It then subscribes on the io scheduler and observes on the main thread,
 * so callbacks may call setValue. Each subscription is added to the base class's
 * CompositeDisposable. Validation errors go through handleError, which turns a Failure into a
 * string resource.
 */
package app.signup.viewmodel;

import app.account.data.remote.AccountRestDataSource;
import app.account.data.remote.DepartmentMapper;
import app.account.data.remote.DistributorMapper;
import app.account.data.remote.ProvinceMapper;
import app.account.data.repository.AccountRepositoryImpl;
import app.account.domain.usecase.FetchDepartmentsUseCase;
import app.account.domain.usecase.FetchDistrictsUseCase;
import app.account.domain.usecase.FetchDistributorsUseCase;
import app.account.domain.usecase.FetchProvincesUseCase;
import app.account.domain.usecase.VerifyPhoneUseCase;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.signup.models.Department;
import app.signup.models.District;
import app.signup.models.Province;
import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiEvent;
import androidx.lifecycle.MutableLiveData;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.signup.data.model.request.ValidateGrocerRequest;
import app.errors.Failure;
import core.platform.BaseViewModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public final class GrocerViewModel extends BaseViewModel {

    /**
     * Holds the latest event for the screen. handleError and ValidateGrocerSuccessAction write it,
     * and observers read it through getState.
     */
    public final MutableLiveData<SignupUiEvent> state;

    /**
     * Only the accountRepository of each use case is read here; none of their execute methods is
     * called.
     */
    public final FetchDistributorsUseCase distributorsInteractor;
    public final FetchDepartmentsUseCase departmentsInteractor;
    public final FetchProvincesUseCase provincesInteractor;
    public final FetchDistrictsUseCase districtsInteractor;
    public final VerifyPhoneUseCase validateGrocerInteractor;
    /**
     * Must be an AppSchedulerProvider, since every subscription casts it to reach ioScheduler and
     * mainThreadScheduler.
     */
    public final SchedulerProvider schedulerProvider;

    public GrocerViewModel(FetchDistributorsUseCase getDistributorsInteractor,
                           FetchDepartmentsUseCase getDepartmentsInteractor,
                           FetchProvincesUseCase getProvincesInteractor,
                           FetchDistrictsUseCase getDistrictsInteractor,
                           VerifyPhoneUseCase validateGrocerInteractor,
                           SchedulerProvider schedulerProvider) {
        super();

        this.distributorsInteractor = getDistributorsInteractor;
        this.departmentsInteractor = getDepartmentsInteractor;
        this.provincesInteractor = getProvincesInteractor;
        this.districtsInteractor = getDistrictsInteractor;
        this.validateGrocerInteractor = validateGrocerInteractor;
        this.schedulerProvider = schedulerProvider;
        state = new MutableLiveData<>();
    }

    public final MutableLiveData<SignupUiEvent> getState() {
        return this.state;
    }

    /**
     * The use case's repository must be an AccountRepositoryImpl whose accountRestSource is an
     * AccountRestDataSource, or the casts throw ClassCastException. The response is mapped with
     * DepartmentMapper, then with CountryMapper after the switch to the main thread. It ends in
     * CountriesLoadedConsumer or CountriesErrorConsumer.
     */
    public final void loadDepartments() {
        CompositeDisposable disposables = getDisposables();
        AccountRestDataSource dataSource =
                (AccountRestDataSource) ((AccountRepositoryImpl) departmentsInteractor.accountRepository).accountRestSource;
        Single departments = dataSource.parseResult(dataSource.accountService.getDepartments())
                .map(DepartmentMapper.INSTANCE);
        disposables.add(
            departments
                    .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                    .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                    .map(CountryMapper.INSTANCE)
                    .subscribe(new CountriesLoadedConsumer(this),
                        new CountriesErrorConsumer(this)));
    }

    /**
     * Requests the provinces for the given department code, with the same cast requirements as
     * loadDepartments. The result is mapped by ProvinceMapper and then by DistrictMapper, which
     * here resolves to the class in this package. It goes to DistrictsLoadedConsumer or
     * DistrictsErrorConsumer.
     */
    public final void loadProvinces(String departmentCode) {
        CompositeDisposable disposables = getDisposables();
        AccountRestDataSource dataSource =
                (AccountRestDataSource) ((AccountRepositoryImpl) provincesInteractor.accountRepository).accountRestSource;
        Single provinces = dataSource.parseResult(dataSource.accountService.getProvinces(departmentCode))
                .map(ProvinceMapper.INSTANCE);
        disposables.add(
                provinces
                .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                .map(DistrictMapper.INSTANCE)
                .subscribe(new DistrictsLoadedConsumer(this),
                        new DistrictsErrorConsumer(this)));
    }

    /**
     * Needs both the department and the province code. The first mapper is written with its full
     * name because an unqualified DistrictMapper resolves to this package's class, as in
     * loadProvinces. The result then passes StateMapper and ends in StatesLoadedConsumer or
     * StatesErrorConsumer.
     */
    public final void loadDistricts(final String departmentCode, final String provinceCode) {
        CompositeDisposable disposables = getDisposables();
        AccountRestDataSource dataSource =
                (AccountRestDataSource) ((AccountRepositoryImpl) districtsInteractor.accountRepository).accountRestSource;
        Single districts = dataSource.parseResult(dataSource.accountService.getDistricts(departmentCode, provinceCode))
                .map(app.account.data.remote.DistrictMapper.INSTANCE);
        disposables.add(
                districts
                        .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                        .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                        .map(StateMapper.INSTANCE)
                        .subscribe(new StatesLoadedConsumer(this),
                                new StatesErrorConsumer(this)));
    }

    /**
     * Calls getActiveDistributors, then maps the result with DistributorMapper and CityMapper.
     * SubscribeLogger runs when the subscription starts, and results go to CitiesLoadedConsumer or
     * CitiesErrorConsumer.
     */
    public final void loadDistributors() {
        CompositeDisposable disposables = getDisposables();
        AccountRestDataSource dataSource =
                (AccountRestDataSource) ((AccountRepositoryImpl) distributorsInteractor.accountRepository).accountRestSource;
        Single distributors = dataSource.parseResult(dataSource.accountService.getActiveDistributors())
                .map(DistributorMapper.INSTANCE);
        disposables.add(
                distributors
                        .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                        .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                        .map(CityMapper.INSTANCE)
                        .doOnSubscribe(SubscribeLogger.INSTANCE)
                        .subscribe(new CitiesLoadedConsumer(this),
                                new CitiesErrorConsumer(this)));
    }

    /**
     * department, province and district must be non-null, since their codes are read before
     * anything is sent.
     */
    public final void validateGrocer(String grocerCode, String distributorId, Department department, Province province, District district) {
        CompositeDisposable disposables = getDisposables();
        // The three codes are joined with no separator or padding, so department "15", province
        // "01" and district "03" give the location code "150103".
        String departmentCode = department.code;
        String provinceCode = province.code;
        String districtCode = district.code;
        AccountRestDataSource dataSource =
                (AccountRestDataSource) ((AccountRepositoryImpl) validateGrocerInteractor.accountRepository).accountRestSource;
        // the location code is department, province and district codes joined
        Completable validation = dataSource.parseResult(dataSource.accountService.verifyGrocerRegisterData(
                new ValidateGrocerRequest(grocerCode, distributorId, departmentCode + provinceCode + districtCode)))
                .ignoreElement();
        // ignoreElement drops the response body, so success means only that the call and
        // parseResult completed. DistrictLoadingConsumer sits below subscribeOn, so it runs on the
        // calling thread as the subscription starts. The outcome goes to
        // ValidateGrocerSuccessAction or ValidateGrocerErrorConsumer.
        disposables.add(
                validation
                        .subscribeOn(((AppSchedulerProvider) schedulerProvider).ioScheduler())
                        .observeOn(((AppSchedulerProvider) schedulerProvider).mainThreadScheduler())
                        .doOnSubscribe(new DistrictLoadingConsumer(this))
                        .subscribe(new ValidateGrocerSuccessAction(this),
                                new ValidateGrocerErrorConsumer(this)));
    }

    /**
     * The checks run in order and the first match wins. EmptyList shows validate_grocer_error_msg
     * and NetworkFailure shows its own messageRes. ServerFailure and any other Throwable fall back
     * to server_error_msg.
     */
    public void handleError(Throwable error) {
        if (error instanceof Failure.EmptyList) {
            state.setValue(new SignupUiEvent.ShowError(R.string.validate_grocer_error_msg));
        } else if (error instanceof Failure.ServerFailure) {
            state.setValue(new SignupUiEvent.ShowError(R.string.server_error_msg));
        } else if (error instanceof Failure.NetworkFailure) {
            state.setValue(new SignupUiEvent.ShowError(((Failure.NetworkFailure) error).messageRes));
        } else {
            state.setValue(new SignupUiEvent.ShowError(R.string.server_error_msg));
        }
    }
}
