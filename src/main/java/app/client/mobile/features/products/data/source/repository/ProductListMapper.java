package app.client.mobile.features.products.data.source.repository;

import e.a.k_2;

import app.client.mobile.features.products.data.mapper.ProductResponseMapper;

import app.collections.h_2;

import java.util.List;

/** La lista mapeada, incluso si viene vacía. */
public final class ProductListMapper<T, R> implements e.a.d.d_2 {
    public static final ProductListMapper INSTANCE = new ProductListMapper();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        // Only a null list is rejected, by throwing. An empty list goes on to k_2.a like any
        // other.
        if (list != null) {
            return k_2.a(d.c.a.b.c.e.d_2.a(new ProductResponseMapper(), list));
        }
        h_2.a("it");
        throw null;
    }
}
