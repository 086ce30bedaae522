/*
 * Factory callback for the dependency container: it pulls the ProductRepository binding out of the
 * scope and builds a new ProductDetailSingleUseCase around it each time it is invoked.
 */
package app.di;

import app.products.domain.repository.ProductRepository;
import app.products.usecase.ProductDetailSingleUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthRemoteDefinition extends Lambda<ProductDetailSingleUseCase> implements Function2<Scope, DefinitionParameters, ProductDetailSingleUseCase> {
    public static final AuthRemoteDefinition instance = new AuthRemoteDefinition();

    @Override
    public ProductDetailSingleUseCase invoke(Scope receiver, DefinitionParameters it) {
        // Null arguments are rejected up front, because checkNotNullParameter throws and names the
        // offending parameter.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The type is resolved with no qualifier or parameters, so it needs a binding registered
        // as ProductRepository itself.
        ProductRepository repository = receiver.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
        return new ProductDetailSingleUseCase(repository);
    }

    public AuthRemoteDefinition() {
        // Declares two arguments, matching invoke.
        super(2);
    }
}
