/*
 * Container callback that resolves the remote product data source and wraps it in a new
 * ProductRepositoryImpl. That repository is what the product use-case callbacks in this package
 * look up as ProductRepository.
 */
package app.di;

import app.products.repository.ProductRepositoryImpl;
import app.client.mobile.features.products.data.source.repository.ProductRemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ServiceAdapterDefinition extends Lambda<ProductRepositoryImpl> implements Function2<Scope, DefinitionParameters, ProductRepositoryImpl> {
    public static final ServiceAdapterDefinition instance = new ServiceAdapterDefinition();

    @Override
    public ProductRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        // Null scope or parameters throw at once, naming the argument.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The lookup is by the ProductRemoteDataSource type, so the data source must be registered
        // under that type and not only under its implementation class.
        ProductRemoteDataSource dataSource = receiver.get(Reflection.getOrCreateKotlinClass(ProductRemoteDataSource.class), null, null);
        // Each call yields a new repository around whichever data source the scope returns.
        return new ProductRepositoryImpl(dataSource);
    }

    public ServiceAdapterDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }
}
