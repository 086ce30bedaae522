/*
 * LiveData observer that drives MainActivity's logout flow from Sort values used as signals.
 * Relevance shows progress; PriceAscending clears the saved cart flag and starts logout;
 * PriceDescending hides progress and returns to PreLoginActivity; ByField shows a popup for its
 * field; Newest calls logoutToMain. Any other value, and null, does nothing.
 */
package app.main.presentation;

import app.search.filter.Sort;

import androidx.lifecycle.Observer;

import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity;

import core.platform.BaseActivity;

public final class MainStateObserver implements Observer<Sort> {
    public final MainActivity activity;

    public MainStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Sort o) {
        Sort state = (Sort) o;
        if (state instanceof Sort.Relevance) {
            this.activity.showProgress();
        } else if (state instanceof Sort.PriceAscending) {
            MainActivity mainActivity = this.activity;
            mainActivity.saveCartHasItems(false);
            MainActivity.viewModelOf(mainActivity).logout();
        } else if (state instanceof Sort.PriceDescending) {
            this.activity.hideProgress();
            MainActivity mainActivity2 = this.activity;
            mainActivity2.saveCartHasItems(false);
            // openActivity runs before finish, so the pre-login screen is launched before this
            // activity is closed.
            mainActivity2.openActivity(PreLoginActivity.class);
            mainActivity2.finish();
        } else if (state instanceof Sort.ByField) {
            this.activity.hideProgress();
            MainActivity mainActivity3 = this.activity;
            mainActivity3.showAppPopup(((Sort.ByField) state).field);
        } else if (state instanceof Sort.Newest) {
            this.activity.logoutToMain();
        }
    }
}
