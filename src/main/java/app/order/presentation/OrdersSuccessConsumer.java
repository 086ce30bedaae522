/*
 * Maps every OrderEntity the orders stream delivers into an OrderVM with a new OrderMapper and
 * wraps it in ConnectionState.Connected.
 */
package app.order.presentation;

import androidx.lifecycle.MutableLiveData;

import app.collections.h_2;

import app.orders.entity.OrderEntity;

import app.order.model.mapper.OrderMapper;

import app.sync.state.ConnectionState;

/** Publishes each emitted order as it arrives. */
public final class OrdersSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final OrdersViewModel viewModel;

    public OrdersSuccessConsumer(OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
    }

    @Override
    public void accept(Object value) {
        OrderEntity orderEntity = (OrderEntity) value;
        MutableLiveData<ConnectionState> state = this.viewModel.getState();
        OrderMapper orderMapper = new OrderMapper();
        h_2.a((Object) orderEntity, "it");
        // Each call replaces the live data value, so the state holds only the latest order. An
        // observer that is inactive across several emissions sees only the last one.
        state.setValue(new ConnectionState.Connected(orderMapper.map(orderEntity)));
    }
}
