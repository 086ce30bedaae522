package app.main.presentation;

import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;

import f.c.a.a_2;
import app.collections.i_2;
import f.k_2;

public final class CartCheckLambda extends i_2 implements a_2 {
    public final app.main.presentation.LogoutClickListener owner;

    @Override
    public Object a() {
        // Reads the cart state again when run, rather than using the value checked in onClick.
        // With items in the cart, only clearCart runs, not logout.
        if (this.owner.activity.hasCartItems()) {
            MainActivity.viewModelOf(this.owner.activity).clearCart();
        } else {
            MainActivity.viewModelOf(this.owner.activity).logout();
        }
        return k_2.a;
    }

    public CartCheckLambda(app.main.presentation.LogoutClickListener logoutClickListener) {
        super(0);
        this.owner = logoutClickListener;
    }
}
