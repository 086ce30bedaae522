package app.orders.remote.api;

import com.torbelor.donpepe.features.orders.data.model.OrderDetailResponse;
import com.torbelor.donpepe.features.orders.data.model.OrderListResponse;

import e.a.o;

import j.I;
import j.c.e_2;
import j.c.p;

import java.util.List;

public interface OrderService {

    @e_2("/shop-service/api/shop/my-orders")
    o<I<List<OrderListResponse>>> getOrders();

    /**
     * The orderId value fills the {orderId} segment, which extends the list path above.
     */
    @e_2("/shop-service/api/shop/my-orders/{orderId}")
    o<I<OrderDetailResponse>> getOrderDetail(@p("orderId") String orderId);
}
