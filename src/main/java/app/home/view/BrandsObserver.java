/*
 * Turns each Filter value from BrandsViewModel into a HomeFragment action. All shows progress and
 * ByBrand appends one brand to the adapter. None and ByCategory hide progress, ByCategory also
 * shows a popup with its message resource, Default logs out, and other values are ignored.
 */
package app.home.view;

import androidx.lifecycle.Observer;

import app.brands.list.BrandAdapter;
import app.brands.model.BrandItem;
import app.search.filter.Filter;

import core.platform.FragmentMessages;

import kotlin.jvm.internal.Intrinsics;

public final class BrandsObserver<T> implements Observer {
    public final HomeFragment fragment;

    public BrandsObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((Filter) obj) instanceof Filter.All) {
            this.fragment.showProgress();
        } else if (((Filter) obj) instanceof Filter.ByBrand) {
            BrandItem brandItem = ((Filter.ByBrand) ((Filter) obj)).brand;
            if (brandItem != null) {
                BrandAdapter brandAdapter = this.fragment.brandAdapter;
                if (brandAdapter != null) {
                    // Appending then notifying the last index adds just the new row: with two
                    // items shown, the add makes size 3 and notifyItemInserted(2) follows.
                    // brandAdapter must already be set in onViewCreated or the
                    // uninitialized-property exception is thrown.
                    brandAdapter.brands.add(brandItem);
                    brandAdapter.notifyItemInserted(brandAdapter.brands.size() - 1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("brandAdapter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        } else if (((Filter) obj) instanceof Filter.None) {
            this.fragment.hideProgress();
        } else if (((Filter) obj) instanceof Filter.ByCategory) {
            this.fragment.hideProgress();
            FragmentMessages.showPopup$default(this.fragment, ((Filter.ByCategory) ((Filter) obj)).categoryId, null, 2, null);
        } else if (((Filter) obj) instanceof Filter.Default) {
            this.fragment.logout();
        }
    }
}
