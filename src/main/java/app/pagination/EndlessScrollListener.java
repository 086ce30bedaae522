/*
 * Infinite-scroll listener. On every scroll event it reads positions from the layout manager and,
 * near the end of the list, asks the brand products screen to load its next page. It casts itself
 * to BrandProductsScrollListener to reach that activity, so any other subclass fails on its first
 * scroll. Loading and last-page state are read from the activity, not kept here.
 */
package app.pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.features.products.presentation.activities.BrandProductsActivity;

import app.products.presentation.observers.BrandProductsScrollListener;
import timber.log.Timber;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final int visibleThreshold;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        // Lists with fewer than 2 items never trigger a load.
        this.visibleThreshold = 2;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        BrandProductsScrollListener listener = (BrandProductsScrollListener) this;
        // Request the next page once the end of the list comes into view
        if (!BrandProductsActivity.isLoading(listener.activity) && !BrandProductsActivity.isLastPage(listener.activity) && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= this.visibleThreshold) {
            BrandProductsActivity.loadNextPage(listener.activity);
            StringBuilder sb = new StringBuilder();
            sb.append("LoadingMore - Visible: ");
            sb.append(visibleItemCount);
            sb.append(" total: ");
            sb.append(totalItemCount);
            sb.append(" first visible: ");
            sb.append(firstVisibleItemPosition);
            Timber.d(sb.toString());
        }
    }
}
