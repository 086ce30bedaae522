package app.brand.remote.api;

import com.torbelor.donpepe.features.main.data.model.BrandResponse;

import e.a.o;

import j.I;
import j.c.e_2;

import java.util.List;

public interface BrandApi {
    /**
     * Each item needs a non-null id, name and imageUrl to pass BrandMapper.
     */
    @e_2("/shop-service/api/shop/brands")
    o<I<List<BrandResponse>>> fetchBrands();
}
