/*
 * Checks the orders list inside MainActivity and OrderDetailActivity against orders placed on the
 * server. placeTwoOrders builds the data, mainOnOrders opens MainActivity straight on the orders
 * fragment through the click_action extra, and ordersList waits until the list holds the expected
 * number of rows. The server returns orders newest first, so index 0 of api.orders is the 48.60
 * order and index 1 the 5.00 one.
 */
package com.torbelor.donpepe;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.orders.fragment.OrdersFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTest {

    /** Two orders placed on the server: 5.00 with one item, then 48.60 with two items, one on offer. */
    private void placeTwoOrders() throws IOException {
        // Order one is 2 × 2.5 = 5.00; order two is 1 × 2.6 + 1 × 46.0 = 48.60, with the case on
        // offer.
        String token = logIn(null);
        addToCart(token, "P001", 2, 2.5, "Bolsa 500 g", false);
        // Posting to the order endpoint with no modified items turns the current server cart into
        // an order and empties it, so the next addToCart calls start a fresh cart.
        post("shopping-cart-service/api/shopping-cart/order", "{\"modifiedItems\":[]}", token);
        addToCart(token, "P002", 1, 2.6, "Bolsa 500 g", false);
        addToCart(token, "P001", 1, 46.0, "Caja 20 x 500 g", true);
        post("shopping-cart-service/api/shopping-cart/order", "{\"modifiedItems\":[]}", token);
    }

    private static MainActivity mainOnOrders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("click_action", "orders_list");
        return startMain(intent);
    }

    private static RecyclerView ordersList(MainActivity main, int count) {
        // The fragment is found by its class-name tag and must be visible before its list is read.
        Fragment orders = main.getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getName());
        assertNotNull(orders);
        assertTrue(orders.isVisible());
        RecyclerView rv = orders.getView().findViewById(R.id.rvOrders);
        until(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void ordersOnTheServerAreListedWithNumbersAndTotals() throws IOException {
        placeTwoOrders();
        RecyclerView rv = ordersList(mainOnOrders(), 2);

        View newest = row(rv, 0);
        // The newest order comes first: 48.60 with two lines, status Pendiente, and its date shown
        // as the server's datetime string.
        assertEquals("Nº " + api.orders(PHONE).get(0).id, text(newest, R.id.tvOrderNumber));
        assertEquals("S/ 48.60", text(newest, R.id.tvOrderTotalPrice));
        assertEquals("2 productos", text(newest, R.id.tvOrderDescription));
        assertEquals("Pendiente", text(newest, R.id.tvOrderStatus));
        assertEquals(api.orders(PHONE).get(0).datetime, text(newest, R.id.tvOrderDate));
        assertEquals("Nº " + api.orders(PHONE).get(1).id, text(row(rv, 1), R.id.tvOrderNumber));
        assertEquals("S/ 5.00", text(row(rv, 1), R.id.tvOrderTotalPrice));
    }

    @Test
    public void withNoOrdersTheDrawerItemShowsTheEmptyState() throws IOException {
        logIn(null);
        // Opened without click_action, MainActivity starts on brands, and orders are reached
        // through the drawer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavigationView nav = main.findViewById(R.id.navView);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_orders));
        idle();

        View orders = main.getSupportFragmentManager().findFragmentByTag(OrdersFragment.class.getName()).getView();
        // With no orders placed, the list stays at zero rows and the empty state becomes visible
        // once the load ends.
        until(() -> orders.findViewById(R.id.viewEmptyState).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.rvOrders)).getAdapter().getItemCount());
    }

    @Test
    public void aRowOpensTheDetailWithTheOrdersItems() throws IOException {
        placeTwoOrders();
        MainActivity main = mainOnOrders();
        // Tapping the first row opens the detail of the newest order, whose id travels in
        // extra_user_id.
        row(ordersList(main, 2), 0).performClick();

        OrderDetailActivity detail = follow(main, OrderDetailActivity.class);
        assertEquals(api.orders(PHONE).get(0).id, detail.getIntent().getStringExtra("extra_user_id"));
        RecyclerView items = detail.findViewById(R.id.rvOrderItems);
        until(() -> items.getAdapter().getItemCount() == 2);
        // Header fields are read from the content view. The total is 2.60 + 46.00 = 48.60, and the
        // offer line makes the offer info visible.
        View content = detail.findViewById(android.R.id.content);
        assertEquals("2 productos", text(content, R.id.tvOrderTitle));
        assertEquals("Nº " + api.orders(PHONE).get(0).id, text(content, R.id.tvOrderNumber));
        assertEquals("S/ 48.60", text(content, R.id.tvTotalPrice));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.viewOfferInfo).getVisibility());
        // Lines keep cart order: the Tallarín bag first without the tag, then the case on offer.
        View first = row(items, 0);
        assertEquals("Fideo Tallarín", text(first, R.id.tvProductName));
        assertEquals("SKU MA-002", text(first, R.id.tvSKU));
        assertEquals("1 unidad", text(first, R.id.tvQuantity));
        assertEquals("S/ 2.60", text(first, R.id.tvTotalPrice));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.viewOfferTag).getVisibility());
        assertEquals(View.VISIBLE, row(items, 1).findViewById(R.id.viewOfferTag).getVisibility());
    }

    @Test
    public void backFromTheDetailLandsOnTheOrdersList() throws IOException {
        placeTwoOrders();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("extra_user_id", api.orders(PHONE).get(1).id);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        until(() -> ((RecyclerView) detail.findViewById(R.id.rvOrderItems)).getAdapter().getItemCount() == 1);

        // Back from the detail starts MainActivity on the orders list, which again has the newest
        // order first.
        detail.onBackPressed();
        MainActivity main = follow(detail, MainActivity.class);
        assertEquals("Nº " + api.orders(PHONE).get(0).id, text(row(ordersList(main, 2), 0), R.id.tvOrderNumber));
    }

    @Test
    public void anUnknownTokenLogsOutThroughMain() {
        // An unknown token on the orders load starts MainActivity with the logout action, as the
        // cart screen does.
        storeAccount("expired", null);
        MainActivity main = mainOnOrders();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent logout = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        assertEquals("action_logout", logout.getAction());
    }
}
