package app.order.presentation;

import b.p.o;

import app.collections.h_2;

import app.orders.entity.OrderEntity;

import app.order.model.mapper.OrderMapper;

import shop.mobile.app.features.orders.presentation.viewmodel.state.OrdersState;

/** Publishes each emitted order as it arrives. */
public final class OrdersSuccessConsumer<T> implements e.a.d.c_2 {
    public final OrdersViewModel viewModel;

    public OrdersSuccessConsumer(OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
    }

    @Override
    public void accept(Object value) {
        // Each order is mapped and set as its own OrderLoaded state, so observers see one state
        // per order, not one list.
        OrderEntity orderEntity = (OrderEntity) value;
        o<OrdersState> state = this.viewModel.getState();
        OrderMapper orderMapper = new OrderMapper();
        h_2.a((Object) orderEntity, "it");
        state.a(new OrdersState.OrderLoaded(orderMapper.map(orderEntity)));
    }
}
