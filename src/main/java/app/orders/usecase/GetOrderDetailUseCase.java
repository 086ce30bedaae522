/*
 * Use case typed to take NoParams and produce an Observable of OrderEntity. It only stores the
 * OrdersContract it is given and rejects null.
 */
package app.orders.usecase;

import io.reactivex.Observable;

import app.usecase.UseCase;
import app.orders.api.OrdersContract;
import app.orders.entity.OrderEntity;
import app.collections.h_2;

public final class GetOrderDetailUseCase implements UseCase<UseCase.NoParams, Observable<OrderEntity>> {

    public GetOrderDetailUseCase(OrdersContract orderRepository) {
        if (orderRepository == null) {
            h_2.a("orderRepository");
            throw null;
        }
        this.orderRepository = orderRepository;
    }

    public final OrdersContract orderRepository;

}
