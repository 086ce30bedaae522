/*
 * Retrofit interface for the shop and cart endpoints: searching products, paging a brand's
 * products, loading one product's detail and posting a cart item. Each call wraps its reply in
 * Response, so non-2xx replies reach the caller as values carrying the status code rather than as
 * stream errors.
 */
package app.products.remote;

import com.torbelor.donpepe.features.products.data.model.AddProductRequest;
import com.torbelor.donpepe.features.products.data.model.ProductDetailResponse;
import com.torbelor.donpepe.features.products.data.model.ProductListResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface ProductApi {

    @GET("/shop-service/api/shop/search-products/{query}")
    Single<Response<List<ProductListResponse>>> searchProducts(@Path("query") String query);

    /**
     * The offset argument is sent as the skip query parameter, e.g. limit 20 and offset 40 give
     * limit=20&skip=40.
     */
    @GET("/shop-service/api/shop/brands/{brandId}/products")
    Maybe<Response<List<ProductListResponse>>> getBrandProducts(
            @Path("brandId") String brandId,
            @Query("limit") int limit,
            @Query("skip") int offset);

    @GET("/shop-service/api/shop/brands/{brandId}/products/{productId}")
    Single<Response<ProductDetailResponse>> getProductDetail(
            @Path("brandId") String brandId,
            @Path("productId") String productId);

    @POST("/shopping-cart-service/api/shopping-cart")
    Maybe<Response<Void>> addToCart(@Body AddProductRequest sendCommunication);
}
