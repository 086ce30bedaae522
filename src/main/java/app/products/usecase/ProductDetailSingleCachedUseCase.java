/*
 * Use case typed from Object to an Observable of ProductDetail; it stores the ProductRepository it
 * is built with in a public final field.
 */
package app.products.usecase;

import app.usecase.UseCase;
import app.products.domain.model.ProductDetail;
import app.products.domain.repository.ProductRepository;

import io.reactivex.Observable;

public final class ProductDetailSingleCachedUseCase implements UseCase<Object, Observable<ProductDetail>> {
    public final ProductRepository productRepository;

    public ProductDetailSingleCachedUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
