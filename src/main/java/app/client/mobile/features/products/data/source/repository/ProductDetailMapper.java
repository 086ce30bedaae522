package app.client.mobile.features.products.data.source.repository;

import com.torbelor.donpepe.features.products.data.model.ProductDetailResponse;

import app.client.mobile.features.products.data.mapper.ProductDetailResponseMapper;

import app.collections.h_2;

/**
 * Stateless, so one shared INSTANCE serves every call. Each call builds a fresh
 * ProductDetailResponseMapper.
 */
public final class ProductDetailMapper<T, R> implements e.a.d.d_2<T, R> {
    public static final ProductDetailMapper INSTANCE = new ProductDetailMapper();

    @Override
    public Object apply(Object o) {
        ProductDetailResponse productDetailResponse = (ProductDetailResponse) o;
        // A null response throws instead of mapping.
        if (productDetailResponse != null) {
            return new ProductDetailResponseMapper().map(productDetailResponse);
        }
        h_2.a("it");
        throw null;
    }
}
