/*
 * Builds the grocer sign-up view model for the dependency container. It resolves four lookup use
 * cases (distributors, departments, provinces, districts), a phone verification use case and a
 * scheduler provider from the scope, then hands all six to the constructor. No state is kept
 * between calls, and every invocation produces a new view model from whatever the scope currently
 * binds.
 */
package app.di;

import app.scheduler.SchedulerProvider;
import app.account.domain.usecase.FetchDepartmentsUseCase;
import app.account.domain.usecase.FetchDistrictsUseCase;
import app.account.domain.usecase.FetchDistributorsUseCase;
import app.account.domain.usecase.FetchProvincesUseCase;
import app.account.domain.usecase.VerifyPhoneUseCase;
import app.signup.viewmodel.GrocerViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CompositeUseCaseDefinition extends Lambda<GrocerViewModel> implements Function2<Scope, DefinitionParameters, GrocerViewModel> {
    public static final CompositeUseCaseDefinition instance = new CompositeUseCaseDefinition();

    @Override
    public GrocerViewModel invoke(Scope receiver, DefinitionParameters it) {
            // The scope and the parameters must both be non-null; checkNotNullParameter throws on
            // null and names the argument.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Lookups use the bare type with no qualifier, so each use case needs exactly one
            // unqualified binding or resolution fails here.
            FetchDistributorsUseCase fetchDistributors = receiver.get(Reflection.getOrCreateKotlinClass(FetchDistributorsUseCase.class), null, null);
            FetchDepartmentsUseCase fetchDepartments = receiver.get(Reflection.getOrCreateKotlinClass(FetchDepartmentsUseCase.class), null, null);
            FetchProvincesUseCase fetchProvinces = receiver.get(Reflection.getOrCreateKotlinClass(FetchProvincesUseCase.class), null, null);
            FetchDistrictsUseCase fetchDistricts = receiver.get(Reflection.getOrCreateKotlinClass(FetchDistrictsUseCase.class), null, null);
            // Phone verification is resolved like the fetch use cases, from the same scope.
            VerifyPhoneUseCase verifyPhone = receiver.get(Reflection.getOrCreateKotlinClass(VerifyPhoneUseCase.class), null, null);
            // The scheduler provider decides where the view model subscribes and observes.
            SchedulerProvider schedulerProvider = receiver.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // Order matters: the constructor takes distributors, departments, provinces,
            // districts, phone check, then scheduler, and swapping two same-shaped use cases would
            // compile only if their types matched.
            return new GrocerViewModel(fetchDistributors, fetchDepartments, fetchProvinces, fetchDistricts, verifyPhone, schedulerProvider);
        }

    public CompositeUseCaseDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }
}
