/*
 * Confirm action for the logout popup that LogoutClickListener shows. If the activity reports cart
 * items it asks the view model to clear the cart, otherwise it logs out at once. The cart check
 * runs again when the popup is confirmed, not when it was shown.
 */
package app.main.presentation;

import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartCheckLambda extends Lambda implements Function0 {
    public final app.main.presentation.LogoutClickListener owner;

    @Override
    public Object invoke() {
        if (this.owner.activity.hasCartItems()) {
            MainActivity.viewModelOf(this.owner.activity).clearCart();
        } else {
            MainActivity.viewModelOf(this.owner.activity).logout();
        }
        return Unit.INSTANCE;
    }

    public CartCheckLambda(app.main.presentation.LogoutClickListener logoutClickListener) {
        super(0);
        this.owner = logoutClickListener;
    }
}
