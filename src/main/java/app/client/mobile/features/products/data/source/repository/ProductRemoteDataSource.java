package app.client.mobile.features.products.data.source.repository;

/**
 * Remote source of products, implemented by ProductRemoteDataSourceImpl. Its callers reach the
 * implementation's productService directly, so it declares no methods.
 */
public interface ProductRemoteDataSource {
}
