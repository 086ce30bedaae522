/*
 * Converts a ProductDetail from the domain layer into the Product model that the viewmodels
 * publish. The id, name, image URL, brand id and offer flag are copied as they are, and the SKU
 * gets a text prefix. Each PresentationItem is rebuilt as a Presentation, in iteration order. The
 * success consumers in the viewmodel package call it once for each ProductDetail they receive.
 */
package features.products.presentation.mapper;

import app.mapping.Mapper;
import kotlin.collections.CollectionsKt;
import app.collections.h_2;
import app.products.domain.model.PresentationItem;
import app.products.domain.model.ProductDetail;
import app.product.model.Presentation;
import app.product.model.Product;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductMapper implements Mapper<ProductDetail, Product> {

    @Override
    public Product map(final ProductDetail origin) {
        if (origin == null) h_2.a("origin");
        String id = origin.id;
        String name = origin.name;
        // For example, sku "123" gives "SKU 123". A null sku is appended by StringBuilder as the
        // text "null".
        StringBuilder stringPlus = new StringBuilder("SKU ");
        stringPlus.append(origin.sku);
        String sku = stringPlus.toString();
        String imageUrl = origin.imageUrl;
        String brandId = origin.brandId;
        boolean hasOffer = origin.hasOffer;
        Iterable<PresentationItem> presentations = origin.presentations;
        // Sizes the list from the collection's size when presentations is a Collection, and falls
        // back to a capacity of 10 otherwise.
        final ArrayList<Presentation> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentations, 10));
        final Iterator<PresentationItem> iterator = presentations.iterator();
        while (iterator.hasNext()) {
            final PresentationItem it = iterator.next();
            final int id2 = it.id;
            final String name2 = it.name;
            final double price = it.price;
            final boolean hasOffer2 = it.hasOffer;
            final String offerDescription = it.offerDescription;
            // Each Presentation gets false as its last constructor argument, whatever the source
            // item holds.
            final Presentation presentation = new Presentation(id2, name2, price, hasOffer2, offerDescription, false);
            destination.add(presentation);
        }
        return new Product(id, name, sku, imageUrl, brandId, hasOffer, destination);
    }
}
