package app.cart.remote.data;

/**
 * Marker type for cart data sources; it declares no methods.
 */
public interface CartDataSource {
}
