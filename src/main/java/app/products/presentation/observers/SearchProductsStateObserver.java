/*
 * Maps each Reply value onto the search screen. Pending hides the empty state and shows progress,
 * Answered adds one product to the adapter, Acknowledged and Code hide progress with Code also
 * showing a popup, Timeout shows the empty state, and Rejected logs out to main.
 */
package app.products.presentation.observers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;
import app.login.state.Reply;

import com.torbelor.donpepe.features.products.presentation.activities.SearchProductsActivity;

public final class SearchProductsStateObserver<T> implements Observer {
    public final SearchProductsActivity activity;

    @Override
    public void onChanged(Object o) {
        // A null passes this cast but matches no branch.
        Reply state = (Reply) o;
        if (state instanceof Reply.Pending) {
            TextView viewEmptyState = (TextView) activity.findCachedView(ViewIds.viewEmptyState);
            viewEmptyState.setVisibility(View.GONE);
            activity.showProgress();
        } else if (state instanceof Reply.Acknowledged) {
            activity.hideProgress();
        } else if (state instanceof Reply.Answered) {
            // Leaves the progress indicator as it was; products arrive one per Answered.
            SearchProductsActivity.getProductAdapter(activity).addProduct(((Reply.Answered) state).product);
        } else if (state instanceof Reply.Code) {
            activity.hideProgress();
            activity.showAppPopup(((Reply.Code) state).code);
        } else if (state instanceof Reply.Timeout) {
            TextView viewEmptyState = (TextView) activity.findCachedView(ViewIds.viewEmptyState);
            viewEmptyState.setVisibility(View.VISIBLE);
            activity.hideProgress();
        } else if (state instanceof Reply.Rejected) {
            activity.logoutToMain();
        }
    }

    public SearchProductsStateObserver(SearchProductsActivity activity) {
        this.activity = activity;
    }
}
