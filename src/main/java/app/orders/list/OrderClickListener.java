/*
 * Sends a tap on an order row to the adapter's click listener, together with the order at the
 * holder's current adapter position. The listener is cast to OrdersFragment, so it must be that
 * fragment.
 */
package app.orders.list;

import android.view.View;

import app.orders.fragment.OrdersFragment;
import app.order.model.OrderVM;

import app.collections.h_2;

public final class OrderClickListener implements View.OnClickListener {
    public final OrdersAdapter.OrderViewHolder holder;

    public OrderClickListener(OrdersAdapter.OrderViewHolder orderViewHolder) {
        this.holder = orderViewHolder;
    }

    @Override
    public final void onClick(View view) {
        OrdersAdapter adapter = this.holder.getOwnerAdapter();
        OrdersAdapter.OnOrderClickListener clickListener = adapter.clickListener;
        // The position is read at click time, so it reflects rows inserted since the holder was
        // bound.
        Object obj = adapter.orders.get(this.holder.getAdapterPosition());
        h_2.a(obj, "ordersList[adapterPosition]");
        ((OrdersFragment) clickListener).openOrderDetail((OrderVM) obj);
    }
}
