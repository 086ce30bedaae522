/*
 * Hides the distributor error label on the grocer-info signup screen once the user picks an entry
 * past the first one in the distributor list.
 */
package app.signup.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.ViewIds;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of distributor selection changes.
 */
public final class DistributorSelectionListener implements AdapterView.OnItemSelectedListener {

    public DistributorSelectionListener(SignupGrocerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped, so selecting the first item leaves any error label as it was;
        // only later positions hide it.
        if (position > 0) {
            TextView tvDistributorError = (TextView) this.activity.findCachedView(ViewIds.tvDistributorError);
            Intrinsics.checkExpressionValueIsNotNull(tvDistributorError, "tvDistributorError");
            // GONE also removes the label's layout space, which INVISIBLE would keep.
            tvDistributorError.setVisibility(View.GONE);
        }
    }

    /**
     * When nothing is selected, the label is left unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * The screen whose cached views are looked up on each selection.
     */
    public final SignupGrocerInfoActivity activity;
}
