package app.cart.usecase;

import app.cart.repository.CartRepository;

import core.usecase.UseCase;

import e.a.b_2;

import app.collections.h_2;

public final class CartWatchUseCase implements UseCase<Object, b_2> {
    public final CartRepository cartRepository;

    /**
     * Holds only the repository; a null one throws, so the field is never null.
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
