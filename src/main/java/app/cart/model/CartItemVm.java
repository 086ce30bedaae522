/*
 * Holds one cart line as the adapter displays it, with value semantics: equals, hashCode and
 * toString cover all eight fields. The constructor refuses a null for any of the five strings, so
 * a built instance always has non-null text fields. Price and offer flag are fixed, while quantity
 * stays writable.
 */
package app.cart.model;

import app.collections.h_2;

public final class CartItemVm {
    public final String itemId;
    public final String name;
    public final String sku;
    public final String imageUrl;
    public final String presentation;
    public final double unitPrice;
    public final boolean offer;
    /**
     * Quantity is the only mutable field, and it takes part in equals and hashCode. Changing it
     * therefore changes the hash of an instance already held in a hashed collection.
     */
    public int quantity;

    public CartItemVm(String id, String name, String sku, String imageUrl, String presentation, double unitPrice, boolean hasOffer, int quantity) {
        if (id == null) {
            h_2.a("id");
            throw null;
        }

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

        this.itemId = id;
        this.name = name;
        this.sku = sku;
        this.imageUrl = imageUrl;
        this.presentation = presentation;
        this.unitPrice = unitPrice;
        this.offer = hasOffer;
        this.quantity = quantity;
    }

    public final boolean hasOffer() {
        return this.offer;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CartItemVm) {
                CartItemVm that = (CartItemVm) other;
                // Prices are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
                // differ; every other field must also match.
                if (h_2.a((Object) this.itemId, (Object) that.itemId) && h_2.a((Object) this.name, (Object) that.name) && h_2.a((Object) this.sku, (Object) that.sku) && h_2.a((Object) this.imageUrl, (Object) that.imageUrl) && h_2.a((Object) this.presentation, (Object) that.presentation) && Double.compare(this.unitPrice, that.unitPrice) == 0 && this.offer == that.offer && this.quantity == that.quantity) {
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
        String id = this.itemId;
        // Fields are combined in declaration order as result * 31 + fieldHash; a null string would
        // contribute 0.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.sku != null ? this.sku.hashCode() : 0);
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = result * 31 + (this.presentation != null ? this.presentation.hashCode() : 0);
        int priceHash = Double.hashCode(this.unitPrice);
        result = result * 31 + priceHash;
        result *= 31;
        // The offer flag adds 1 when true and 0 when false, after the running result has been
        // multiplied by 31.
        int offerHash = this.offer ? 1 : 0;

        result += offerHash;
        return result * 31 + Integer.hashCode(this.quantity);
    }

    @Override
    public String toString() {
        // The labels follow the constructor's parameter names (id, hasOffer) rather than the field
        // names itemId and offer.
        return "CartItemVM(id=" + this.itemId + ", name=" + this.name + ", sku=" + this.sku + ", imageUrl=" + this.imageUrl + ", presentation=" + this.presentation + ", unitPrice=" + this.unitPrice + ", hasOffer=" + this.offer + ", quantity=" + this.quantity + ")";
    }
}
