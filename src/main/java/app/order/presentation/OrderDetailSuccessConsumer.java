/*
 * Success callback of the order detail subscription: it maps the received OrderEntity with a new
 * OrderMapper and publishes the result as OrderState.Placed.
 */
package app.order.presentation;

import androidx.lifecycle.MutableLiveData;

import app.collections.h_2;

import app.orders.entity.OrderEntity;

import app.order.model.mapper.OrderMapper;

import app.sync.state.OrderState;

public final class OrderDetailSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final OrderDetailViewModel viewModel;

    public OrderDetailSuccessConsumer(OrderDetailViewModel orderDetailViewModel) {
        this.viewModel = orderDetailViewModel;
    }

    @Override
    public void accept(Object value) {
        OrderEntity orderEntity = (OrderEntity) value;
        MutableLiveData<OrderState> state = this.viewModel.getState();
        OrderMapper orderMapper = new OrderMapper();
        h_2.a((Object) orderEntity, "it");
        // setValue is only allowed on the main thread. That holds here because the stream is
        // observed on the main-thread scheduler before subscribe.
        state.setValue(new OrderState.Placed(orderMapper.map(orderEntity)));
    }
}
