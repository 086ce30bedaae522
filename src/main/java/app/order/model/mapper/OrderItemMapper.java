/*
 * Converts an OrderItemEntity into an OrderItem: the SKU gets a "SKU " prefix, so A7 becomes "SKU
 * A7", the price goes through PriceFormatter.format, and available takes the entity's hasOffer
 * flag.
 */
package app.order.model.mapper;

import core.platform.PriceFormatter;

import app.collections.h_2;

import app.mapping.Mapper;

import app.orders.entity.OrderItemEntity;

import app.order.model.OrderItem;

public final class OrderItemMapper implements Mapper {
    @Override
    public Object map(Object obj) {
        // The raw Mapper signature means any non-entity argument fails here with
        // ClassCastException.
        OrderItemEntity orderItemEntity = (OrderItemEntity) obj;
        if (orderItemEntity != null) {
            return new OrderItem(orderItemEntity.name, new StringBuilder().append("SKU ").append(orderItemEntity.sku).toString(), orderItemEntity.imageUrl, orderItemEntity.presentation, PriceFormatter.format(orderItemEntity.totalPrice), orderItemEntity.hasOffer, orderItemEntity.quantity);
        }
        h_2.a("origin");
        throw null;
    }
}
