/*
 * Drives the brand product list, product search and product detail screens against the test's
 * `api` server, and checks both what they show and which requests reach the server. Helpers read
 * the product RecyclerView, its item count and view visibility. They also read the server's logged
 * request lines, filtered by a prefix and stripped of it, so that only the query part is compared.
 * Each test first logs in or stores an account, because the screens call the server with the
 * stored token. Most waits go through until; sleep plus idle is used where the check is that
 * nothing more happens.
 */
package com.torbelor.donpepe;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.products.presentation.activities.BrandProductsActivity;
import com.torbelor.donpepe.features.products.presentation.activities.ProductDetailActivity;
import com.torbelor.donpepe.features.products.presentation.activities.SearchProductsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductsTest extends AppTest {
    /**
     * Request-line prefix for brand B01's product pages; what follows it is the query, such as
     * "limit=10&skip=10".
     */
    private static final String PRODUCTS = "GET /shop-service/api/shop/brands/B01/products?";
    /**
     * Request-line prefix for a search; what follows it is the searched term, so requests(SEARCH)
     * lists the terms in the order they were sent.
     */
    private static final String SEARCH = "GET /shop-service/api/shop/search-products/";

    private BrandProductsActivity openBrand(String brandId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandProductsActivity.class)
                .putExtra("extra_brand_name", "Molinera Andina")
                .putExtra("extra_brand_id", brandId)
                .putExtra("extra_brand_image_url", api.url() + "images/b01.png");
        // setup() runs create, start and resume, so the screen is live and can begin its first
        // load before the test checks it.
        return Robolectric.buildActivity(BrandProductsActivity.class, intent).setup().get();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rvProducts);
    }

    private static int count(Activity a) {
        // Reads the adapter rather than the laid-out children, so rows that are loaded but off
        // screen are counted too.
        return list(a).getAdapter().getItemCount();
    }

    /** Scrolls the list to its top and then to its last row, as a user's flings would. */
    private static void scrollToEnd(Activity a) {
        RecyclerView rv = list(a);
        // Going to the top first makes the later jump to the last row a real move even when the
        // list already ends there; idle lets layout run in between.
        rv.scrollToPosition(0);
        idle();
        // With 12 rows this jumps to position 11; the idle that follows lets layout and its scroll
        // callbacks run before the caller checks.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
    }

    /** The requests whose path starts so, without the prefix. */
    private List<String> requests(String prefix) {
        List<String> found = new ArrayList<>();
        for (String r : api.requests()) {
            // Keeps the server's order; for example "GET
            // /shop-service/api/shop/search-products/fideo" with the SEARCH prefix yields "fideo".
            if (r.startsWith(prefix)) found.add(r.substring(prefix.length()));
        }
        return found;
    }

    private static String text(Activity a, int id) {
        // Starts the lookup at the decor view, so the same View overload of text reads both
        // screens and list rows.
        return text(a.getWindow().getDecorView(), id);
    }

    private static boolean shown(Activity a, int id) {
        // INVISIBLE and GONE both count as not shown.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void brandProductsLoadTenPerPageOnScrollUntilAnEmptyPage() throws IOException {
        logIn(null);
        BrandProductsActivity brand = openBrand("B01");
        assertEquals("Molinera Andina", text(brand, R.id.tvBrandName));
        // The first page holds ten rows; idle then lets the RecyclerView lay out row 0, so
        // findViewByPosition has a view to return.
        until(() -> count(brand) == 10);
        idle();
        View row = list(brand).getLayoutManager().findViewByPosition(0);
        assertEquals("Fideo Spaghetti", text(row, R.id.tvProductName));
        assertEquals("SKU MA-001", text(row, R.id.tvSKU));
        assertTrue(row.findViewById(R.id.viewOfferTag).getVisibility() == View.VISIBLE);

        scrollToEnd(brand);
        // The second page, requested with skip=10, adds two rows for 12 in all; the progress view
        // hiding marks that load as finished.
        until(() -> count(brand) == 12 && !shown(brand, R.id.progress));
        scrollToEnd(brand);
        // The third request asks for skip=20, because skip grows by the page size of ten and not
        // by the 12 rows held; its page comes back empty.
        until(() -> requests(PRODUCTS).size() == 3 && !shown(brand, R.id.progress));
        // A fourth scroll after the empty page must send nothing; the pause and idle give any such
        // request time to be logged before the exact three-request list is compared.
        scrollToEnd(brand);
        sleep(300);
        idle();
        assertEquals(Arrays.asList("limit=10&skip=0", "limit=10&skip=10", "limit=10&skip=20"), requests(PRODUCTS));
        assertEquals(12, count(brand));
        // The rows already loaded keep the empty state hidden even though the last page was empty.
        assertTrue(!shown(brand, R.id.viewEmptyState));
        assertTrue(!shown(brand, R.id.progress));
    }

    @Test
    public void brandWithoutProductsShowsTheEmptyState() throws IOException {
        logIn(null);
        // Brand B04 has no products on the server, so the first page is empty and the screen shows
        // its empty state instead of rows.
        BrandProductsActivity brand = openBrand("B04");
        until(() -> shown(brand, R.id.viewEmptyState));
        assertEquals(0, count(brand));
        assertTrue(!shown(brand, R.id.progress));
    }

    @Test
    public void anUnknownTokenLogsOutThroughMainAndOtherErrorsShowTheirMessage() throws IOException {
        // The stored token is one the server does not know, so the first product request is
        // refused and the screen hands over to main with the logout action.
        storeAccount("expired", null);
        BrandProductsActivity brand = openBrand("B01");
        // peek leaves the intent queued, so the following getNextStartedActivity takes that same
        // intent.
        until(() -> shadowOf(brand).peekNextStartedActivity() != null);
        Intent next = shadowOf(brand).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("action_logout", next.getAction());

        // Replaces the token on the same account with one the server accepts, so the next failure
        // comes from the unknown product P999; that error shows the general server message instead
        // of logging out.
        AccountManager.get(brand).setUserData(new Account(PHONE, brand.getPackageName()), "account_token",
                serverToken());
        Intent unknown = new Intent(brand, ProductDetailActivity.class)
                .putExtra("extra_brand_id", "B01").putExtra("extra_product_id", "P999");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, unknown).setup().get();
        until(() -> popupBody(detail) != null);
        assertEquals(detail.getString(R.string.server_error_msg), popupBody(detail));
        assertTrue(!shown(detail, R.id.progress));
    }

    @Test
    public void searchListsMatchesFromThreeLettersAndShowsTheEmptyStateForNone() throws IOException {
        logIn(null);
        SearchProductsActivity search = Robolectric.buildActivity(SearchProductsActivity.class).setup().get();
        EditText field = search.findViewById(R.id.etSearchProduct);
        // Five letters, at least three, so a search is sent and three products match.
        field.setText("fideo");
        until(() -> count(search) == 3);
        idle();
        assertEquals("Fideo Spaghetti",
                text(list(search).getLayoutManager().findViewByPosition(0), R.id.tvProductName));

        // Going to "fide" and straight back to "fideo" inside the wait leaves the term unchanged;
        // the final request list shows that no second "fideo" was sent.
        field.setText("fide");
        field.setText("fideo");
        sleep(400);
        idle();
        assertEquals(3, count(search));

        // Two letters empty the list without any request; the pause checks that nothing arrives
        // late to refill it.
        field.setText("fi");
        until(() -> count(search) == 0);
        sleep(400);
        idle();
        assertEquals(0, count(search));

        // Three letters with no match: the request is sent, and once loading ends the empty state
        // replaces the list.
        field.setText("zzz");
        until(() -> shown(search, R.id.viewEmptyState) && !shown(search, R.id.progress));
        assertEquals(0, count(search));

        // Typed one after another with no pause, only the last term, "harina", is requested, even
        // though "har" through "harin" are long enough to search.
        for (String typed : new String[] {"h", "ha", "har", "hari", "harin", "harina"}) {
            field.setText(typed);
        }
        until(() -> count(search) == 2);
        assertTrue(!shown(search, R.id.viewEmptyState));
        // Across the whole test exactly three searches reached the server, in this order.
        assertEquals(Arrays.asList("fideo", "zzz", "harina"), requests(SEARCH));
        // The row view is captured while the list still has rows, so it can be clicked after the
        // list is emptied.
        View first = row(list(search), 0);
        search.findViewById(R.id.ivClearSearch).performClick();
        assertEquals("", field.getText().toString());
        // Clearing empties both the field and the list at once, with no wait.
        assertEquals(0, count(search));
        // A tap on a row of the cleared list, before it is laid out again, opens nothing.
        first.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void detailTotalsThePresentationAndQuantityAndAddToCartReachesTheServer() throws IOException {
        logIn(null);
        BrandProductsActivity brand = openBrand("B01");
        until(() -> count(brand) == 10);
        idle();
        list(brand).getLayoutManager().findViewByPosition(0).performClick();
        ProductDetailActivity detail = follow(brand, ProductDetailActivity.class);
        // The detail screen loads the product itself; its name appearing marks that load as done.
        until(() -> "Fideo Spaghetti".equals(text(detail, R.id.tvProductName)));
        idle();
        // Unit and total price match at the start, so the starting quantity counts as one.
        assertEquals("S/ 2.50", text(detail, R.id.tvUnitPrice));
        assertEquals("S/ 2.50", text(detail, R.id.tvTotalPrice));
        assertTrue(!shown(detail, R.id.viewOfferDetail));

        RecyclerView presentations = detail.findViewById(R.id.rvPresentations);
        presentations.getLayoutManager().findViewByPosition(1).performClick();
        // Row 1 is the box presentation; choosing it changes the unit price and shows its offer
        // text.
        assertEquals("S/ 46.00", text(detail, R.id.tvUnitPrice));
        assertEquals("Caja con 8% de descuento", text(detail, R.id.tvOfferDetail));
        assertTrue(shown(detail, R.id.viewOfferDetail));

        EditText quantity = detail.findViewById(R.id.etQuantity);
        quantity.setText("");
        // An empty quantity still totals as one unit of 46.00, and the minus button from there
        // leaves the total unchanged.
        assertEquals("S/ 46.00", text(detail, R.id.tvTotalPrice));
        detail.findViewById(R.id.btnSubstract).performClick();
        assertEquals("S/ 46.00", text(detail, R.id.tvTotalPrice));
        // The field keeps a long number to nine digits, within an int.
        quantity.setText("3000000000");
        assertEquals("300000000", quantity.getText().toString());
        quantity.setText("2");
        // From 2 the plus button gives 3, and 3 × 46.00 = 138.00.
        detail.findViewById(R.id.btnAdd).performClick();
        assertEquals("3", quantity.getText().toString());
        assertEquals("S/ 138.00", text(detail, R.id.tvTotalPrice));

        // getNextStartedActivity consumes this intent, so no later check sees the cart screen.
        shadowOf(detail).clickMenuItem(R.id.action_cart);
        assertEquals(CartActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.btnAddToCart).performClick();
        // Adding to cart sends the item and then finishes the screen, so finishing marks the
        // server call as done.
        until(detail::isFinishing);
        // The server cart holds what the screen chose: product P001, the box presentation, its
        // unit price 46.0 with its offer, and quantity 3.
        List<Shop.CartItem> cart = api.cartItems(PHONE);
        assertEquals(1, cart.size());
        assertEquals("P001", cart.get(0).productId);
        assertEquals(3, cart.get(0).quantity);
        assertEquals("Caja 20 x 500 g", cart.get(0).presentation);
        assertEquals(46.0, cart.get(0).unitPrice, 0);
        assertTrue(cart.get(0).hasOffer);

        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Hands the detail's result back to the brand screen as if it had returned, so the brand
        // screen shows its confirmation message.
        shadowOf(brand).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        idle();
        assertEquals("Producto agregado al carrito", text(brand, R.id.tvMessage));
        assertTrue(cartFlag());
    }

    /**
     * An interruption fails the test through AssertionError, so callers need no throws clause for
     * it.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
