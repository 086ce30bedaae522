/*
 * Drives the cart screen under Robolectric against the server reached through api. Each test logs
 * in, seeds the server cart with addToCart and opens CartActivity through openCart. It then checks
 * the rows, the total, the offer markers and what the server holds afterwards. Server calls finish
 * after the UI changes, so every check on server state sits behind until, and the screen is read
 * only after openCart has seen the load end.
 */
package com.torbelor.donpepe;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import apiserver.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends AppTest {
    /**
     * Builds the activity through its full lifecycle and returns only once the progress view is no
     * longer visible and the cart field is set, so callers can read rows and the total without
     * racing the load.
     */
    private CartActivity openCart() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        until(() -> cart.findViewById(R.id.progress).getVisibility() != View.VISIBLE && cart.cart != null);
        return cart;
    }

    /** The cart total (the rows hold views of the same id). */
    private static String total(CartActivity cart) {
        return ((TextView) cart._$_findCachedViewById(R.id.tvTotalPrice)).getText().toString();
    }

    @Test
    public void listsTheServerCartWithItsTotalAndOffer() throws IOException {
        String token = logIn(null);
        // Seeds two lines of the same product: 2 × 2.5 = 5.00 for the bag and 1 × 46.0 = 46.00 for
        // the case flagged as offer, so the expected total is 51.00.
        addToCart(token, "P001", 2, 2.5, "Bolsa 500 g", false);
        addToCart(token, "P001", 1, 46.0, "Caja 20 x 500 g", true);
        CartActivity cart = openCart();

        View first = row(cart.findViewById(R.id.rvCart), 0);
        assertEquals("Fideo Spaghetti", text(first, R.id.tvProductName));
        assertEquals("SKU MA-001", text(first, R.id.tvSKU));
        assertEquals("Bolsa 500 g", text(first, R.id.tvPresentation));
        assertEquals("2", text(first, R.id.tvQuantity));
        assertEquals("S/ 5.00", text(first, R.id.tvTotalPrice));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.viewOfferTag).getVisibility());
        View second = row(cart.findViewById(R.id.rvCart), 1);
        // Only the case line was added with the offer flag set, so it alone carries the tag, and
        // with an offer line in the cart the offer info bar is expected to be visible.
        assertEquals(View.VISIBLE, second.findViewById(R.id.viewOfferTag).getVisibility());
        assertEquals("S/ 51.00", total(cart));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.viewOfferInfo).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.viewEmptyState).getVisibility());
        assertTrue(cart.findViewById(R.id.btnOrder).isEnabled());
        // cartFlag must be true once a non-empty cart has loaded; the empty and emptied cases
        // below expect false.
        assertTrue(cartFlag());
    }

    @Test
    public void plusAndMinusChangeTheRowAndTheServerAndMinusStopsAtOne() throws IOException {
        String token = logIn(null);
        addToCart(token, "P002", 1, 2.6, "Bolsa 500 g", false);
        CartActivity cart = openCart();
        RecyclerView rv = cart.findViewById(R.id.rvCart);

        // Plus on 1 × 2.6 gives 2 × 2.6 = 5.20. The row and the footer total update at once, while
        // the server quantity is checked only after waiting.
        row(rv, 0).findViewById(R.id.btnAdd).performClick();
        assertEquals("2", text(row(rv, 0), R.id.tvQuantity));
        assertEquals("S/ 5.20", text(row(rv, 0), R.id.tvTotalPrice));
        assertEquals("S/ 5.20", total(cart));
        until(() -> api.cartItems(PHONE).get(0).quantity == 2);

        // Minus goes back to 1. A further minus at 1 is ignored, so the row still reads 1, the
        // total 2.60 and the server quantity 1 rather than 0.
        row(rv, 0).findViewById(R.id.btnSubstract).performClick();
        assertEquals("1", text(row(rv, 0), R.id.tvQuantity));
        until(() -> api.cartItems(PHONE).get(0).quantity == 1);
        row(rv, 0).findViewById(R.id.btnSubstract).performClick();
        // idle runs pending work, so any request the second minus might have sent would already
        // show on the server before the checks.
        idle();
        assertEquals("1", text(row(rv, 0), R.id.tvQuantity));
        assertEquals("S/ 2.60", total(cart));
        assertEquals(1, api.cartItems(PHONE).get(0).quantity);
    }

    @Test
    public void deleteRemovesTheRowAndTheServerItem() throws IOException {
        String token = logIn(null);
        addToCart(token, "P001", 2, 2.5, "Bolsa 500 g", false);
        addToCart(token, "P002", 1, 2.6, "Bolsa 500 g", false);
        CartActivity cart = openCart();
        RecyclerView rv = cart.findViewById(R.id.rvCart);

        // Deletes the P001 row, so the P002 row at 2.60 should be all that remains, both in the
        // adapter and on the server.
        View delete = row(rv, 0).findViewById(R.id.ivDeleteProduct);
        delete.performClick();
        // A second tap before the list is laid out again finds the row already gone.
        delete.performClick();
        until(() -> api.cartItems(PHONE).size() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Fideo Tallarín", text(row(rv, 0), R.id.tvProductName));
        assertEquals("P002", api.cartItems(PHONE).get(0).productId);
        assertEquals("S/ 2.60", total(cart));
    }

    @Test
    public void emptyingTheCartClearsTheServerCartAndReturnsToMain() throws IOException {
        String token = logIn(null);
        addToCart(token, "P001", 2, 2.5, "Bolsa 500 g", false);
        CartActivity cart = openCart();

        // Emptying goes through a confirmation dialog whose negative button is labelled with the
        // cancel string and whose positive button confirms.
        assertTrue(shadowOf(cart).clickMenuItem(R.id.action_empty_cart));
        assertEquals(cart.getString(R.string.cancel), ((TextView) dialogButton(cart, R.id.btnNegative)).getText().toString());
        dialogButton(cart, R.id.btnPositive).performClick();
        // Once the server cart is empty, the flag is expected cleared and MainActivity started.
        until(() -> api.cartItems(PHONE).isEmpty());
        assertFalse(cartFlag());
        Intent main = shadowOf(cart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void anEmptyCartShowsTheEmptyState() throws IOException {
        logIn(null);
        CartActivity cart = openCart();

        // With nothing added after login the server returns no lines, so the empty state shows,
        // ordering is disabled and the flag stays false.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.viewEmptyState).getVisibility());
        assertFalse(cart.findViewById(R.id.btnOrder).isEnabled());
        assertFalse(cartFlag());
        assertEquals(0, ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().getItemCount());
    }

    @Test
    public void placingTheOrderLeavesAnOrderAndViewOrderOpensIt() throws IOException {
        String token = logIn(null);
        addToCart(token, "P001", 2, 2.5, "Bolsa 500 g", false);
        CartActivity cart = openCart();

        // Ordering opens a result dialog at once, whose negative button leads to the new order.
        cart.findViewById(R.id.btnOrder).performClick();
        View viewOrder = dialogButton(cart, R.id.btnNegative);
        // The single order totals 2 × 2.5 = 5.00 and takes the cart with it, leaving the server
        // cart empty and the flag cleared; the dialog body shows the order's dispatch text.
        assertEquals(1, api.orders(PHONE).size());
        Shop.Order order = api.orders(PHONE).get(0);
        assertEquals(5.0, order.totalAmount, 0.001);
        assertTrue(api.cartItems(PHONE).isEmpty());
        assertFalse(cartFlag());
        assertEquals(order.dispatch, popupBody(cart));

        viewOrder.performClick();
        Intent detail = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order id travels in the extra named extra_user_id.
        assertEquals(order.id, detail.getStringExtra("extra_user_id"));
    }

    @Test
    public void anUnknownTokenLogsOutThroughMain() {
        // The server knows no account with this token, so instead of showing a cart the activity
        // hands over to MainActivity with the logout action.
        storeAccount("expired", null);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent main = shadowOf(cart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("action_logout", main.getAction());
    }
}
