package app.orders.remote;

import e.a.k_2;

import app.core.failure.Failure;
import e.a.d.d_2;
import app.collections.h_2;

import java.util.List;

public final  class OrderListFlattener<T, R> implements d_2 {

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
            return k_2.b(Failure.EmptyList.INSTANCE);
        } else {
            return k_2.a(list).a(OrderListMapper.INSTANCE);
        }
    }

}
