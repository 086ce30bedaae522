package app.cart.usecase;

import app.cart.repository.CartRepository;

import app.usecase.UseCase;

import io.reactivex.Completable;

import app.collections.h_2;

/**
 * Use case holding the cart repository it is built with, typed to produce a Completable.
 */
public final class CartWatchUseCase implements UseCase<Object, Completable> {
    public final CartRepository cartRepository;

    /**
     * A null repository fails construction.
     */
    public CartWatchUseCase(CartRepository cartRepository) {
        if (cartRepository != null) {
            this.cartRepository = cartRepository;
        } else {
            h_2.a("cartRepository");
            throw null;
        }
    }
}
