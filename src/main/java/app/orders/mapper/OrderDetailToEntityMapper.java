/*
 * Converts an order detail response into an OrderEntity. Header fields are copied directly, and
 * each response item becomes an OrderItemEntity, keeping the response's order.
 */
package app.orders.mapper;

import com.torbelor.donpepe.features.orders.data.model.OrderDetailResponse;
import com.torbelor.donpepe.features.orders.data.model.OrderItemResponse;

import app.mapping.Mapper;
import app.orders.entity.OrderEntity;
import app.orders.entity.OrderItemEntity;
import kotlin.collections.CollectionsKt;
import app.collections.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OrderDetailToEntityMapper implements Mapper<OrderDetailResponse, OrderEntity> {

    @Override
	public OrderEntity map(OrderDetailResponse response) {
        if (response == null) {
            h_2.a("origin");
            throw null;
        }
        String id = response.getId();
        // itemCount is the size of the response's item list, so it always matches the number of
        // item entities built below.
        int itemCount = response.getItems().size();
        double totalAmount = response.getTotalAmount();
        String date = response.getDate();
        String status = response.getStatus();
        Iterable items = (Iterable) response.getItems();
		if (items == null) {
			h_2.a("origin");
			throw null;
		}
		// The list is presized to the iterable's size, or to 10 if it is not a Collection, so it
		// does not have to grow while filling.
		Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
			OrderItemResponse item = (OrderItemResponse) next;
			if (item == null) {
				h_2.a("origin");
				throw null;
			}
			String name = item.getName();
			String sku = item.getSku();
			String imageUrl = item.getImageUrl();
			String presentation = item.getPresentation();
			boolean hasOffer = item.getHasOffer();
			double totalPrice = item.getTotalPrice();
			int quantity = item.getQuantity();
			// Arguments are reordered here because the constructor takes totalPrice before
			// hasOffer. A null name, sku, imageUrl or presentation in any item makes the whole
			// mapping fail.
			OrderItemEntity entity = new OrderItemEntity(name, sku, imageUrl, presentation, totalPrice, hasOffer, quantity);
			destination.add(entity);
				}

        List itemEntities = (List) destination;
        return new OrderEntity(id, itemCount, totalAmount, date, status, itemEntities);
    }

}
