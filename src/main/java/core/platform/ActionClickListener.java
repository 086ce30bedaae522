package core.platform;

import android.view.View;

/**
 * Runs the given action on every click. The clicked view is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final f.c.a.a_2 action;

    public ActionClickListener(f.c.a.a_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.a();
    }
}
