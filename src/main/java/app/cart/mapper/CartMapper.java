/*
 * Converts a CartEntity into the CartVm the cart screen shows. The total amount is copied as is,
 * and each CartItemEntity becomes a CartItemVm in the same order. A null origin, a null items list
 * or a null item stops the mapping before any CartVm is built.
 */
package app.cart.mapper;

import app.cart.entity.CartEntity;
import app.cart.entity.CartItemEntity;
import app.cart.model.CartItemVm;
import app.cart.model.CartVm;
import app.mapping.Mapper;

import kotlin.collections.CollectionsKt;

import app.collections.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CartMapper implements Mapper<CartEntity, CartVm> {

    @Override
    public CartVm map(CartEntity origin) {
        if (origin == null) {
            h_2.a("origin");
            throw null;
        }

        double totalAmount = origin.totalAmount;
        List items = origin.items;
        if (items == null) {
            h_2.a("origin");
            throw null;
        } else {
            List itemList = items;
            // The capacity is the list's size, because items is always a Collection; the default
            // of 10 would apply only to a non-collection iterable.
            Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = itemList.iterator();

            while (iterator.hasNext()) {
                CartItemEntity itemEntity = (CartItemEntity) iterator.next();
                if (itemEntity == null) {
                    h_2.a("origin");
                    throw null;
                }

                // The SKU gets a text prefix, so sku "A12" becomes "SKU A12"; every other field is
                // copied unchanged.
                CartItemVm itemVm = new CartItemVm(itemEntity.id, itemEntity.name, "SKU " + itemEntity.sku, itemEntity.imageUrl, itemEntity.presentation, itemEntity.unitPrice, itemEntity.hasOffer, itemEntity.quantity);
                mapped.add(itemVm);
            }

            // The mapped items are copied into a fresh list, which becomes the CartVm's items.
            List list = new ArrayList(mapped);
            return new CartVm(totalAmount, list);
        }
    }
}
