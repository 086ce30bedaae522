package app.cart.repository;

/**
 * Marker type for cart repositories; it declares no methods.
 */
public interface CartRepository {
}
