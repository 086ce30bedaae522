/*
 * Maps each Outcome value onto the product detail screen: Idle shows progress, Success hides it
 * and hands the product to the activity, Progress hides it and shows a popup with its code,
 * Failure logs out to main, and Loading closes the screen.
 */
package app.products.presentation.observers;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.login.state.Outcome;

import com.torbelor.donpepe.features.products.presentation.activities.ProductDetailActivity;

public final class ProductDetailStateObserver<T> implements Observer {
    public final ProductDetailActivity activity;

    @Override
    public void onChanged(Object o) {
        // A null passes this cast but matches no branch, so the screen is left as it is.
        Outcome state = (Outcome) o;
        if (state instanceof Outcome.Idle) {
            activity.showProgress();
        } else if (state instanceof Outcome.Loading) {
            // The caller sees a successful result before this screen closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (state instanceof Outcome.Success) {
            activity.hideProgress();
            ProductDetailActivity.setProduct(activity, ((Outcome.Success) state).product);
        } else if (state instanceof Outcome.Progress) {
            activity.hideProgress();
            activity.showAppPopup(((Outcome.Progress) state).code);
        } else if (state instanceof Outcome.Failure) {
            activity.logoutToMain();
        }
    }

    public ProductDetailStateObserver(ProductDetailActivity activity) {
        this.activity = activity;
    }
}
