/*
 * Value holding one ordered product line: name, SKU, image URL, presentation, total price, offer
 * flag and quantity. Every field except quantity is final, and quantity can be reassigned after
 * construction. equals, hashCode and toString cover every field, including quantity.
 */
package app.orders.entity;

import app.collections.h_2;

public final class OrderItemEntity {
    public final String name;
    public final String sku;
    public final String imageUrl;
    public final String presentation;
    public final double totalPrice;
    public final boolean hasOffer;
    /**
     * quantity is mutable and is part of equals and hashCode, so changing it changes the item's
     * hash. An item held as a key in a hash-based collection is no longer found after its quantity
     * changes.
     */
    public int quantity;

    public OrderItemEntity(String name, String sku, String imageUrl, String presentation, double totalPrice, boolean hasOffer, int quantity) {
        // The four strings must be non-null. totalPrice, hasOffer and quantity are primitives with
        // no range check, so zero or negative values are accepted.
        if (name == null) {
            h_2.a("name");
            throw null;
        }
        if (sku == null) {
            h_2.a("sku");
            throw null;
        }
        if (imageUrl == null) {
            h_2.a("imageUrl");
            throw null;
        }
        if (presentation == null) {
            h_2.a("presentation");
            throw null;
        }
        this.name = name;
        this.sku = sku;
        this.imageUrl = imageUrl;
        this.presentation = presentation;
        this.totalPrice = totalPrice;
        this.hasOffer = hasOffer;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderItemEntity) {
                OrderItemEntity entity = (OrderItemEntity) other;
                // Double.compare makes NaN prices equal to each other and treats 0.0 and -0.0 as
                // different.
                if (h_2.a((Object) this.name, (Object) entity.name) && h_2.a((Object) this.sku, (Object) entity.sku) && h_2.a((Object) this.imageUrl, (Object) entity.imageUrl) && h_2.a((Object) this.presentation, (Object) entity.presentation) && Double.compare(this.totalPrice, entity.totalPrice) == 0 && this.hasOffer == entity.hasOffer && this.quantity == entity.quantity) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.name;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.sku;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.imageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.presentation;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        long bits = Double.doubleToLongBits(this.totalPrice);
        // Folds the price's 64-bit pattern into an int by XORing its two halves.
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        boolean offer = this.hasOffer;
        // A true offer flag adds 1 and false adds 0 before the final multiply. For example, result
        // 100 with hasOffer true and quantity 3 gives (100+1)*31+3 = 3134.
        byte offerHash = 1;
        if (!offer) {
            offerHash = 0;
        }

        return (result + offerHash) * 31 + this.quantity;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderItemEntity(name=");
        builder.append(this.name);
        builder.append(", sku=");
        builder.append(this.sku);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", presentation=");
        builder.append(this.presentation);
        builder.append(", totalPrice=");
        builder.append(this.totalPrice);
        builder.append(", hasOffer=");
        builder.append(this.hasOffer);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(")");
        return builder.toString();
    }
}
