/*
 * Covers the home screen. SplashActivity with a stored account forwards to MainActivity, whose
 * drawer switches between brands and orders and whose brand cards and search open product screens.
 * Its logout and token-expiry paths clear the account and return to PreLoginActivity.
 * DonPepeFirebaseMessagingService is driven directly, checking that a message posts a notification
 * whose tap opens the orders list and that a new token reaches the server.
 */
package com.torbelor.donpepe;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.torbelor.donpepe.core.fcm.DonPepeFirebaseMessagingService;
import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.products.presentation.activities.BrandProductsActivity;
import com.torbelor.donpepe.features.products.presentation.activities.SearchProductsActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.orders.fragment.OrdersFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {
    /**
     * Fetches the popup's OK button, checks the body against the given string resource and then
     * presses OK.
     */
    private static void clickPopupOk(MainActivity main, int bodyRes) {
        View ok = dialogButton(main, R.id.btnPositive);
        assertEquals(main.getString(bodyRes), popupBody(main));
        ok.performClick();
    }

    @Test
    public void storedAccountOpensMainWithHeaderNamesAndBrandsFirst() throws IOException {
        logIn(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash has an account to forward with, so it finishes, and follow picks up the
        // MainActivity it started.
        until(splash::isFinishing);

        MainActivity main = follow(splash, MainActivity.class);
        assertTrue(main.getIntent().hasExtra("extra_account"));
        assertEquals("Luis Ramos", ((TextView) main.findViewById(R.id.tvUserName)).getText().toString());
        // logIn(null) leaves the grocer name line empty in the drawer header.
        assertEquals("", ((TextView) main.findViewById(R.id.tvGrocerName)).getText().toString());
        assertTrue(main.findViewById(R.id.rvBrands).isShown());

        // The drawer switches to orders, which hides the cart, and back to the same brands screen.
        RecyclerView brands = main.findViewById(R.id.rvBrands);
        Menu drawer = ((NavigationView) main.findViewById(R.id.navView)).getMenu();
        main.onNavigationItemSelected(drawer.findItem(R.id.nav_orders));
        idle();
        // Selecting orders shows OrdersFragment under its class-name tag, turns the status bar
        // whiteSmoke and hides the cart action; home restores colorPrimaryDark and the cart
        // action.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getName()).isVisible());
        assertEquals(main.getColor(R.color.whiteSmoke), main.getWindow().getStatusBarColor());
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.action_cart).isVisible());
        main.onNavigationItemSelected(drawer.findItem(R.id.nav_home));
        idle();
        assertTrue(brands.isShown());
        assertEquals(main.getColor(R.color.colorPrimaryDark), main.getWindow().getStatusBarColor());
        // The cart action is visible again, so clicking it succeeds and starts CartActivity.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_cart));
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void brandsComeFromTheServerAndOpenTheirProducts() throws IOException {
        logIn("Bodega Don Lucho");
        MainActivity main = startMain(new Intent());
        RecyclerView brands = main.findViewById(R.id.rvBrands);
        // The brand list fills asynchronously, and the server's list is expected to hold four
        // brands.
        until(() -> brands.getAdapter().getItemCount() == 4);
        // A RecyclerView creates child views only in a layout pass, so it is measured and laid out
        // on a 1000 × 2000 area before getChildAt(0) can return the first card.
        brands.measure(0, 0);
        brands.layout(0, 0, 1000, 2000);
        assertEquals("Molinera Andina", ((TextView) brands.getChildAt(0).findViewById(R.id.tvBrand)).getText().toString());

        brands.getChildAt(0).findViewById(R.id.cvBrand).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BrandProductsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Molinera Andina", next.getStringExtra("extra_brand_name"));
        assertEquals("B01", next.getStringExtra("extra_brand_id"));
        // The image URL is built on the server base URL, so it is compared with api.url() plus the
        // image path.
        assertEquals(api.url() + "images/b01.png", next.getStringExtra("extra_brand_image_url"));

        main.findViewById(R.id.cvSearch).performClick();
        assertEquals(SearchProductsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutWithItemsEmptiesTheServerCartAndRemovesTheAccount() throws IOException {
        String token = logIn("Bodega Don Lucho");
        addToCart(token, "P001", 2, 2.5, "Bolsa 500 g", false);
        assertEquals(1, api.cartItems(PHONE).size());
        // The has-items flag is set by hand to match the seeded server cart, and with it set,
        // logout is expected to show the has-items warning.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key_cart_has_items", true).commit();
        MainActivity main = startMain(new Intent());

        main.findViewById(R.id.tvLogout).performClick();
        clickPopupOk(main, R.string.logout_has_items_alert_body);
        until(main::isFinishing);
        // Confirming the warning empties the server cart, removes every stored account and opens
        // PreLoginActivity.
        assertTrue(api.cartItems(PHONE).isEmpty());
        assertEquals(0, accounts().length);
        assertEquals(PreLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredTokenOnBrandsLeadsThroughThePopupToPreLogin() {
        // Brands load with a token the server does not know, so MainActivity starts a new instance
        // of itself with the logout action, and that instance shows the expired-token popup.
        storeAccount("unknown-token", "Bodega Don Lucho");
        MainActivity main = startMain(new Intent());
        until(() -> shadowOf(main).peekNextStartedActivity() != null);

        MainActivity expired = follow(main, MainActivity.class);
        assertEquals("action_logout", expired.getIntent().getAction());
        clickPopupOk(expired, R.string.token_expired_msg);
        until(expired::isFinishing);
        assertEquals(0, accounts().length);
        assertEquals(PreLoginActivity.class.getName(),
                shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagePostsANotificationThatOpensTheOrdersList() throws IOException {
        logIn("Bodega Don Lucho");
        DonPepeFirebaseMessagingService service = Robolectric.setupService(DonPepeFirebaseMessagingService.class);
        // The message carries the orders_list click action, the same value OrdersTest passes as
        // click_action to open MainActivity on orders.
        service.onMessageReceived(new RemoteMessage("Pedido", "Tu pedido está en camino", "orders_list", null));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 100; null here would mean nothing was posted
        // under that id.
        Notification notification = shadowOf(manager).getNotification(100);
        assertNotNull(notification);
        assertEquals("Pedido", shadowOf(notification).getContentTitle().toString());
        assertEquals("Tu pedido está en camino", shadowOf(notification).getContentText().toString());
        // The saved intent of the content PendingIntent is what a tap would launch, so starting
        // MainActivity with it plays the tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = startMain(tap);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getName()).isVisible());
    }

    @Test
    public void newTokenReachesTheServer() throws IOException {
        logIn("Bodega Don Lucho");
        Robolectric.setupService(DonPepeFirebaseMessagingService.class).onNewToken("token-42");
        // The token upload is asynchronous, so the check waits until the server holds the new
        // value for this phone.
        until(() -> "token-42".equals(api.fcmToken(PHONE)));
    }
}
