/*
 * Error consumer for loadCart that tells an empty cart apart from real failures.
 */
package app.cart.viewmodel;

import app.cart.action.CartAction;
import app.errors.Failure;

import app.collections.h_2;

public final class CartLoadErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    public CartLoadErrorConsumer(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        // An EmptyList failure is not shown as an error but posts ClearAction; any other Throwable
        // goes through handleError.
        if (it instanceof Failure.EmptyList) {
            viewModel.getState().setValue(CartAction.ClearAction.INSTANCE);
        } else {
            CartViewModel target = viewModel;
            h_2.a((Object) it, "it");
            target.handleError(it);
        }

    }
}
