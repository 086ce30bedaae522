/*
 * Success consumer for placeOrder: copies the order id and dispatch message from the mapped
 * PlaceOrderEntity into an OrderDispatch action on the view model's state.
 */
package app.cart.viewmodel;

import app.cart.action.CartAction;
import app.cart.entity.PlaceOrderEntity;

public final class OrderPlacedConsumer<T> implements io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    public OrderPlacedConsumer(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        PlaceOrderEntity entity = (PlaceOrderEntity) value;
        this.viewModel.getState().setValue(new CartAction.OrderDispatch(entity.orderId, entity.dispatchMessage));
    }
}
