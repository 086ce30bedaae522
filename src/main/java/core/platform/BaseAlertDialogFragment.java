/*
 * Base for full-screen, non-cancellable alert dialogs using the shared alert layout. onCreateView
 * inflates that layout, and onViewCreated removes the title, sets the background and turns off
 * cancelling. onStart stretches the window once the dialog exists. onDestroyView casts itself to
 * AlertDialogFragment to clear that class's view cache, so other subclasses fail there.
 */
package core.platform;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.torbelor.donpepe.R;

import java.util.HashMap;

public abstract class BaseAlertDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Fill the whole screen
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.alert_dialog_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = ((AlertDialogFragment) this)._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Dialog dialog = getDialog();
        // Unlike the later steps, this call does not check getDialog() for null, so the fragment
        // must be shown as a dialog.
        Window window = dialog.getWindow();
        if (window != null) {
            // Window.FEATURE_NO_TITLE
            window.requestFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.colorAlertBackground));
            }
        }
        // Both the fragment's flag and the dialog's own flag are set, so the back key cannot
        // dismiss the alert.
        setCancelable(false);
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCancelable(false);
        }
    }
}
