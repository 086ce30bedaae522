package app.products.repository;

import app.products.datasource.ProductRestDataSource;
import app.products.domain.repository.ProductRepository;

/**
 * ProductRepository declares no methods, so this class only keeps the data source.
 */
public final class ProductRepositoryImpl implements ProductRepository {

    public final ProductRestDataSource api;

    public ProductRepositoryImpl(ProductRestDataSource productRestDataSource) {
        api = productRestDataSource;
    }
}
