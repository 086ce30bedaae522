/*
 * Immutable cart snapshot with a total and its item list, and with value equality, so two carts
 * that have the same total and equal item lists compare equal. The total is stored as given and is
 * not checked against the items.
 */
package app.cart.entity;

import app.collections.h_2;

import java.util.List;

public final class CartEntity {
    public final double totalAmount;
    public final List<CartItemEntity> items;

    public CartEntity(double totalAmount, List<CartItemEntity> items) {
        // A null item list stops construction: throw null raises a NullPointerException.
        if (items != null) {
            this.totalAmount = totalAmount;
            this.items = items;
        } else {
            h_2.a("items");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CartEntity) {
                CartEntity that = (CartEntity) other;
                // Double.compare treats two NaN totals as equal but 0.0 and -0.0 as different,
                // unlike ==.
                if (Double.compare(this.totalAmount, that.totalAmount) == 0 && h_2.a(this.items, that.items)) {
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
        long bits = Double.doubleToLongBits(this.totalAmount);
        List items = this.items;
        // XOR of the high and low halves folds the 64-bit pattern of the total into an int. For
        // 1.0 that gives 0x3FF00000, which is multiplied by 31 before the list hash is added.
        return (int) (bits ^ bits >>> 32) * 31 + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("CartEntity(totalAmount=").append(this.totalAmount).append(", items=");
        return builder.append(this.items).append(")").toString();
    }
}
