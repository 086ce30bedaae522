package app.products.usecase;

import app.core.usecase.UseCase;
import app.products.domain.repository.ProductRepository;

/**
 * Stores the repository it is built with, and the field is never reassigned.
 */
public final class AddProductUseCase implements UseCase<Object, e.a.b_2> {
    public final ProductRepository productRepository;

    public AddProductUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
