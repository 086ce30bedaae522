package app.orders.detail;

import core.platform.BaseActivity;
import app.sync.state.OrderState;

import b.p.p;

import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

/**
 * Maps each OrderState onto the detail activity; a state not listed below is ignored.
 */
public final class OrderDetailStateObserver<T> implements p {
    public final OrderDetailActivity activity;

    public OrderDetailStateObserver(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void a(Object obj) {
        // A null value matches no branch and does nothing; a value of another type fails this
        // cast.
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
            BaseActivity.showMessagePopup$default(this.activity, ((OrderState.Progress) orderState).percent, null, 2, null);
        } else if (orderState instanceof OrderState.Cancelled) {
            // Cancelled leaves the progress indicator as it is and goes straight to logoutToMain.
            this.activity.logoutToMain();
        }
    }
}
