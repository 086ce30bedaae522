/*
 * Retrofit brand endpoint. The Single yields the whole Response, so callers can check the status
 * before using the body.
 */
package app.brand.remote.api;

import com.torbelor.donpepe.features.main.data.model.BrandResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

import java.util.List;

public interface BrandApi {
    @GET("/shop-service/api/shop/brands")
    Single<Response<List<BrandResponse>>> fetchBrands();
}
