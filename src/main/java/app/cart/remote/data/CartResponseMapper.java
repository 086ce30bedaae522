package app.cart.remote.data;

import com.torbelor.donpepe.features.cart.data.model.CartResponse;

import app.cart.entity.CartEntity;
import app.cart.mapper.item.CartItemResponseMapper;

import io.reactivex.functions.Function;

import app.collections.h_2;

import java.util.List;

/**
 * Stateless RxJava function that converts the network cart into a CartEntity, mapping each item
 * with CartItemResponseMapper.
 */
public final class CartResponseMapper<T, R> implements Function<T, R> {
    public static final CartResponseMapper INSTANCE = new CartResponseMapper();

    @Override
    public Object apply(Object o) {
        CartResponse cartResponse = (CartResponse) o;
        if (cartResponse == null) {
            h_2.a("it");
            throw null;
        }

        double totalAmount = cartResponse.getTotalAmount();
        // A new item mapper is made per call; it has no fields, so nothing is shared between
        // calls.
        CartItemResponseMapper itemMapper = new CartItemResponseMapper();
        List items = cartResponse.getItems();
        // A null item list fails here, before any item is mapped. An empty list gives an empty
        // cart.
        if (items == null) {
            h_2.a("origin");
            throw null;
        }

        // The total is copied from the response, not summed from the items. A response with total
        // 12.5 and two items gives CartEntity(12.5, [two entities]).
        return new CartEntity(totalAmount, itemMapper.mapList(items));
    }
}
