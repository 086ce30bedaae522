/*
 * Container callback that turns the Android context and the AccountOperation binding into a
 * ProductApi service object. ErrorServiceDefinition then consumes that object when it builds the
 * remote data source.
 */
package app.di;

import android.content.Context;
import app.network.ServiceBuilder;
import app.account.data.AccountOperation;
import app.products.remote.ProductApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the product API service from the Android context and the account operation.
 */
public final class ContextServiceDefinition extends Lambda<ProductApi> implements Function2<Scope, DefinitionParameters, ProductApi> {
    public static final ContextServiceDefinition instance = new ContextServiceDefinition();

    @Override
    public ProductApi invoke(Scope receiver, DefinitionParameters it) {
            // Rejects a null scope or parameters with an exception naming the argument.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }

            // Reads the Android context held by the container, which must have been supplied when
            // the container was started.
            Object context = org.koin.android.ext.koin.ModuleExtKt.androidContext(receiver);
            // AccountOperation must be bound in the same scope; it is handed to the builder
            // together with the context.
            Object accountOperation = receiver.get(Reflection.getOrCreateKotlinClass(AccountOperation.class), null, null);
            // The ProductApi class token tells the builder which interface to create, and the
            // result is cast back to that type.
            return (ProductApi)new ServiceBuilder((Context)context, (AccountOperation)accountOperation, ProductApi.class).createService();
    }

    public ContextServiceDefinition() {
        // Arity 2, one for each invoke argument.
        super(2);
    }
}
