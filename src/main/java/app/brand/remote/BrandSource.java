/*
 * Empty interface for the brand data source; BrandRemoteSource implements it and
 * MainRepositoryImpl holds it.
 */
package app.brand.remote;

public interface BrandSource {
}
