/*
 * RxJava Function that turns one OrderListResponse into an OrderEntity with no items. INSTANCE is
 * a shared instance.
 */
package app.orders.remote;

import com.torbelor.donpepe.features.orders.data.model.OrderListResponse;

import app.orders.entity.OrderEntity;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import app.collections.h_2;

import java.util.List;

public final  class OrderListMapper<T, R> implements Function<T, R> {

    public static final OrderListMapper INSTANCE = new OrderListMapper<>();

    @Override
    public Object apply(Object input) {
        OrderListResponse response = (OrderListResponse) input;
        if (response == null) {
            h_2.a("it");
            throw null;
        }
        String id = response.getId();
        // itemCount comes from the response rather than from the items, so an entity built here
        // can report, say, 3 items while its items list is empty.
        int itemCount = response.getItemCount();
        double totalAmount = response.getTotalAmount();
        String date = response.getDate();
        String status = response.getStatus();
        // An empty list satisfies OrderEntity's rule that items is non-null.
        List items = CollectionsKt.emptyList();
        return new OrderEntity(id, itemCount, totalAmount, date, status, items);
    }
}
