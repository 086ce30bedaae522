package app.cart.usecase;

import app.cart.entity.PlaceOrderEntity;

import app.cart.repository.CartRepository;

import app.usecase.UseCase;

import io.reactivex.Single;

import app.collections.h_2;

/**
 * Use case typed to yield a Single PlaceOrderEntity for a placed order, built on a required cart
 * repository.
 */
public final class PlaceOrderUseCase implements UseCase<UseCase.Params, Single<PlaceOrderEntity>> {
    public final CartRepository cartRepository;

    /**
     * A null repository stops construction with an exception.
     */
    public PlaceOrderUseCase(CartRepository cartRepository) {
        if (cartRepository != null) {
            this.cartRepository = cartRepository;
        } else {
            h_2.a("cartRepository");
            throw null;
        }
    }
}
