/*
 * Base activity that puts a cart action in the options menu and keeps its icon in step with
 * hasCartItems(). saveCartHasItems writes a flag to the default shared preferences and then
 * refreshes the icon. Building the menu and resuming refresh the icon too. Tapping the cart opens
 * CartActivity. The class also supplies an id-keyed view cache for findCachedView.
 */
package core.platform;

import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity;

import java.util.HashMap;

public abstract class BaseCartActivity extends BaseActivity {
    public MenuItem cartMenuItem;
    public HashMap viewCache;

    @Override
    public void saveCartHasItems(boolean hasItems) {
        // commit() writes synchronously, so the write has finished before the icon is updated.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("key_cart_has_items", hasItems).commit();
        updateCartIcon();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuItem;
        getMenuInflater().inflate(R.menu.menu_shop, menu);
        if (menu != null) {
            // With a null menu, cartMenuItem stays null and updateCartIcon does nothing.
            menuItem = menu.findItem(R.id.action_cart);
        } else {
            menuItem = null;
        }
        this.cartMenuItem = menuItem;
        updateCartIcon();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item, or a null one, goes to the default handling.
        if (menuItem == null || menuItem.getItemId() != R.id.action_cart) {
            return super.onOptionsItemSelected(menuItem);
        }
        openActivity(CartActivity.class);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up cart changes made while another screen was in front.
        updateCartIcon();
    }

    public final void updateCartIcon() {
        // Before onCreateOptionsMenu runs, cartMenuItem is null, so calls from onResume or
        // saveCartHasItems change nothing.
        if (this.cartMenuItem != null) {
            if (hasCartItems()) {
                MenuItem menuItem = this.cartMenuItem;
                if (menuItem != null) {
                    menuItem.setIcon(R.drawable.ic_shopping_cart_blue_dot);
                    return;
                }
                return;
            }
            MenuItem menuItem2 = this.cartMenuItem;
            if (menuItem2 != null) {
                menuItem2.setIcon(R.drawable.ic_shopping_cart_blue);
            }
        }
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        // A missing view is stored as null, so get returns null for it and the next call searches
        // again.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
