/*
 * OrderFeature implementation built on ResponseTransformer that holds the OrderService it is
 * given. A null service is rejected before the field is set.
 */
package app.orders.remote;

import app.network.mapper.ResponseTransformer;
import app.orders.remote.api.OrderService;
import app.collections.h_2;

public final class OrderRemoteRepository extends ResponseTransformer implements OrderFeature {

    public OrderRemoteRepository(OrderService orderService) {
        super();
        if (orderService == null) {
            h_2.a("orderService");
            throw null;
        }
        this.orderService = orderService;
    }

    public final OrderService orderService;
}
