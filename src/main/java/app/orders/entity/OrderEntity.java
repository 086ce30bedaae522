/*
 * Immutable value holding one order: its id, item count, total, date, status and item list. The
 * constructor rejects null for every reference field. equals, hashCode and toString are built from
 * all six fields in declaration order, so two orders with the same values compare equal and hash
 * alike.
 */
package app.orders.entity;

import app.collections.h_2;

import java.util.List;

public final class OrderEntity {
    public final String id;
    public final int itemCount;
    public final double totalAmount;
    public final String date;
    public final String status;
    public final List<OrderItemEntity> items;

    public OrderEntity(String id, int itemCount, double totalAmount, String date, String status, List<OrderItemEntity> items) {
        // Each null check calls h_2.a with the parameter name, and if that returns, throw null
        // raises a NullPointerException. itemCount and totalAmount are primitives, so they get no
        // check and accept zero or negative values.
        if (id == null) {
            h_2.a("id");
            throw null;
        }
        if (date == null) {
            h_2.a("date");
            throw null;
        }
        if (status == null) {
            h_2.a("status");
            throw null;
        }
        if (items == null) {
            h_2.a("items");
            throw null;
        }
        this.id = id;
        this.itemCount = itemCount;
        this.totalAmount = totalAmount;
        this.date = date;
        this.status = status;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderEntity) {
                OrderEntity entity = (OrderEntity) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==. The remaining fields are compared pairwise through h_2.a.
                if (h_2.a((Object) this.id, (Object) entity.id) && this.itemCount == entity.itemCount && Double.compare(this.totalAmount, entity.totalAmount) == 0 && h_2.a((Object) this.date, (Object) entity.date) && h_2.a((Object) this.status, (Object) entity.status) && h_2.a(this.items, entity.items)) {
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
        String id = this.id;
        // Fields are chained with a multiplier of 31. For example, id "a" (hash 97) with itemCount
        // 2 gives 97*31+2 = 3009 before totalAmount is mixed in.
        int result = (id != null ? id.hashCode() : 0) * 31 + this.itemCount;
        long bits = Double.doubleToLongBits(this.totalAmount);
        // XORing the high and low halves folds the double's 64-bit pattern into an int, so a total
        // of 0.0 contributes 0.
        result = (result * 31 + (int) (bits ^ bits >>> 32)) * 31;
        String text = this.date;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.status;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List items = this.items;
        return result + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderEntity(id=");
        builder.append(this.id);
        builder.append(", itemCount=");
        builder.append(this.itemCount);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }
}
