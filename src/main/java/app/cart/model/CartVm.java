/*
 * Carries the cart total and its item list to the view, with equality and hashing over both
 * fields. Items may not be null at construction, but both fields stay public and writable
 * afterwards.
 */
package app.cart.model;

import app.collections.h_2;

import java.util.List;

public final class CartVm {
    public double totalAmount;
    public List<CartItemVm> items;

    public CartVm(double totalAmount, List<CartItemVm> items) {
        if (items == null) {
            h_2.a("items");
            throw null;
        }

        this.totalAmount = totalAmount;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CartVm) {
                CartVm that = (CartVm) other;
                // Totals are compared with Double.compare, so 0.0 and -0.0 count as different
                // totals.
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
        int result = Double.hashCode(this.totalAmount);
        List<CartItemVm> items = this.items;
        // The list's hash is built from its elements, so it changes whenever any contained
        // CartItemVm's quantity changes.
        int hash = items != null ? items.hashCode() : 0;
        result = result * 31 + hash;
        return result;
    }

    @Override
    public String toString() {
        return "CartVM(totalAmount=" + this.totalAmount + ", items=" + this.items + ")";
    }
}
