/*
 * Repository implementation that holds the remote product data source given to it; it declares no
 * methods of its own.
 */
package app.products.repository;

import app.client.mobile.features.products.data.source.repository.ProductRemoteDataSource;
import app.products.domain.repository.ProductRepository;

public final class ProductRepositoryImpl implements ProductRepository {

    public final ProductRemoteDataSource dataSource;

    public ProductRepositoryImpl(ProductRemoteDataSource productRestDataSource) {
        dataSource = productRestDataSource;
    }
}
