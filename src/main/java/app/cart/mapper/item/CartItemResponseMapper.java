/*
 * Converts one cart item from the network model into a CartItemEntity, copying its fields one for
 * one.
 */
package app.cart.mapper.item;

import com.torbelor.donpepe.features.cart.data.model.CartItemResponse;

import app.mapping.Mapper;

import app.collections.h_2;

public final class CartItemResponseMapper implements Mapper {

    @Override
    public Object map(Object o) {
        CartItemResponse item = (CartItemResponse) o;
        if (item == null) {
            h_2.a("origin");
            throw null;
        }

        // Arguments follow the entity constructor's order, so a null string in the response fails
        // there rather than here.
        return new app.cart.entity.CartItemEntity(item.getId(), item.getName(), item.getSku(), item.getImageUrl(), item.getPresentation(), item.getUnitPrice(), item.getHasOffer(), item.getQuantity());

    }
}
