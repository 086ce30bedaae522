/*
 * Use case typed from Object to an Observable of ProductDetail, holding the ProductRepository
 * supplied at construction in a public field.
 */
package app.products.usecase;

import app.usecase.UseCase;
import app.products.domain.model.ProductDetail;
import app.products.domain.repository.ProductRepository;

import io.reactivex.Observable;

public final class ProductDetailSingleUseCase implements UseCase<Object, Observable<ProductDetail>> {
    public final ProductRepository productRepository;

    public ProductDetailSingleUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
