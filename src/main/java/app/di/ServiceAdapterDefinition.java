package app.di;

import com.market.app.feature.products.data.repository.ProductRepositoryImpl;
import com.market.app.feature.products.data.source.remote.ProductRemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Definition that builds ProductRepositoryImpl over whatever ProductRemoteDataSource the scope
 * provides.
 */
public final class ServiceAdapterDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ProductRepositoryImpl> {
    public static final ServiceAdapterDefinition instance = new ServiceAdapterDefinition();

    @Override
    public ProductRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        }
        // The parameters are checked for null but never read.
        if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        // Resolved by the interface type, so a definition must be bound to ProductRemoteDataSource
        // itself.
        ProductRemoteDataSource dataSource = receiver.get(Reflection.getOrCreateKotlinClass(ProductRemoteDataSource.class), null, null);
        return new ProductRepositoryImpl(dataSource);
    }

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public ServiceAdapterDefinition() {
        super(2);
    }
}
