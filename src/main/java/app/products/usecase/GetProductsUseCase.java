/*
 * Use case typed to take an Object and give a Single of ProductDetail, keeping the
 * ProductRepository passed to its constructor.
 */
package app.products.usecase;

import app.usecase.UseCase;
import app.products.domain.model.ProductDetail;
import app.products.domain.repository.ProductRepository;

import io.reactivex.Single;

public final class GetProductsUseCase implements UseCase<Object, Single<ProductDetail>> {
    public final ProductRepository productRepository;

    public GetProductsUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
