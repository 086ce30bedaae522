/*
 * Implements OrdersContract by wrapping an OrderFeature, which the constructor requires and keeps
 * in a public final field.
 */
package app.orders.datasource;

import app.orders.api.OrdersContract;
import app.orders.remote.OrderFeature;
import app.collections.h_2;

public final class OrderRemoteDataSource implements OrdersContract {

    public OrderRemoteDataSource(OrderFeature orderRestDataSource) {
        // A null argument is rejected: h_2.a is called with the parameter name, and if it returns,
        // throw null raises a NullPointerException.
        if (orderRestDataSource == null) {
            h_2.a("orderRestDataSource");
            throw null;
        }
        this.orderRestDataSource = orderRestDataSource;
    }

    public final OrderFeature orderRestDataSource;
}
