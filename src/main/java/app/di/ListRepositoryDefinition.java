/*
 * Builds the product search view model for the dependency container from the cached single-product
 * use case and a scheduler provider, both resolved from the scope. AuthLocalDefinition is the
 * callback that produces that cached use case.
 */
package app.di;

import app.scheduler.SchedulerProvider;
import app.products.usecase.ProductDetailSingleCachedUseCase;
import features.products.presentation.viewmodel.SearchProductViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListRepositoryDefinition extends Lambda<SearchProductViewModel> implements Function2<Scope, DefinitionParameters, SearchProductViewModel> {
    public static final ListRepositoryDefinition INSTANCE = new ListRepositoryDefinition();

    @Override
    public SearchProductViewModel invoke(Scope receiver, DefinitionParameters it) {
        // Fails fast on a null scope or parameters.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // This view model takes the cached variant, while ProductsByBrandViewModel in
        // RepositoryDefinition takes the uncached ProductDetailSingleUseCase.
        ProductDetailSingleCachedUseCase useCase = receiver.get(Reflection.getOrCreateKotlinClass(ProductDetailSingleCachedUseCase.class), null, null);
        // Provides the io and main-thread schedulers used for subscription and delivery.
        SchedulerProvider schedulerProvider = receiver.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
        // Constructor order is use case first, then scheduler.
        return new SearchProductViewModel(useCase, schedulerProvider);
    }

    public ListRepositoryDefinition() {
        // Arity 2 matches invoke.
        super(2);
    }
}
