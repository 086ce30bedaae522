/*
 * Container callback that resolves the ProductApi binding, which ContextServiceDefinition
 * supplies, and wraps it in a new ProductRemoteDataSourceImpl on each call.
 */
package app.di;

import app.client.mobile.features.products.data.source.repository.ProductRemoteDataSourceImpl;
import app.products.remote.ProductApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ErrorServiceDefinition extends Lambda<ProductRemoteDataSourceImpl> implements Function2<Scope, DefinitionParameters, ProductRemoteDataSourceImpl> {
    public static final ErrorServiceDefinition instance = new ErrorServiceDefinition();

    @Override
    public ProductRemoteDataSourceImpl invoke(Scope receiver, DefinitionParameters it) {
            // Null scope or parameters throw immediately via checkNotNullParameter.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // The lookup returns Object here and is cast on the next line, so a binding of the
            // wrong type would fail with a ClassCastException at that cast.
            Object api = receiver.get(Reflection.getOrCreateKotlinClass(ProductApi.class), null, null);
            return new ProductRemoteDataSourceImpl((ProductApi)api);
    }

    public ErrorServiceDefinition() {
        // Arity 2 for scope and parameters.
        super(2);
    }
}
