/*
 * An empty interface with no members for the orders API.
 */
package app.orders.api;

public interface OrdersContract {
}
