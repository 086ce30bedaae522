/*
 * Declares no methods; other classes here depend on the type alone.
 */
package app.products.domain.repository;

public interface ProductRepository {}
