/*
 * Maps a list of product responses into an Observable of mapped products, as ProductListMapper
 * does, but turns an empty list into an error signal.
 */
package app.client.mobile.features.products.data.source.repository;

import io.reactivex.Observable;

import app.errors.Failure;
import app.products.mapper.ProductListMapper;

import app.collections.h_2;

import java.util.List;

/** Failure.EmptyList si la lista viene vacía; si no, la lista mapeada. */
public final class ProductListOrEmptyMapper<T, R> implements io.reactivex.functions.Function {
    public static final ProductListOrEmptyMapper INSTANCE = new ProductListOrEmptyMapper();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list != null) {
            // The empty check runs before any mapping. For example, [] gives onError with
            // Failure.EmptyList, while [a, b] gives two items and then completes.
            if (list.isEmpty()) {
                return Observable.error(Failure.EmptyList.INSTANCE);
            }
            return Observable.fromIterable(new ProductListMapper().mapList(list));
        }
        // A null list is not treated as empty: throw null raises a NullPointerException instead.
        h_2.a("it");
        throw null;
    }
}
