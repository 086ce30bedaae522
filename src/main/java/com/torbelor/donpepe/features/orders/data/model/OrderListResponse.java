/*
 * Holds one entry of an order list as read from JSON by Moshi. The @Json names map the keys
 * itemsCount and datetime onto itemCount and date. Every field is final and set only through the
 * constructor.
 */
package com.torbelor.donpepe.features.orders.data.model;

import com.squareup.moshi.Json;

public final class OrderListResponse {

    public OrderListResponse(String id, int itemCount, double totalAmount, String date, String status) {
        this.id = id;
        this.itemCount = itemCount;
        this.totalAmount = totalAmount;
        this.date = date;
        this.status = status;
    }

    // Property accessors
    public final String getId() {
        return this.id;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getStatus() {
        return this.status;
    }

    @Json(name = "id")
    public final String id;

    @Json(name = "itemsCount")
    public final int itemCount;

    @Json(name = "totalAmount")
    public final double totalAmount;

    /**
     * Kept as the raw string from the datetime key; nothing here parses it.
     */
    @Json(name = "datetime")
    public final String date;

    @Json(name = "status")
    public final String status;
}
