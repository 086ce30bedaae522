/*
 * Remote product data source built on ResponseTransformer that keeps the product API it is given
 * for its requests.
 */
package app.client.mobile.features.products.data.source.repository;

import app.network.mapper.ResponseTransformer;
import app.products.remote.ProductApi;

import app.collections.h_2;

public final class ProductRemoteDataSourceImpl extends ResponseTransformer implements ProductRemoteDataSource {
    public final ProductApi productService;

    public ProductRemoteDataSourceImpl(ProductApi productApi) {
        super();
        // Rejecting null here means productService is never null once construction succeeds.
        if (productApi == null) {
            h_2.a("productService");
            throw null;
        }
        this.productService = productApi;
    }
}
