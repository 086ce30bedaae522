/*
 * Base fragment that fixes the order of its setup steps and adds shared helpers. onCreateView
 * inflates getLayoutResId, onViewCreated runs setupViews and then setupListeners, and onStart runs
 * setupOnStart. The helpers show or hide a progress view, open activities, show popups through the
 * host BaseActivity, and send a logout intent to MainActivity.
 */
package core.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;

import app.ViewIds;

import kotlin.jvm.functions.Function0;

public abstract class FragmentMessages extends Fragment {
    public abstract int getLayoutResId();

    /**
     * The progress helpers treat a null result as "this layout has no progress view."
     */
    public abstract View findViewByResId(int i);

    public abstract void setupOnStart();

    public abstract void setupListeners();

    public abstract void setupViews();

    @Override
    public void onStart() {
        super.onStart();
        // setupOnStart runs on every call to onStart().
        setupOnStart();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(getLayoutResId(), viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // setupViews always runs before setupListeners.
        setupViews();
        setupListeners();
    }

    /**
     * Entry point for default arguments: bit 1 of i2 (value 2) marks clickOk as omitted. For
     * example, showPopup$default(f, msg, null, 2, null) shows the popup with DefaultOkAction as
     * its OK action.
     */
    public static void showPopup$default(FragmentMessages fragmentMessages, int i, Function0 clickOk, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPopup");
        } else if ((i2 & 2) != 0) {
            clickOk = DefaultOkAction.INSTANCE;
        }
        FragmentActivity activity = fragmentMessages.getActivity();
        if (activity == null) {
            // The popup needs the host activity, which must also be a BaseActivity or the cast
            // below fails.
            throw new IllegalStateException("Fragment " + fragmentMessages + " not attached to an activity.");
        }
        ((BaseActivity) activity).showAppPopup(i, clickOk);
    }

    /**
     * Does nothing when the layout has no progress view.
     */
    public final void hideProgress() {
        FrameLayout frameLayout = (FrameLayout) findViewByResId(ViewIds.progress);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    public final void logout() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setAction("action_logout");
        // CLEAR_TOP closes the activities above an existing MainActivity in the task, so that one
        // receives the intent instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent, null);
        Activity activity = getActivity();
        if (activity != null) {
            // Passing 0 for both animations turns off the transition for this switch.
            activity.overridePendingTransition(0, 0);
        }
    }

    public final void navigateTo(Class<? extends AppCompatActivity> to) {
        // A plain intent with no extras or flags.
        startActivity(new Intent(getActivity(), to), null);
    }

    public final void showProgress() {
        // Does nothing when the layout has no progress view.
        FrameLayout frameLayout = (FrameLayout) findViewByResId(ViewIds.progress);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
