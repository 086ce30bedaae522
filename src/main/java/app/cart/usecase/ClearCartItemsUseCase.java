package app.cart.usecase;

import app.cart.repository.CartRepository;

import app.usecase.UseCase;

import io.reactivex.Completable;

import app.collections.h_2;

/**
 * Use case that holds a cart repository and is typed to produce a Completable. A null repository
 * is rejected.
 */
public final class ClearCartItemsUseCase implements UseCase<Object, Completable> {
    public final CartRepository cartRepository;

    public ClearCartItemsUseCase(CartRepository cartRepository) {
        if (cartRepository != null) {
            this.cartRepository = cartRepository;
        } else {
            h_2.a("cartRepository");
            throw null;
        }
    }
}
