/*
 * Container callback that wraps the ProductRepository binding in a new GetProductsUseCase on every
 * invocation.
 */
package app.di;

import app.products.domain.repository.ProductRepository;
import app.products.usecase.GetProductsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserRemoteDefinition extends Lambda<GetProductsUseCase> implements Function2<Scope, DefinitionParameters, GetProductsUseCase> {
    public static final UserRemoteDefinition instance = new UserRemoteDefinition();

    @Override
    public GetProductsUseCase invoke(Scope receiver, DefinitionParameters it) {
            // Null arguments are rejected at once with an exception naming the argument.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // The repository is resolved by its interface type with no qualifier or parameters, so
            // the ServiceAdapterDefinition product must be registered under that type.
            ProductRepository repository = receiver.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
            return new GetProductsUseCase(repository);
        }

    public UserRemoteDefinition() {
        // Arity 2, one per invoke argument.
        super(2);
    }
}
