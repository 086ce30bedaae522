/*
 * Error consumer for placeOrder: passes each Throwable to CartViewModel.handleError, which maps it
 * to RefreshAction or an ItemSelect message.
 */
package app.cart.viewmodel;

import app.collections.h_2;

public final class OrderErrorForwarder<T> implements io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    public OrderErrorForwarder(CartViewModel viewModel) {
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
