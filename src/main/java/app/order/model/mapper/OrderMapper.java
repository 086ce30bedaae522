/*
 * Builds an OrderVM from an OrderEntity, formatting its number and total and converting each item
 * through a fresh OrderItemMapper. A null entity or a null item list ends with throw null after
 * h_2.a is called with "origin".
 */
package app.order.model.mapper;

import core.platform.PriceFormatter;

import app.collections.h_2;

import app.mapping.Mapper;

import app.orders.entity.OrderEntity;

import app.order.model.OrderVM;

import java.util.ArrayList;
import java.util.List;

public final class OrderMapper implements Mapper<OrderEntity, OrderVM> {
    @Override
    public OrderVM map(OrderEntity origin) {
        if (origin != null) {
            String id = origin.id;
            String date = origin.date;
            // The order number is the id behind a "Nº " prefix, so id 1042 becomes "Nº 1042".
            StringBuilder builder = new StringBuilder().append("Nº ");
            builder.append(origin.id);
            String orderNumber = builder.toString();
            int itemCount = origin.itemCount;
            String status = origin.status;
            String totalAmount = PriceFormatter.format(origin.totalAmount);
            OrderItemMapper orderItemMapper = new OrderItemMapper();
            List items = origin.items;
            if (items == null) {
                h_2.a("origin");
                throw null;
            }
            // The mapped items are placed in a new ArrayList that belongs to this OrderVM.
            return new OrderVM(id, orderNumber, totalAmount, itemCount, date, status, new ArrayList(orderItemMapper.mapList(items)));
        }
        h_2.a("origin");
        throw null;
    }
}
