package app.order.model.mapper;

import d.c.a.b.c.e.d_2;

import app.collections.h_2;

import shop.mobile.app.core.mapper.Mapper;

import app.orders.entity.OrderItemEntity;

import app.order.model.OrderItem;

/**
 * Maps one entity to an OrderItem. The SKU gets an "SKU " prefix, so "123" becomes "SKU 123", and
 * hasOffer fills available.
 */
public final class OrderItemMapper implements Mapper {
    @Override
    public Object map(Object obj) {
        // Any argument that is not an OrderItemEntity fails this cast.
        OrderItemEntity orderItemEntity = (OrderItemEntity) obj;
        if (orderItemEntity != null) {
            return new OrderItem(orderItemEntity.name, d.a.b.a.a_2.a("SKU ").append(orderItemEntity.sku).toString(), orderItemEntity.imageUrl, orderItemEntity.presentation, d_2.a(orderItemEntity.totalPrice), orderItemEntity.hasOffer, orderItemEntity.quantity);
        }
        h_2.a("origin");
        throw null;
    }
}
