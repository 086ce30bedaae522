/*
 * Turns a list of product responses into an Observable that emits each mapped product. Because
 * apply returns an Observable, it suits an operator that flattens, such as flatMap.
 */
package app.client.mobile.features.products.data.source.repository;

import io.reactivex.Observable;


import app.collections.h_2;

import java.util.List;

/** La lista mapeada, incluso si viene vacía. */
public final class ProductListMapper<T, R> implements io.reactivex.functions.Function {
    public static final ProductListMapper INSTANCE = new ProductListMapper();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list != null) {
            // Observable.fromIterable emits the mapped items in list order and then completes.
            return Observable.fromIterable(new app.products.mapper.ProductListMapper().mapList(list));
        }
        h_2.a("it");
        throw null;
    }
}
