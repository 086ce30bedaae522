/*
 * Click handler for logout. It picks the popup body by whether the cart has items, sets the alert
 * fragment's negative button text to the cancel string, then shows the popup with CartCheckLambda
 * as its confirm action.
 */
package app.main.presentation;

import android.view.View;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;

import core.platform.AlertDialogFragment;

import app.collections.h_2;

public final class LogoutClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        int bodyRes;
        // This check runs at click time and CartCheckLambda checks again on confirm. If the cart
        // changes in between, the body text shown and the action taken can differ.
        if (this.activity.hasCartItems()) {
            bodyRes = R.string.logout_has_items_alert_body;
        } else {
            bodyRes = R.string.logout_alert_body_empty_cart;
        }
        AlertDialogFragment alertDialogFragment = this.activity.getAlertDialogFragment();
        String string = this.activity.getString(R.string.cancel);
        h_2.a(string, "getString(R.string.cancel)");
        alertDialogFragment.negativeText = string;
        this.activity.showPopup(R.string.logout_alert_title, bodyRes, new CartCheckLambda(this));
    }

    public LogoutClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
