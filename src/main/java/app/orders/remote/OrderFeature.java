/*
 * Memberless interface; OrderRemoteRepository implements it and OrderRemoteDataSource stores one.
 */
package app.orders.remote;

public interface OrderFeature {
}
