package app.products.usecase;

import app.core.usecase.UseCase;
import app.products.domain.model.ProductDetail;
import app.products.domain.repository.ProductRepository;

import e.a.k_2;

/**
 * Same shape as ProductDetailSingleUseCase: it keeps only the repository passed in.
 */
public final class ProductDetailSingleCachedUseCase implements UseCase<Object, k_2<ProductDetail>> {
    public final ProductRepository productRepository;

    public ProductDetailSingleCachedUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
