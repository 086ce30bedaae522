package app.cart.remote.data;

import app.cart.remote.api.CartApi;

import app.network.mapper.ResponseTransformer;

import app.collections.h_2;

/**
 * Cart data source that calls CartApi and inherits parseResult from ResponseTransformer to turn
 * raw responses into usable streams.
 */
public final class CartRemoteDataSource extends ResponseTransformer implements CartDataSource {

    public final CartApi cartApi;

    public CartRemoteDataSource(CartApi cartApi) {
        // The API client is required, and a null one fails construction.
        if (cartApi != null) {
            this.cartApi = cartApi;
        } else {
            h_2.a("cartService");
            throw null;
        }
    }
}
