/*
 * Turns a product list response into a ProductDetail, replacing a null sku or image URL with an
 * empty string and taking the offer flag straight from the response. Each presentation name
 * becomes its own PresentationItem, kept in order.
 */
package app.products.mapper;

import com.torbelor.donpepe.features.products.data.model.ProductListResponse;

import app.mapping.Mapper;
import app.products.domain.model.PresentationItem;
import app.products.domain.model.ProductDetail;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ProductListMapper implements Mapper<ProductListResponse, ProductDetail> {
    @Override
    public ProductDetail map(ProductListResponse origin) {
        String id = origin.getId();
        String name = origin.getName();
        String sku = origin.getSku();
        String safeSku = sku != null ? sku : "";
        String imageUrl = origin.getImageUrl();
        String safeImageUrl = imageUrl != null ? imageUrl : "";
        // The brand id is not guarded here, so a null passes through unchanged.
        String brandId = origin.getBrandId();
        boolean hasOffer = origin.getHasOffer();
        Iterable<String> presentations = origin.getPresentations();
        ArrayList<PresentationItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentations, 10));
        // List responses only carry presentation names; the other fields get fixed values.
        for (String presentation : presentations) {
            // Example: names "A" and "B" give two items, both with id 1, price 0.0 and no offer.
            list.add(new PresentationItem(1, presentation, 0.0, false, ""));
        }
        return new ProductDetail(id, name, safeSku, safeImageUrl, brandId, hasOffer, list);
    }
}
