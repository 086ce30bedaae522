/*
 * Use case typed to take any Object and produce a Single of OrderEntity. It stores the non-null
 * OrdersContract passed to its constructor.
 */
package app.orders.usecase;

import io.reactivex.Single;

import app.usecase.UseCase;
import app.orders.api.OrdersContract;
import app.orders.entity.OrderEntity;
import app.collections.h_2;

public final class GetOrdersUseCase implements UseCase<Object, Single<OrderEntity>> {

    public GetOrdersUseCase(OrdersContract orderRepository) {
        if (orderRepository == null) {
            h_2.a("orderRepository");
            throw null;
        }
        this.orderRepository = orderRepository;
    }

    public final OrdersContract orderRepository;

}
