/*
 * Hides the district error label on the grocer-info signup screen once the user selects an entry
 * past the first one in the district list.
 */
package app.signup.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.ViewIds;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of district selection changes.
 */
public final class DistrictSelectionListener implements AdapterView.OnItemSelectedListener {

    public DistrictSelectionListener(SignupGrocerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View itemView, int position, long id) {
        // Position 0 does not clear the error; any higher position does.
        if (position > 0) {
            TextView tvDistrictError = (TextView)this.activity.findCachedView(ViewIds.tvDistrictError);
            // checkExpressionValueIsNotNull throws if the lookup returned null, naming
            // "tvDistrictError".
            Intrinsics.checkExpressionValueIsNotNull(tvDistrictError, "tvDistrictError");
            tvDistrictError.setVisibility(View.GONE);
        }

    }

    /**
     * An empty selection leaves the label untouched.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The screen that owns the label; views are fetched through it each time.
     */
    public final SignupGrocerInfoActivity activity;
}
