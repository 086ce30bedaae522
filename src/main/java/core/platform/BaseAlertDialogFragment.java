package core.platform;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torbelor.donpepe.R;

import java.util.HashMap;

/**
 * Base for alert dialogs that are shown full screen, without a title bar, and cannot be cancelled.
 */
public abstract class BaseAlertDialogFragment extends b.m.a.d_2 {

    @Override
    public void B() {
        super.B();
        // A null dialog or window skips the resize.
        Dialog dialog = this.da;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Fill the whole screen
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.alert_dialog_fragment, viewGroup, false);
    }

    @Override
    public void x() {
        super.x();
        // Casts this to AlertDialogFragment, so any other subclass throws here.
        HashMap hashMap = ((AlertDialogFragment) this)._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void a(View view, Bundle bundle) {
        Dialog dialog = this.da;
        Window window = dialog.getWindow();
        if (window != null) {
            // Window.FEATURE_NO_TITLE
            window.requestFeature(1);
        }
        Dialog dialog2 = this.da;
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // The colorAlertBackground color replaces the window's default background.
                window2.setBackgroundDrawable(b.h.b.a_2.c(E(), (int) R.color.colorAlertBackground));
            }
        }
        this.aa = false;
        Dialog dialog3 = this.da;
        if (dialog3 != null) {
            // The back key cannot cancel the dialog.
            dialog3.setCancelable(false);
        }
    }
}
