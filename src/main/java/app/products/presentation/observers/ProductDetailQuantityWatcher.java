package app.products.presentation.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.torbelor.donpepe.features.products.presentation.activities.ProductDetailActivity;

public final class ProductDetailQuantityWatcher implements TextWatcher {
    public final ProductDetailActivity activity;

    public ProductDetailQuantityWatcher(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isEmpty = s == null || s.length() == 0;
        // An empty field counts as a quantity of one.
        if (!isEmpty) {
            // The field takes nine digits at most, so the number stays in int range. Zero is
            // stored as given.
            ProductDetailActivity.setQuantity(activity, Integer.parseInt(String.valueOf(s)));
        } else {
            ProductDetailActivity.setQuantity(activity, 1);
        }
        // The total is refreshed on every change, including when the field is emptied.
        ProductDetailActivity.refreshTotalPrice(activity);
    }
}
