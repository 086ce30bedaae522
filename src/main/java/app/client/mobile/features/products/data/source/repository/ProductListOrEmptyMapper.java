package app.client.mobile.features.products.data.source.repository;

import e.a.k_2;

import app.client.mobile.core.failure.Failure;
import app.client.mobile.features.products.data.mapper.ProductResponseMapper;

import app.collections.h_2;

import java.util.List;

/** Failure.EmptyList si la lista viene vacía; si no, la lista mapeada. */
public final class ProductListOrEmptyMapper<T, R> implements e.a.d.d_2 {
    public static final ProductListOrEmptyMapper INSTANCE = new ProductListOrEmptyMapper();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list != null) {
            // Emptiness is checked first so callers get a failure rather than an empty success.
            // ProductListMapper is the variant that keeps empty lists.
            if (list.isEmpty()) {
                return k_2.b(Failure.EmptyList.INSTANCE);
            }
            return k_2.a(d.c.a.b.c.e.d_2.a(new ProductResponseMapper(), list));
        }
        // A null list throws.
        h_2.a("it");
        throw null;
    }
}
