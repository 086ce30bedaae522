package app.cart.mapper.order;

import app.cart.remote.data.CartDataSource;

import app.cart.repository.CartRepository;

import app.collections.h_2;

/**
 * Repository backed by a cart data source, which other code reads through the public field.
 */
public final class CartRestDataSource implements CartRepository {
    public final CartDataSource cartDataSource;

    public CartRestDataSource(CartDataSource cartDataSource) {
        // A null source is rejected when the repository is built, so the field is never null
        // afterwards.
        if (cartDataSource != null) {
            this.cartDataSource = cartDataSource;
        } else {
            h_2.a("cartRestDataSource");
            throw null;
        }
    }
}
