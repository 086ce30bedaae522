package app.cart.usecase;

import app.cart.mapper.order.CartRestDataSource;

import app.cart.remote.data.CartRemoteDataSource;

import app.cart.repository.CartRepository;

import app.usecase.UseCase;

import io.reactivex.Completable;

import app.collections.h_2;

/**
 * Use case that asks the cart service to empty the cart and reports only completion or failure.
 */
public final class EmptyCartUseCase implements UseCase<UseCase.Params, Completable> {
    public final CartRepository cartRepository;

    public EmptyCartUseCase(CartRepository cartRepository) {
        if (cartRepository != null) {
            this.cartRepository = cartRepository;
        } else {
            h_2.a("cartRepository");
            throw null;
        }
    }

    /**
     * Params must be non-null but its contents are not read.
     */
    public Completable execute(Params params) {
        if (params != null) {
            // Reaches the remote data source through the concrete repository
            CartRemoteDataSource dataSource = (CartRemoteDataSource) ((CartRestDataSource) this.cartRepository).cartDataSource;
            // The emptyCart call goes through parseResult, then ignoreElement drops any emitted
            // value so only completion or error reaches the caller.
            Completable completable = dataSource.parseResult(dataSource.cartApi.emptyCart()).ignoreElement();
            h_2.a(completable, "parseResult(cartService.\u2026         .ignoreElement()");
            return completable;
        } else {
            h_2.a("params");
            throw null;
        }
    }
}
