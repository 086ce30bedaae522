package app.cart.presentation.actions;

import android.app.Activity;
import android.content.Intent;

import app.cart.action.CartAction;

import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

import app.collections.i_2;
import f.k_2;

public final class OpenOrderDetailAction extends i_2 implements f.c.a.a_2 {
    public final CartEventObserver host;
    public final CartAction event;

    public OpenOrderDetailAction(CartEventObserver host, CartAction event) {
        super(0);
        this.host = host;
        this.event = event;
    }

    @Override
    public Object a() {
        Activity activity = this.host.activity;
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // Only valid for OrderDispatch events; any other CartAction throws ClassCastException. The
        // order id travels under the extra_user_id key.
        intent.putExtra("extra_user_id", ((CartAction.OrderDispatch) this.event).orderId);
        activity.startActivity(intent);
        // The cart screen is finished after the start, so back leads past it.
        this.host.activity.finish();
        return k_2.a;
    }
}
