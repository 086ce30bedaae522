/*
 * Use case whose UseCase type takes an Object and yields a Completable; it holds the repository it
 * was given.
 */
package app.products.usecase;

import app.usecase.UseCase;
import app.products.domain.repository.ProductRepository;

public final class AddProductUseCase implements UseCase<Object, io.reactivex.Completable> {
    public final ProductRepository productRepository;

    public AddProductUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
