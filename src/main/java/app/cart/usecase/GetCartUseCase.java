package app.cart.usecase;

import app.cart.entity.CartEntity;

import app.cart.repository.CartRepository;

import app.usecase.UseCase;

import io.reactivex.Single;

import app.collections.h_2;

/**
 * Use case typed to produce the cart as a Single CartEntity, built on a required cart repository.
 */
public final class GetCartUseCase implements UseCase<UseCase.Params, Single<CartEntity>> {
    public final CartRepository cartRepository;

    /**
     * A null repository stops construction with an exception.
     */
    public GetCartUseCase(CartRepository cartRepository) {
        if (cartRepository != null) {
            this.cartRepository = cartRepository;
        } else {
            h_2.a("cartRepository");
            throw null;
        }
    }
}
