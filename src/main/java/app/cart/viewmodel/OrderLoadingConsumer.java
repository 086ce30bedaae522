package app.cart.viewmodel;

import app.cart.action.CartAction;

import b.p.o;

/**
 * Runs when placeOrder's request starts. It posts EmptyAction to state before any result arrives.
 */
public final class OrderLoadingConsumer<T> implements e.a.d.c_2 {
    public final CartViewModel viewModel;

    public OrderLoadingConsumer(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        e.a.b.b_2 disposable = (e.a.b.b_2) value;
        o<CartAction> state = this.viewModel.getState();
        state.a(CartAction.EmptyAction.INSTANCE);
    }
}
