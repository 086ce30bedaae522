package app.orders.remote;

import io.reactivex.Observable;

import app.errors.Failure;
import io.reactivex.functions.Function;
import app.collections.h_2;

import java.util.List;

public final  class OrderListFlattener<T, R> implements Function {

    public static final OrderListFlattener INSTANCE = new OrderListFlattener<>();

    /**
     * Depending if the response comes empty or not notify to the caller
     * or map the entity.
     */
    @Override
    public Object apply(Object input) {
        // Null input ends in an exception.
        List list = (List) input;
        if (list == null) {
            h_2.a("it");
            throw null;
        }
        // An empty list yields Failure.EmptyList instead of an empty result; otherwise each
        // element is mapped with OrderListMapper.
        if (list.isEmpty()) {
            return Observable.error(Failure.EmptyList.INSTANCE);
        } else {
            return Observable.fromIterable(list).map(OrderListMapper.INSTANCE);
        }
    }

}
