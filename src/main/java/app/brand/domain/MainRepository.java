/*
 * Empty interface for the repository that the brand use cases depend on; MainRepositoryImpl
 * implements it.
 */
package app.brand.domain;

public interface MainRepository {
}
