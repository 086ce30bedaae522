/*
 * Builds the products-by-brand view model for the dependency container by resolving the uncached
 * ProductDetailSingleUseCase from AuthRemoteDefinition together with a scheduler provider. The
 * call ends by passing both to the constructor.
 */
package app.di;

import app.scheduler.SchedulerProvider;
import app.products.usecase.ProductDetailSingleUseCase;
import features.products.presentation.viewmodel.ProductsByBrandViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda<ProductsByBrandViewModel> implements Function2<Scope, DefinitionParameters, ProductsByBrandViewModel> {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    @Override
    public ProductsByBrandViewModel invoke(Scope receiver, DefinitionParameters it) {
            // checkNotNullParameter throws on a null argument, so nothing is resolved from a null
            // scope.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // This uses the uncached use case; the search view model in ListRepositoryDefinition
            // uses the cached one instead.
            ProductDetailSingleUseCase useCase = receiver.get(Reflection.getOrCreateKotlinClass(ProductDetailSingleUseCase.class), null, null);
            // The scheduler provider is resolved from the same scope as the use case.
            SchedulerProvider schedulerProvider = receiver.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // The use case comes first and the scheduler second, as the constructor expects.
            return new ProductsByBrandViewModel(useCase, schedulerProvider);
        }

    public RepositoryDefinition() {
        // Arity 2 for the two invoke arguments.
        super(2);
    }
}
