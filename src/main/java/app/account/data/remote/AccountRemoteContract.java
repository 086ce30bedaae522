/*
 * Declares no methods, so callers cast it back to AccountRestDataSource.
 */
package app.account.data.remote;

public interface AccountRemoteContract {
}
