/*
 * Builds the signup view model for the dependency container. It resolves five collaborators from
 * the scope: the register-data check, the login, user-data and token use cases, and a scheduler
 * provider. It then passes them to the constructor. The use cases come from the Task*Definition
 * callbacks in this package, so those must be registered in the same container.
 */
package app.di;

import app.scheduler.SchedulerProvider;
import app.account.domain.usecase.GetUserDataUseCase;
import app.account.domain.usecase.LoginUseCase;
import app.account.domain.usecase.SetFcmTokenUseCase;
import app.account.domain.usecase.VerifyRegisterDataUseCase;
import app.signup.viewmodel.SignupViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CompositeRepositoryDefinition extends Lambda<SignupViewModel> implements Function2<Scope, DefinitionParameters, SignupViewModel> {
    public static final CompositeRepositoryDefinition instance = new CompositeRepositoryDefinition();

    @Override
    public SignupViewModel invoke(Scope receiver, DefinitionParameters it) {
            // Null checks come first, so a bad call throws before any lookup touches the scope.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Each lookup throws if its type has no binding, so a single missing registration
            // stops the view model from being built.
            VerifyRegisterDataUseCase verifyRegisterData = receiver.get(Reflection.getOrCreateKotlinClass(VerifyRegisterDataUseCase.class), null, null);
            LoginUseCase login = receiver.get(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null);
            GetUserDataUseCase getUserData = receiver.get(Reflection.getOrCreateKotlinClass(GetUserDataUseCase.class), null, null);
            SetFcmTokenUseCase setFcmToken = receiver.get(Reflection.getOrCreateKotlinClass(SetFcmTokenUseCase.class), null, null);
            // Supplies the threads the view model uses for its work and its results;
            // AppSchedulerProvider is the implementation shown here.
            SchedulerProvider schedulerProvider = receiver.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // Arguments must stay in constructor order: verify, login, user data, token, then
            // scheduler.
            return new SignupViewModel(verifyRegisterData, login, getUserData, setFcmToken, schedulerProvider);
        }

    public CompositeRepositoryDefinition() {
        // Arity 2 stands for the scope and parameters taken by invoke.
        super(2);
    }
}
