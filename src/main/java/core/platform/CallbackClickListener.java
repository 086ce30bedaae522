package core.platform;

import android.view.View;

/**
 * Runs the given callback on every click. The clicked view is ignored.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final f.c.a.a_2 callback;

    public CallbackClickListener(f.c.a.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.a();
    }
}
