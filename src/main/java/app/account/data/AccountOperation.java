/*
 * Marker interface with no methods, implemented by AccountRepository.
 */
package app.account.data;

public interface AccountOperation {
}
