package app.cart.viewmodel;

import app.cart.action.CartAction;
import app.cart.entity.PlaceOrderEntity;

/**
 * Success consumer for placeOrder. It posts the order id and dispatch message to state as an
 * OrderDispatch.
 */
public final class OrderPlacedConsumer<T> implements e.a.d.c_2 {
    public final CartViewModel viewModel;

    public OrderPlacedConsumer(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        PlaceOrderEntity entity = (PlaceOrderEntity) value;
        this.viewModel.getState().a(new CartAction.OrderDispatch(entity.orderId, entity.dispatchMessage));
    }
}
