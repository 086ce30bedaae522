/*
 * Result of placing an order: the new order's id plus the message to show about its dispatch. Both
 * values are required.
 */
package app.cart.entity;

import app.collections.h_2;

public final class PlaceOrderEntity {
    public final String orderId;
    public final String dispatchMessage;

    public PlaceOrderEntity(String orderId, String dispatchMessage) {
        if (orderId == null) {
            h_2.a("orderId");
            throw null;
        } else if (dispatchMessage == null) {
            h_2.a("dispatchMessage");
            throw null;
        } else {
            this.orderId = orderId;
            this.dispatchMessage = dispatchMessage;
        }
    }
}
