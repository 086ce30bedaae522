package app.signup.viewmodel;

import app.account.domain.usecase.SignupUseCase;
import app.scheduler.SchedulerProvider;
import b.p.o;
import core.platform.BaseViewModel;

public final class ValidatePhoneViewModel extends BaseViewModel{

    public ValidatePhoneViewModel (SignupUseCase validatePhoneInteractor, SchedulerProvider schedulerProvider) {
        super();
        new o<>();
    }

}
