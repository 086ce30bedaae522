/*
 * Error consumer for deleteItem: hands each Throwable to CartViewModel.handleError, which turns it
 * into a state action.
 */
package app.cart.viewmodel;

import app.collections.h_2;

public final class CartErrorForwarder<T> implements io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    public CartErrorForwarder(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        CartViewModel target = this.viewModel;
        h_2.a((Object) error, "it");
        target.handleError(error);
    }
}
