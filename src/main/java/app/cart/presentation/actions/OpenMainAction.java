/*
 * Callback that opens the main screen from the cart observer's activity, clearing activities above
 * it.
 */
package app.cart.presentation.actions;

import android.app.Activity;
import android.content.Intent;

import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMainAction extends Lambda implements Function0 {
    public final CartEventObserver host;

    public OpenMainAction(CartEventObserver host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        // The activity is read from the observer when the callback runs, not captured at
        // construction.
        Activity activity = this.host.activity;
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
