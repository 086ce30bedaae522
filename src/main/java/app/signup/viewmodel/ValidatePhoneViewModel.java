/*
 * View model built on BaseViewModel whose constructor takes a SignupUseCase and a
 * SchedulerProvider and calls the base constructor first.
 */
package app.signup.viewmodel;

import app.account.domain.usecase.SignupUseCase;
import app.scheduler.SchedulerProvider;
import androidx.lifecycle.MutableLiveData;
import core.platform.BaseViewModel;

public final class ValidatePhoneViewModel extends BaseViewModel{

    public ValidatePhoneViewModel (SignupUseCase validatePhoneInteractor, SchedulerProvider schedulerProvider) {
        super();
        new MutableLiveData<>();
    }

}
