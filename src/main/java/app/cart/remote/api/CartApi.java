package app.cart.remote.api;

import com.torbelor.donpepe.features.cart.data.model.CartResponse;
import com.torbelor.donpepe.features.cart.data.model.PlaceOrderRequest;
import com.torbelor.donpepe.features.cart.data.model.PlaceOrderResponse;
import com.torbelor.donpepe.features.cart.data.model.UpdateItemRequest;

import e.a.h_2;
import e.a.o;

import j.I;
import j.c.a_2;
import j.c.b_2;
import j.c.e_2;
import j.c.l;
import j.c.m;
import j.c.p;

/**
 * All cart endpoints share one shopping-cart prefix. An itemId of "empty" makes deleteCartItem
 * build the same request as emptyCart, because both use the same annotation and path shape.
 */
public interface CartApi {
    //    'shopping-cart-service/api/shopping-cart'
    @e_2("/shopping-cart-service/api/shopping-cart")
    public o<I<CartResponse>> getCart();

    //    'shopping-cart-service/api/shopping-cart/empty'
    @b_2("/shopping-cart-service/api/shopping-cart/empty")
    public h_2<I<Void>> emptyCart();

    //    'shopping-cart-service/api/shopping-cart/order'
    @l("/shopping-cart-service/api/shopping-cart/order")
    public o<I<PlaceOrderResponse>> placeOrder(@a_2 PlaceOrderRequest body);

    //    'shopping-cart-service/api/shopping-cart/{itemId}'
    @b_2("/shopping-cart-service/api/shopping-cart/{itemId}")
    public h_2<I<Void>> deleteCartItem(@p("itemId") String itemId);

    //    shopping-cart-service/api/shopping-cart/{itemId}/quantity
    @m("/shopping-cart-service/api/shopping-cart/{itemId}/quantity")
    public h_2<I<Void>> updateItemQuantity(@p("itemId") String itemId, @a_2 UpdateItemRequest body);
}
