/*
 * Scroll listener for the brand products list: passes its layout manager to EndlessScrollListener
 * and keeps the activity it serves in a public field.
 */
package app.products.presentation.observers;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.pagination.EndlessScrollListener;

import com.torbelor.donpepe.features.products.presentation.activities.BrandProductsActivity;

public final class BrandProductsScrollListener extends EndlessScrollListener {
    public final BrandProductsActivity activity;

    public BrandProductsScrollListener(BrandProductsActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }
}
