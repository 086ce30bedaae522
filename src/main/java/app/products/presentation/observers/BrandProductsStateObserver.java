/*
 * Drives the brand products screen from a stream of Status values. It toggles the activity's
 * loading flag and progress indicator, adds each delivered product to the adapter, advances the
 * page and marks the end of the list. Other states show a popup with a code or log out to the main
 * screen.
 */
package app.products.presentation.observers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ViewIds;
import app.login.state.Status;

import com.torbelor.donpepe.features.products.presentation.activities.BrandProductsActivity;

public final class BrandProductsStateObserver<T> implements Observer {
    public final BrandProductsActivity activity;

    @Override
    public void onChanged(Object o) {
        // Any non-Status value fails this cast; a null passes it and matches no branch, so nothing
        // changes.
        Status state = (Status) o;
        if (state instanceof Status.Waiting) {
            BrandProductsActivity.setLoading(activity, true);
            activity.showProgress();
        } else if (state instanceof Status.Completed) {
            // Products arrive one per Completed; the loading flag and progress indicator stay as
            // they are.
            BrandProductsActivity.getProductAdapter(activity).addProduct(((Status.Completed) state).product);
        } else if (state instanceof Status.Started) {
            BrandProductsActivity.setLoading(activity, false);
            // Each Started moves the page on by one, e.g. from 1 to 2, and that keeps a later
            // Stopped from showing the empty state.
            BrandProductsActivity.setPage(activity, BrandProductsActivity.getPage(activity) + 1);
            activity.hideProgress();
        } else if (state instanceof Status.Stopped) {
            BrandProductsActivity.setLoading(activity, false);
            BrandProductsActivity.setEndReached(activity, true);
            activity.hideProgress();
            // Nothing came back for the first page: show the empty state.
            if (BrandProductsActivity.getPage(activity) == 1) {
                ConstraintLayout viewEmptyState = (ConstraintLayout) activity.findCachedView(ViewIds.viewEmptyState);
                viewEmptyState.setVisibility(View.VISIBLE);
            }
        } else if (state instanceof Status.Counted) {
            BrandProductsActivity.setLoading(activity, false);
            activity.hideProgress();
            activity.showAppPopup(((Status.Counted) state).code);
        } else if (state instanceof Status.Cancelled) {
            activity.logoutToMain();
        }
    }

    public BrandProductsStateObserver(BrandProductsActivity activity) {
        this.activity = activity;
    }
}
