/*
 * Turns each order state pushed to this observer into calls on the order detail activity. Loading
 * shows the progress indicator. Idle, Placed and Progress hide it first. Placed then renders the
 * carried order, and Progress opens a popup with its percent. Cancelled only logs out to the main
 * screen and leaves progress as it is.
 */
package app.orders.detail;

import core.platform.BaseActivity;
import app.sync.state.OrderState;

import androidx.lifecycle.Observer;

import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

public final class OrderDetailStateObserver<T> implements Observer {
    public final OrderDetailActivity activity;

    public OrderDetailStateObserver(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast throws ClassCastException for any value that is not an OrderState; a subtype
        // none of the branches match is ignored.
        OrderState orderState = (OrderState) obj;
        if (orderState instanceof OrderState.Loading) {
            this.activity.showProgress();
        } else if (orderState instanceof OrderState.Idle) {
            this.activity.hideProgress();
        } else if (orderState instanceof OrderState.Placed) {
            this.activity.hideProgress();
            this.activity.showOrder(((OrderState.Placed) orderState).order);
        } else if (orderState instanceof OrderState.Progress) {
            this.activity.hideProgress();
            this.activity.showAppPopup(((OrderState.Progress) orderState).percent);
        } else if (orderState instanceof OrderState.Cancelled) {
            this.activity.logoutToMain();
        }
    }
}
