/*
 * RxJava Function that casts each input to OrderDetailResponse and maps it to an OrderEntity
 * through a new OrderDetailToEntityMapper; input of any other type throws ClassCastException.
 * INSTANCE is a shared instance.
 */
package app.orders.remote;

import com.torbelor.donpepe.features.orders.data.model.OrderDetailResponse;

import app.orders.mapper.OrderDetailToEntityMapper;
import io.reactivex.functions.Function;
import app.collections.h_2;

public final class OrderDetailMapper<T, R> implements Function<T, R> {

    public static final OrderDetailMapper INSTANCE = new OrderDetailMapper<>();

    @Override
    public Object apply(Object input) {
        OrderDetailResponse response = (OrderDetailResponse) input;
        if (response == null) {
            h_2.a("it");
            throw null;
        }
        return (new OrderDetailToEntityMapper()).map(response);
    }
}
