package com.torbelor.donpepe;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import apiserver.ApiServer;
import apiserver.Shop;
import core.platform.AlertDialogFragment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends AppTest {
    static final String PHONE = "987654321";
    private static final MediaType JSON = MediaType.get("application/json");

    /** Logs the seed grocer in on the server and keeps the token as the app's account does. */
    static String logIn(ApiServer api) throws IOException {
        String token = call(api, "authentication-service/api/authentication/grocer/login", "{\"phone\":\"" + PHONE + "\"}", null)
                .replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        storeAccount(token);
        return token;
    }

    static void storeAccount(String token) {
        Bundle data = new Bundle();
        data.putString("account_user_phone", PHONE);
        data.putString("account_token", token);
        AccountManager.get(RuntimeEnvironment.getApplication())
                .addAccountExplicitly(new Account(PHONE, "com.torbelor.donpepe"), token, data);
    }

    /** Puts an item into the server cart through its own endpoint. */
    static void addToCart(ApiServer api, String token, String productId, int quantity, double unitPrice, String presentation,
                          boolean hasOffer) throws IOException {
        call(api, "shopping-cart-service/api/shopping-cart", "{\"productId\":\"" + productId + "\",\"quantity\":" + quantity
                + ",\"unitPrice\":" + unitPrice + ",\"presentation\":\"" + presentation + "\",\"hasOffer\":" + hasOffer
                + "}", token);
    }

    static String call(ApiServer api, String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(api.url() + path).post(RequestBody.create(JSON, json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(path + " " + response.code(), response.isSuccessful());
            return response.body().string();
        }
    }

    /** The i-th shown row of a list, after a layout pass. */
    static View row(View list, int i) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private CartActivity openCart() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        until(() -> cart.findViewById(R.id.progress).getVisibility() != View.VISIBLE && cart.cart != null);
        return cart;
    }

    /** The cart total (the rows hold views of the same id). */
    private static String total(CartActivity cart) {
        return ((TextView) cart._$_findCachedViewById(R.id.tvTotalPrice)).getText().toString();
    }

    private static View dialogButton(CartActivity activity, int id) {
        AlertDialogFragment dialog = activity.getAlertDialogFragment();
        until(() -> dialog.getView() != null);
        return dialog.getView().findViewById(id);
    }

    private static boolean cartFlag() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("key_cart_has_items", false);
    }

    @Test
    public void listsTheServerCartWithItsTotalAndOffer() throws IOException {
        String token = logIn(api);
        addToCart(api, token, "P001", 2, 2.5, "Bolsa 500 g", false);
        addToCart(api, token, "P001", 1, 46.0, "Caja 20 x 500 g", true);
        CartActivity cart = openCart();

        View first = row(cart.findViewById(R.id.rvCart), 0);
        assertEquals("Fideo Spaghetti", text(first, R.id.tvProductName));
        assertEquals("SKU MA-001", text(first, R.id.tvSKU));
        assertEquals("Bolsa 500 g", text(first, R.id.tvPresentation));
        assertEquals("2", text(first, R.id.tvQuantity));
        assertEquals("S/ 5.00", text(first, R.id.tvTotalPrice));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.viewOfferTag).getVisibility());
        View second = row(cart.findViewById(R.id.rvCart), 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.viewOfferTag).getVisibility());
        assertEquals("S/ 51.00", total(cart));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.viewOfferInfo).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.viewEmptyState).getVisibility());
        assertTrue(cart.findViewById(R.id.btnOrder).isEnabled());
        assertTrue(cartFlag());
    }

    @Test
    public void plusAndMinusChangeTheRowAndTheServerAndMinusStopsAtOne() throws IOException {
        String token = logIn(api);
        addToCart(api, token, "P002", 1, 2.6, "Bolsa 500 g", false);
        CartActivity cart = openCart();
        RecyclerView rv = cart.findViewById(R.id.rvCart);

        row(rv, 0).findViewById(R.id.btnAdd).performClick();
        assertEquals("2", text(row(rv, 0), R.id.tvQuantity));
        assertEquals("S/ 5.20", text(row(rv, 0), R.id.tvTotalPrice));
        assertEquals("S/ 5.20", total(cart));
        until(() -> api.cartItems(PHONE).get(0).quantity == 2);

        row(rv, 0).findViewById(R.id.btnSubstract).performClick();
        assertEquals("1", text(row(rv, 0), R.id.tvQuantity));
        until(() -> api.cartItems(PHONE).get(0).quantity == 1);
        row(rv, 0).findViewById(R.id.btnSubstract).performClick();
        idle();
        assertEquals("1", text(row(rv, 0), R.id.tvQuantity));
        assertEquals("S/ 2.60", total(cart));
        assertEquals(1, api.cartItems(PHONE).get(0).quantity);
    }

    @Test
    public void deleteRemovesTheRowAndTheServerItem() throws IOException {
        String token = logIn(api);
        addToCart(api, token, "P001", 2, 2.5, "Bolsa 500 g", false);
        addToCart(api, token, "P002", 1, 2.6, "Bolsa 500 g", false);
        CartActivity cart = openCart();
        RecyclerView rv = cart.findViewById(R.id.rvCart);

        row(rv, 0).findViewById(R.id.ivDeleteProduct).performClick();
        until(() -> api.cartItems(PHONE).size() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Fideo Tallarín", text(row(rv, 0), R.id.tvProductName));
        assertEquals("P002", api.cartItems(PHONE).get(0).productId);
        assertEquals("S/ 2.60", total(cart));
    }

    @Test
    public void emptyingTheCartClearsTheServerCartAndReturnsToMain() throws IOException {
        String token = logIn(api);
        addToCart(api, token, "P001", 2, 2.5, "Bolsa 500 g", false);
        CartActivity cart = openCart();

        assertTrue(shadowOf(cart).clickMenuItem(R.id.action_empty_cart));
        assertEquals(cart.getString(R.string.cancel), ((TextView) dialogButton(cart, R.id.btnNegative)).getText().toString());
        dialogButton(cart, R.id.btnPositive).performClick();
        until(() -> api.cartItems(PHONE).isEmpty());
        assertFalse(cartFlag());
        Intent main = shadowOf(cart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void anEmptyCartShowsTheEmptyState() throws IOException {
        logIn(api);
        CartActivity cart = openCart();

        assertEquals(View.VISIBLE, cart.findViewById(R.id.viewEmptyState).getVisibility());
        assertFalse(cart.findViewById(R.id.btnOrder).isEnabled());
        assertFalse(cartFlag());
        assertEquals(0, ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().getItemCount());
    }

    @Test
    public void placingTheOrderLeavesAnOrderAndViewOrderOpensIt() throws IOException {
        String token = logIn(api);
        addToCart(api, token, "P001", 2, 2.5, "Bolsa 500 g", false);
        CartActivity cart = openCart();

        cart.findViewById(R.id.btnOrder).performClick();
        View viewOrder = dialogButton(cart, R.id.btnNegative);
        assertEquals(1, api.orders(PHONE).size());
        Shop.Order order = api.orders(PHONE).get(0);
        assertEquals(5.0, order.totalAmount, 0.001);
        assertTrue(api.cartItems(PHONE).isEmpty());
        assertFalse(cartFlag());
        assertEquals(order.dispatch, text(cart.getAlertDialogFragment().getView(), R.id.tvAlertBody));

        viewOrder.performClick();
        Intent detail = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.id, detail.getStringExtra("extra_user_id"));
    }

    @Test
    public void anUnknownTokenLogsOutThroughMain() {
        storeAccount("expired");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent main = shadowOf(cart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("action_logout", main.getAction());
    }
}
