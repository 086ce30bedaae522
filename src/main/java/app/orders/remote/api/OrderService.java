/*
 * Retrofit interface for two GET endpoints: the order list and the detail of one order, with
 * orderId substituted into the path. Each call emits one Response wrapping the parsed body.
 */
package app.orders.remote.api;

import com.torbelor.donpepe.features.orders.data.model.OrderDetailResponse;
import com.torbelor.donpepe.features.orders.data.model.OrderListResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.List;

public interface OrderService {

    @GET("/shop-service/api/shop/my-orders")
    Single<Response<List<OrderListResponse>>> getOrders();

    @GET("/shop-service/api/shop/my-orders/{orderId}")
    Single<Response<OrderDetailResponse>> getOrderDetail(@Path("orderId") String orderId);
}
