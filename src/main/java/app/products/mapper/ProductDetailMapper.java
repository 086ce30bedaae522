/*
 * Turns a product detail response into a ProductDetail. It copies the identifying fields, replaces
 * a null brand id with an empty string, derives the product's offer flag from its presentations,
 * and copies each presentation into a PresentationItem in the same order. getPresentations() is
 * read twice, once for the flag and once for the list.
 */
package app.products.mapper;

import com.torbelor.donpepe.features.products.data.model.PresentationResponse;
import com.torbelor.donpepe.features.products.data.model.ProductDetailResponse;

import app.mapping.Mapper;
import app.products.domain.model.PresentationItem;
import app.products.domain.model.ProductDetail;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ProductDetailMapper implements Mapper<ProductDetailResponse, ProductDetail> {
    @Override
    public ProductDetail map(ProductDetailResponse origin) {
        String id = origin.getId();
        String name = origin.getName();
        String sku = origin.getSku();
        String imageUrl = origin.getImageUrl();
        String brandId = origin.getBrandId();
        // Only the brand id is guarded; the other strings pass through as received, null included.
        String safeBrandId = brandId == null ? "" : brandId;

        // The product is on offer when any of its presentations is.
        PresentationResponse offered = null;
        // The loop stops at the first presentation on offer; e.g. flags false, true, true set
        // hasOffer at the second one. An empty list leaves hasOffer false.
        for (PresentationResponse presentation : origin.getPresentations()) {
            if (presentation.getHasOffer()) {
                offered = presentation;
                break;
            }
        }
        boolean hasOffer = offered != null;

        Iterable<PresentationResponse> presentations = origin.getPresentations();
        // Presized to the presentation count when the Iterable is a Collection, otherwise to 10.
        ArrayList<PresentationItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentations, 10));
        for (PresentationResponse presentationResponse : presentations) {
            list.add(new PresentationItem(presentationResponse.getId(), presentationResponse.getName(),
                    presentationResponse.getPrice(), presentationResponse.getHasOffer(),
                    presentationResponse.getOfferDescription()));
        }
        return new ProductDetail(id, name, sku, imageUrl, safeBrandId, hasOffer, list);
    }
}
