package app.cart.presentation.actions;

import android.app.Activity;
import android.content.Intent;

import app.cart.action.CartAction;

import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that opens the detail screen for a just-placed order and then closes the cart screen.
 */
public final class OpenOrderDetailAction extends Lambda implements Function0 {
    public final CartEventObserver host;
    public final CartAction event;

    public OpenOrderDetailAction(CartEventObserver host, CartAction event) {
        super(0);
        this.host = host;
        this.event = event;
    }

    @Override
    public Object invoke() {
        Activity activity = this.host.activity;
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // The event must be an OrderDispatch, or this cast throws ClassCastException. Its order id
        // is passed under the extra key "extra_user_id".
        intent.putExtra("extra_user_id", ((CartAction.OrderDispatch) this.event).orderId);
        activity.startActivity(intent);
        // Finishing after the start call removes the cart screen from the back stack, so back
        // returns past it.
        this.host.activity.finish();
        return Unit.INSTANCE;
    }
}
