/*
 * Click handler for the search screen's clear control: it empties the search field and the
 * adapter's product list in place, then notifies the adapter so the list redraws with no rows.
 */
package app.products.presentation.observers;

import android.view.View;
import android.widget.EditText;

import app.ViewIds;
import app.product.adapter.ProductAdapter;

import com.torbelor.donpepe.features.products.presentation.activities.SearchProductsActivity;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final SearchProductsActivity activity;

    @Override
    public final void onClick(View v) {
        EditText etSearchProduct = (EditText) activity.findCachedView(ViewIds.etSearchProduct);
        etSearchProduct.getText().clear();
        ProductAdapter adapter = SearchProductsActivity.getProductAdapter(activity);
        adapter.products.clear();
        // Without this call the list would keep showing the old rows, since products was changed
        // directly.
        adapter.notifyDataSetChanged();
    }

    public ClearSearchClickListener(SearchProductsActivity activity) {
        this.activity = activity;
    }
}
