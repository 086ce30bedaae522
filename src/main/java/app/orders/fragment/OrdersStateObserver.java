/*
 * Applies each connection state from the orders view model to the orders fragment. Connecting
 * shows progress. Connected appends the carried order to the adapter and refreshes only the new
 * last row. Disconnected, Reconnecting and Backoff hide progress; Reconnecting also reveals the
 * empty-state view, and Backoff opens a popup with its delay. Offline logs out.
 */
package app.orders.fragment;

import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import core.platform.FragmentMessages;
import app.orders.list.OrdersAdapter;
import app.order.model.OrderVM;
import app.sync.state.ConnectionState;

import androidx.lifecycle.Observer;

import app.collections.h_2;

public final class OrdersStateObserver<T> implements Observer {
    public final OrdersFragment fragment;

    public OrdersStateObserver(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Casting to ConnectionState means any other emitted type throws ClassCastException.
        ConnectionState connectionState = (ConnectionState) obj;
        if (connectionState instanceof ConnectionState.Connecting) {
            this.fragment.showProgress();
        } else if (connectionState instanceof ConnectionState.Connected) {
            OrdersAdapter ordersAdapter = this.fragment.ordersAdapter;
            if (ordersAdapter != null) {
                OrderVM order = ((ConnectionState.Connected) connectionState).order;
                // A Connected state without an order is rejected before the list is touched.
                if (order == null) {
                    h_2.a("order");
                    throw null;
                }
                ordersAdapter.orders.add(order);
                // An order hides the empty-state view that an earlier empty list showed.
                ((TextView) this.fragment.findViewByResId(ViewIds.viewEmptyState)).setVisibility(View.GONE);
                // The append plus this notify inserts one row. For example, with two orders
                // already listed, the new one lands at index 2 and only position 2 is bound.
                ordersAdapter.notifyItemInserted(ordersAdapter.orders.size() - 1);
                return;
            }
            h_2.b("ordersAdapter");
            throw null;
        } else if (connectionState instanceof ConnectionState.Disconnected) {
            this.fragment.hideProgress();
        } else if (connectionState instanceof ConnectionState.Reconnecting) {
            this.fragment.hideProgress();
            TextView textView = (TextView) this.fragment.findViewByResId(ViewIds.viewEmptyState);
            h_2.a(textView, "viewEmptyState");
            // 0 is VISIBLE; Connected hides the empty-state view again.
            textView.setVisibility(View.VISIBLE);
        } else if (connectionState instanceof ConnectionState.Backoff) {
            this.fragment.hideProgress();
            FragmentMessages.showPopup$default(this.fragment, ((ConnectionState.Backoff) connectionState).delayMillis, null, 2, null);
        } else if (connectionState instanceof ConnectionState.Offline) {
            this.fragment.logout();
        }
    }
}
