package app.client.mobile.features.products.data.source.repository;

/**
 * Repositorio de productos.
 */
public interface ProductRepository {
}
