package app.cart.presentation.actions;

import android.view.View;

import app.cart.viewmodel.CartViewModel;

import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity;

/**
 * Button handler on the cart screen that asks the screen's view model to place the order.
 */
public final class CartClickListener implements View.OnClickListener {
    public final CartActivity activity;

    public CartClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        CartViewModel cartViewModel = CartActivity.getViewModel(this.activity);
        cartViewModel.placeOrder();
    }
}
