package app.cart.mapper.order;

import com.torbelor.donpepe.features.cart.data.model.PlaceOrderResponse;

import app.cart.entity.PlaceOrderEntity;

import io.reactivex.functions.Function;

import app.collections.h_2;

/**
 * Stateless RxJava mapping function that turns a place-order response into a PlaceOrderEntity. It
 * is shared through the single INSTANCE.
 */
public final class PlaceOrderResponseMapper<T, R> implements Function<T, R> {
    public static final PlaceOrderResponseMapper INSTANCE = new PlaceOrderResponseMapper();

    @Override
    public Object apply(Object o) {
        PlaceOrderResponse placeOrderResponse = (PlaceOrderResponse) o;
        if (placeOrderResponse != null) {
            // The response's dispatch value becomes the entity's dispatchMessage, and a null
            // response raises an exception.
            return new PlaceOrderEntity(placeOrderResponse.getOrderId(), placeOrderResponse.getDispatch());
        } else {
            h_2.a("it");
            throw null;
        }
    }
}
