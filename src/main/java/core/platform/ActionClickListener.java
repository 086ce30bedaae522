/*
 * Adapts a Kotlin no-argument function to an Android click listener. Each click invokes the stored
 * action; the clicked view is not passed on.
 */
package core.platform;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;

    public ActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
