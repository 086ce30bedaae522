package app.cart.remote.api;

import com.torbelor.donpepe.features.cart.data.model.CartResponse;
import com.torbelor.donpepe.features.cart.data.model.PlaceOrderRequest;
import com.torbelor.donpepe.features.cart.data.model.PlaceOrderResponse;
import com.torbelor.donpepe.features.cart.data.model.UpdateItemRequest;

import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit declarations for the cart service: read, empty, order and per-item delete or quantity
 * update. Each call is wrapped in Response, so non-2xx replies reach subscribers as values rather
 * than stream errors.
 */
public interface CartApi {
    //    'shopping-cart-service/api/shopping-cart'
    @GET("/shopping-cart-service/api/shopping-cart")
    public Single<Response<CartResponse>> getCart();

    //    'shopping-cart-service/api/shopping-cart/empty'
    @DELETE("/shopping-cart-service/api/shopping-cart/empty")
    public Maybe<Response<Void>> emptyCart();

    //    'shopping-cart-service/api/shopping-cart/order'
    @POST("/shopping-cart-service/api/shopping-cart/order")
    public Single<Response<PlaceOrderResponse>> placeOrder(@Body PlaceOrderRequest body);

    //    'shopping-cart-service/api/shopping-cart/{itemId}'
    @DELETE("/shopping-cart-service/api/shopping-cart/{itemId}")
    public Maybe<Response<Void>> deleteCartItem(@Path("itemId") String itemId);

    //    shopping-cart-service/api/shopping-cart/{itemId}/quantity
    @PUT("/shopping-cart-service/api/shopping-cart/{itemId}/quantity")
    public Maybe<Response<Void>> updateItemQuantity(@Path("itemId") String itemId, @Body UpdateItemRequest body);
}
