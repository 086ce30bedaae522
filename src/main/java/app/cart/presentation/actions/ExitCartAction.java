package app.cart.presentation.actions;

import android.app.Activity;
import android.content.Intent;

import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that abandons the cart: it empties it through the view model, clears the local
 * has-items flag and returns to the main screen.
 */
public final class ExitCartAction extends Lambda implements Function0 {
    public final CartActivity activity;

    public ExitCartAction(CartActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Emptying is requested before navigating, so the request starts while this screen is
        // still alive.
        CartActivity.getViewModel(this.activity).emptyCart();
        this.activity.saveCartHasItems(false);
        Activity current = this.activity;
        Intent intent = new Intent(current, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing main activity in the task
        // instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        current.startActivity(intent);
        // Returning Unit satisfies Kotlin's Function0 contract for a callback with no result.
        return Unit.INSTANCE;
    }
}
