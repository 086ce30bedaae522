/*
 * One cart line copied from the server. All five text fields are required, while price and
 * quantity are taken without any range check.
 */
package app.cart.entity;

import app.collections.h_2;

public final class CartItemEntity {
    public final String id;
    public final String name;
    public final String sku;
    public final String imageUrl;
    public final String presentation;
    public final double unitPrice;
    public final boolean hasOffer;
    /**
     * Only quantity is mutable, so a line's count can be changed after construction while its
     * identity and price stay fixed.
     */
    public int quantity;

    public CartItemEntity(String id, String name, String sku, String imageUrl, String presentation, double unitPrice, boolean hasOffer, int quantity) {
        // Each string is checked in declaration order, and the first null one ends construction
        // with an exception before any field is assigned.
        if (id == null) {
            h_2.a("id");
            throw null;
        } else if (name == null) {
            h_2.a("name");
            throw null;
        } else if (sku == null) {
            h_2.a("sku");
            throw null;
        } else if (imageUrl == null) {
            h_2.a("imageUrl");
            throw null;
        } else if (presentation == null) {
            h_2.a("presentation");
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.sku = sku;
            this.imageUrl = imageUrl;
            this.presentation = presentation;
            this.unitPrice = unitPrice;
            this.hasOffer = hasOffer;
            this.quantity = quantity;
        }
    }
}
