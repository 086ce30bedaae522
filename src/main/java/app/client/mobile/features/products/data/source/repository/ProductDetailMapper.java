/*
 * Adapts a product-detail response to the RxJava Function interface by handing it to the mapper in
 * app.products.mapper, so a stream can apply it directly.
 */
package app.client.mobile.features.products.data.source.repository;

import com.torbelor.donpepe.features.products.data.model.ProductDetailResponse;


import app.collections.h_2;

public final class ProductDetailMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    /**
     * Shared instance with no state; a new delegate mapper is built on every call.
     */
    public static final ProductDetailMapper INSTANCE = new ProductDetailMapper();

    @Override
    public Object apply(Object o) {
        ProductDetailResponse productDetailResponse = (ProductDetailResponse) o;
        if (productDetailResponse != null) {
            return new app.products.mapper.ProductDetailMapper().map(productDetailResponse);
        }
        // A null input ends in throw null, which raises a NullPointerException.
        h_2.a("it");
        throw null;
    }
}
