/*
 * Holds one line of an order as the screen shows it, with its text fields already formatted;
 * OrderItemMapper, for example, fills the price through PriceFormatter.format. The constructor
 * refuses any null text field, so readers can use these fields without null checks.
 */
package app.order.model;

import app.collections.h_2;

public final class OrderItem {
    public final String name;
    public final String sku;
    public final String imageUrl;
    public final String presentation;
    public final String totalPrice;
    public final boolean available;
    /**
     * quantity is the only field that can change after construction, and getQuantity reads it
     * back.
     */
    public int quantity;

    public OrderItem(String name, String sku, String imageUrl, String presentation, String totalPrice, boolean available, int quantity) {
        if (name == null) {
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
        } else if (totalPrice == null) {
            h_2.a("totalPrice");
            throw null;
        } else {
            this.name = name;
            this.sku = sku;
            this.imageUrl = imageUrl;
            this.presentation = presentation;
            this.totalPrice = totalPrice;
            this.available = available;
            this.quantity = quantity;
        }
    }

    public final int getQuantity() {
        return this.quantity;
    }
}
