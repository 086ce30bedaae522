/*
 * Full-screen alert whose texts and button actions are set through public fields and add methods.
 * onViewCreated copies the title and body into the layout and sets up the positive button in every
 * case. The negative and neutral buttons are shown only when their texts are non-null. Each
 * button's clicks go to a ViewToggleListener built with this fragment and a per-button number.
 * Views are fetched through an id-keyed cache that is emptied when the view is destroyed.
 */
package core.platform;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torbelor.donpepe.R;

import app.ViewIds;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * Full-screen alert with a title, a body and up to three buttons. Set the fields before the view
 * is created, because onViewCreated reads them only once.
 */
public final class AlertDialogFragment extends BaseAlertDialogFragment {
    /**
     * Maps view id to view. It is created on first lookup and cleared in onDestroyView, so a
     * recreated layout never gets views from the old one.
     */
    public HashMap _$_findViewCache;
    /**
     * Title and body default to empty strings, so unset ones display as blank text.
     */
    public String body = "";
    public View.OnClickListener negativeListener;
    /**
     * A null text leaves the matching optional button untouched, so it keeps its layout
     * visibility.
     */
    public String negativeText;
    public View.OnClickListener neutralListener;
    public String neutralText;
    public View.OnClickListener positiveListener;
    public String positiveText;
    public String title = "";

    /**
     * Negative and neutral use ActionClickListener and positive uses CallbackClickListener; each
     * simply invokes the given function when clicked.
     */
    public final void addOnNeutralAction(Function0<?> click) {
        this.neutralListener = new ActionClickListener(click);
    }

    public final void addOnPositiveAction(Function0<?> click) {
        this.positiveListener = new CallbackClickListener(click);
    }

    /**
     * The negative listener is stored here. The negative button is wired only when negativeText
     * is non-null.
     */
    public final void addOnAction(Function0<?> click) {
        this.negativeListener = new ActionClickListener(click);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvAlertTitle);
        textView.setText(this.title);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvAlertBody);
        textView2.setText(this.body);
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.btnPositive);
        String str = this.positiveText;
        // With no positiveText the button shows the close string.
        if (str == null) {
            str = getString(R.string.close);
        }
        materialButton.setText(str);
        ((MaterialButton) _$_findCachedViewById(ViewIds.btnPositive)).setOnClickListener(new ViewToggleListener(2, this));
        String str2 = this.negativeText;
        // The negative button is made visible and wired only when negativeText
        // is non-null.
        if (str2 != null) {
            MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(ViewIds.btnNegative);
            materialButton2.setVisibility(View.VISIBLE);
            MaterialButton materialButton3 = (MaterialButton) _$_findCachedViewById(ViewIds.btnNegative);
            materialButton3.setText(str2);
            ((MaterialButton) _$_findCachedViewById(ViewIds.btnNegative)).setOnClickListener(new ViewToggleListener(0, this));
        }
        String str3 = this.neutralText;
        // Handled the same way as the negative button: made visible and wired only when
        // neutralText is set.
        if (str3 != null) {
            MaterialButton materialButton4 = (MaterialButton) _$_findCachedViewById(ViewIds.btnNeutral);
            materialButton4.setVisibility(View.VISIBLE);
            MaterialButton materialButton5 = (MaterialButton) _$_findCachedViewById(ViewIds.btnNeutral);
            materialButton5.setText(str3);
            ((MaterialButton) _$_findCachedViewById(ViewIds.btnNeutral)).setOnClickListener(new ViewToggleListener(1, this));
        }
    }

    /**
     * Static accessors return the stored listener, or null when its add method was never called.
     */
    public static final View.OnClickListener getPositiveListener(AlertDialogFragment alertDialogFragment) {
        return alertDialogFragment.positiveListener;
    }

    public static final View.OnClickListener getNegativeListener(AlertDialogFragment alertDialogFragment) {
        return alertDialogFragment.negativeListener;
    }

    public static final View.OnClickListener getNeutralListener(AlertDialogFragment alertDialogFragment) {
        return alertDialogFragment.neutralListener;
    }

    /**
     * Lookups are cached by id. While getView() is null, it returns null without caching anything.
     */
    public View _$_findCachedViewById(int i) {
        // A view that findViewById cannot find is stored as null. The next call with that id then
        // searches again.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Returning before put means no entry is cached while the fragment has no view.
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
