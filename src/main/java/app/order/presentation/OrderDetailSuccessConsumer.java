package app.order.presentation;

import b.p.o;

import app.collections.h_2;

import app.orders.entity.OrderEntity;

import app.order.model.mapper.OrderMapper;

import shop.mobile.app.features.orders.presentation.viewmodel.state.OrderDetailState;

/**
 * Maps the loaded order entity to an OrderVM and sets the detail state to Success with it.
 */
public final class OrderDetailSuccessConsumer<T> implements e.a.d.c_2 {
    public final OrderDetailViewModel viewModel;

    public OrderDetailSuccessConsumer(OrderDetailViewModel orderDetailViewModel) {
        this.viewModel = orderDetailViewModel;
    }

    @Override
    public void accept(Object value) {
        OrderEntity orderEntity = (OrderEntity) value;
        o<OrderDetailState> state = this.viewModel.getState();
        // A new mapper is made for each emission. OrderMapper has no fields, so nothing carries
        // over between calls.
        OrderMapper orderMapper = new OrderMapper();
        h_2.a((Object) orderEntity, "it");
        state.a(new OrderDetailState.Success(orderMapper.map(orderEntity)));
    }
}
