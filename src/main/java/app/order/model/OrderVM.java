/*
 * Display model for one order, built by OrderMapper from an OrderEntity and published through the
 * order view models' live state. It carries formatted texts plus the mapped item list and rejects
 * nulls in its constructor. It defines value equality over all seven fields, so two instances
 * built from the same data compare equal and hash alike.
 */
package app.order.model;

import app.collections.h_2;

import java.util.List;

public final class OrderVM {
    public final List<OrderItem> items;
    public final String id;
    public final String date;
    public final String orderNumber;
    public final String totalAmount;
    /**
     * Stored as given; nothing here checks that it matches items.size().
     */
    public final int itemCount;
    public final String status;

    /**
     * Checks run in a fixed order and stop at the first null, passing that parameter's name to
     * h_2.a before throw null ends construction; itemCount is a primitive and needs no check.
     */
    public OrderVM(String id, String orderNumber, String totalAmount, int itemCount, String date, String status, List<OrderItem> items) {
        if (id == null) {
            h_2.a("id");
            throw null;
        } else if (orderNumber == null) {
            h_2.a("orderNumber");
            throw null;
        } else if (totalAmount == null) {
            h_2.a("totalAmount");
            throw null;
        } else if (date == null) {
            h_2.a("date");
            throw null;
        } else if (status == null) {
            h_2.a("status");
            throw null;
        } else if (items == null) {
            h_2.a("items");
            throw null;
        } else {
            this.id = id;
            this.orderNumber = orderNumber;
            this.totalAmount = totalAmount;
            this.itemCount = itemCount;
            this.date = date;
            this.status = status;
            this.items = items;
        }
    }

    public final String getDate() {
        return this.date;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be an OrderVM
        // whose id, orderNumber, totalAmount, itemCount, date, status and items all match, with
        // reference fields compared through h_2.a and itemCount compared with ==.
        if (this != obj) {
            if (obj instanceof OrderVM) {
                OrderVM other = (OrderVM) obj;
                if (h_2.a((Object) this.id, (Object) other.id) && h_2.a((Object) this.orderNumber, (Object) other.orderNumber) && h_2.a((Object) this.totalAmount, (Object) other.totalAmount)) {
                    if ((this.itemCount == other.itemCount) && h_2.a((Object) this.date, (Object) other.date) && h_2.a((Object) this.status, (Object) other.status) && h_2.a(this.items, other.items)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int itemsHash = 0;
        // Folds the fields in the order equals compares them, using the multiplier 31:
        // ((((((id·31+orderNumber)·31+totalAmount)·31+itemCount)·31+date)·31+status)·31)+items.
        // Int overflow wraps silently, and a null field would count as 0.
        int hash1 = (id != null ? id.hashCode() : 0) * 31;
        String orderNumber = this.orderNumber;
        int hash2 = (hash1 + (orderNumber != null ? orderNumber.hashCode() : 0)) * 31;
        String totalAmount = this.totalAmount;
        int hash3 = (((hash2 + (totalAmount != null ? totalAmount.hashCode() : 0)) * 31) + this.itemCount) * 31;
        String date = this.date;
        int hash4 = (hash3 + (date != null ? date.hashCode() : 0)) * 31;
        String status = this.status;
        int hash5 = (hash4 + (status != null ? status.hashCode() : 0)) * 31;
        List<OrderItem> items = this.items;
        if (items != null) {
            itemsHash = items.hashCode();
        }
        return hash5 + itemsHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("OrderVM(id=");
        builder.append(this.id);
        builder.append(", orderNumber=");
        builder.append(this.orderNumber);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", itemCount=");
        builder.append(this.itemCount);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", items=");
        return builder.append(this.items).append(")").toString();
    }
}
