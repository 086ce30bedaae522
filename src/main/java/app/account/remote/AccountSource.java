/*
 * Marker interface with no members; AccountManagerSource implements it and MainRepositoryImpl
 * holds it.
 */
package app.account.remote;

public interface AccountSource {
}
