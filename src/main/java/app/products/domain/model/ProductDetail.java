/*
 * Immutable product record that both mappers build, holding identifying strings, a brand id, an
 * offer flag and the presentations. The list is stored by reference, so later changes to the
 * passed list show through this object.
 */
package app.products.domain.model;

import java.util.List;

public final class ProductDetail {
    public final String id;
    public final String name;
    public final String sku;
    public final String imageUrl;
    public final String brandId;
    public final boolean hasOffer;
    public final List<PresentationItem> presentations;

    public ProductDetail(String id, String name, String sku, String imageUrl, String brandId,
                         boolean hasOffer, List<PresentationItem> presentations) {
        this.id = id;
        this.name = name;
        this.sku = sku;
        this.imageUrl = imageUrl;
        this.brandId = brandId;
        this.hasOffer = hasOffer;
        this.presentations = presentations;
    }
}
