/*
 * Click handler for the home screen's search card that asks the fragment's navigateTo to open
 * SearchProductsActivity.
 */
package app.home.view;

import android.view.View;

import com.torbelor.donpepe.features.products.presentation.activities.SearchProductsActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SearchClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.navigateTo(SearchProductsActivity.class);
    }
}
