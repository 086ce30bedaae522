/*
 * Factory callback for the dependency container: it resolves the ProductRepository binding from
 * the given scope and wraps it in a new ProductDetailSingleCachedUseCase on every call.
 */
package app.di;

import app.products.domain.repository.ProductRepository;
import app.products.usecase.ProductDetailSingleCachedUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthLocalDefinition extends Lambda<ProductDetailSingleCachedUseCase> implements Function2<Scope, DefinitionParameters, ProductDetailSingleCachedUseCase> {
    /**
     * One shared stateless instance, so the container can reuse the same callback object.
     */
    public static final AuthLocalDefinition instance = new AuthLocalDefinition();

    @Override
    public ProductDetailSingleCachedUseCase invoke(Scope receiver, DefinitionParameters it) {
        // A null scope or null parameters fail at once, because checkNotNullParameter throws with
        // the parameter name.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The lookup is by the ProductRepository type with no qualifier or extra parameters, so a
        // repository must be registered under that type.
        ProductRepository repository = receiver.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
        return new ProductDetailSingleCachedUseCase(repository);
    }

    public AuthLocalDefinition() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }
}
