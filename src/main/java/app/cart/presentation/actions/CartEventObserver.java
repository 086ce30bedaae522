/*
 * Reacts to each cart action posted by the view model and updates the cart screen. Progress is
 * shown for EmptyAction and hidden for every branch except RefreshAction. An order dispatch sets
 * up a dialog whose follow-up actions are the other action classes here.
 */
package app.cart.presentation.actions;

import androidx.lifecycle.Observer;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity;

import app.cart.action.CartAction;
import app.cart.model.CartItemVm;
import app.cart.model.CartVm;

import core.platform.AlertDialogFragment;
import core.platform.BaseActivity;

import app.collections.h_2;

import java.util.ArrayList;

public final class CartEventObserver<T> implements Observer {
    public final CartActivity activity;

    @Override
    public void onChanged(Object o) {
        CartAction action = (CartAction) o;
        // A null action or an unmatched type matches no branch and changes nothing.
        if (action instanceof CartAction.EmptyAction) {
            this.activity.showProgress();
        } else if (action instanceof CartAction.CartUpdate) {
            this.activity.hideProgress();
            // The new cart is stored before the refresh and adapter calls that follow.
            CartActivity.setCart(this.activity, ((CartAction.CartUpdate) action).cart);
            CartActivity.refresh(this.activity);
            CartActivity.populateAdapter(this.activity);
        } else if (action instanceof CartAction.OrderDispatch) {
            // The cart is marked as having no items locally. Both button labels are then set and
            // OpenOrderDetailAction is registered before showMessagePopup shows the dispatch
            // message with OpenMainAction.
            this.activity.saveCartHasItems(false);
            this.activity.hideProgress();
            AlertDialogFragment dialog = this.activity.getAlertDialogFragment();
            String text = this.activity.getString(R.string.btnContinue);
            h_2.a(text, "getString(R.string.btnContinue)");
            dialog.positiveText = text;
            dialog = this.activity.getAlertDialogFragment();
            text = this.activity.getString(R.string.view_order);
            h_2.a(text, "getString(R.string.view_order)");
            dialog.negativeText = text;
            this.activity.getAlertDialogFragment().addOnAction(new OpenOrderDetailAction(this, action));
            CartActivity cartActivity = this.activity;
            String title = cartActivity.getString(R.string.order_success_alert_title);
            h_2.a(title, "getString(R.string.order_success_alert_title)");
            cartActivity.showMessagePopup(title, ((CartAction.OrderDispatch) action).dispatchMessage, new OpenMainAction(this));
        } else if (action instanceof CartAction.ClearAction) {
            this.activity.hideProgress();
            CartActivity cartActivity = this.activity;
            // The screen is reset with an empty cart whose total is 0.0, built here rather than
            // read from the action.
            CartVm cartVm = new CartVm(0.0D, new ArrayList<CartItemVm>());
            CartActivity.setCart(cartActivity, cartVm);
            CartActivity.refresh(this.activity);
        } else if (action instanceof CartAction.RefreshAction) {
            // This branch leaves the cart screen through logoutToMain without touching progress.
            this.activity.logoutToMain();
        } else if (action instanceof CartAction.ItemSelect) {
            this.activity.hideProgress();
            // The selected amount from the action goes straight to the popup.
            this.activity.showAppPopup(((CartAction.ItemSelect) action).amount);
        }

    }

    public CartEventObserver(CartActivity activity) {
        this.activity = activity;
    }
}
