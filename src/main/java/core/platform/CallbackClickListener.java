/*
 * Click listener that runs a stored Kotlin no-argument callback on each click; the clicked view is
 * not passed on. AlertDialogFragment uses it for its positive action.
 */
package core.platform;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function0 callback;

    public CallbackClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
