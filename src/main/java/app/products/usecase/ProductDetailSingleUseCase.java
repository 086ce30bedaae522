package app.products.usecase;

import app.core.usecase.UseCase;
import app.products.domain.model.ProductDetail;
import app.products.domain.repository.ProductRepository;

import e.a.k_2;

/**
 * Holds only the repository passed to the constructor, in a final field.
 */
public final class ProductDetailSingleUseCase implements UseCase<Object, k_2<ProductDetail>> {
    public final ProductRepository productRepository;

    public ProductDetailSingleUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
