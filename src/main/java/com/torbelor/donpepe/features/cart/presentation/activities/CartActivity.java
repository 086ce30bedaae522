/*
 * Shows the shopping cart in a list and keeps the screen's controls in step with its contents.
 * onCreate attaches a CartAdapter to the list and asks the lazily built CartViewModel to load the
 * cart. The static helpers let outside code set the cart field, fill the adapter and refresh the
 * screen. The adapter's increment, decrement and delete callbacks first change the cart field in
 * place. They then redraw through updateUi and pass the change on to the view model. The cart
 * field is shared by all of these and must be set before updateUi or any item callback runs.
 */
package com.torbelor.donpepe.features.cart.presentation.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torbelor.donpepe.R;

import app.cart.presentation.actions.CartClickListener;
import app.cart.presentation.actions.CartEventObserver;
import app.cart.presentation.actions.CartViewModelFactory;
import app.cart.presentation.actions.ExitCartAction;
import app.cart.model.CartItemVm;
import app.cart.model.CartVm;
import app.cart.ui.CartAdapter;
import app.cart.viewmodel.CartViewModel;
import core.platform.AlertDialogFragment;
import core.platform.BaseActivity;

import core.platform.PriceFormatter;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * An activity that displays the current Cart items.
 */
public final class CartActivity extends BaseActivity implements CartAdapter.CartItemListener {
    public static final /* synthetic */ KProperty[] $$delegatedProperties;

    /**
     * Null until onCreateOptionsMenu runs, and also when that method receives a null menu;
     * updateUi skips the icon change while it is null.
     */
    public MenuItem emptyCartMenuItem;
    public CartAdapter cartAdapter;
    /**
     * The cart being edited. updateUi and the item callbacks read it without a null check, while
     * onOptionsItemSelected tolerates null.
     */
    public CartVm cart;

    /**
     * Created on the first getValue call, then the same instance is returned on every later call.
     */
    public final Lazy cartViewModelDelegate =
            LazyKt.lazy(new CartViewModelFactory(this, null, null));

    public final CartViewModel getCartViewModel() {
        return (CartViewModel) cartViewModelDelegate.getValue();
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CartActivity.class), "cartViewModel", "getCartViewModel()Lcom/torbelor/donpepe/features/cart/presentation/viewmodel/CartViewModel;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    @Override
    public void setupListeners() {
        ((MaterialButton) _$_findCachedViewById(R.id.btnOrder)).setOnClickListener(new CartClickListener(this));
    }

    @Override
    public void setupViews() {
        // Passes this activity as the lifecycle owner for the view model's state stream.
        getCartViewModel().getState().observe(this, new CartEventObserver(this));
    }

    // Accessors used by the observers and actions of this screen.
    public static final void refresh(CartActivity activity) {
        activity.updateUi();
    }

    public static final void setCart(CartActivity activity, CartVm value) {
        activity.cart = value;
    }

    public static final CartViewModel getViewModel(CartActivity activity) {
        return activity.getCartViewModel();
    }

    /**
     * Appends the cart's items to the adapter's existing list and redraws every row. Both the
     * adapter and the cart must already be set, otherwise an uninitialized-property exception is
     * thrown.
     */
    public static final void populateAdapter(CartActivity activity) {
        CartAdapter cartAdapter = activity.cartAdapter;
        if (cartAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartAdapter");
            throw null;
        }
        CartVm cartVm = activity.cart;
        if (cartVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cart");
            throw null;
        }
        cartAdapter.items.addAll(cartVm.items);
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cart;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cart, menu);
        // Kept so updateUi can switch the icon later; stays null when no menu is passed.
        this.emptyCartMenuItem = menu != null ? menu.findItem(R.id.action_empty_cart) : null;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The confirmation appears only when the cart has items. An empty cart falls through to
        // super, and so does a cart that has not loaded yet.
        if (item != null && item.getItemId() == R.id.action_empty_cart
                && cart != null && !cart.items.isEmpty()) {
            // Both button labels are set on the dialog before showPopup, which receives the title,
            // the body and an ExitCartAction.
            AlertDialogFragment dialog = getAlertDialogFragment();
            String text = getString(R.string.delete);
            Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.delete)");
            dialog.positiveText = text;
            AlertDialogFragment dialog2 = getAlertDialogFragment();
            String text2 = getString(R.string.cancel);
            Intrinsics.checkExpressionValueIsNotNull(text2, "getString(R.string.cancel)");
            dialog2.negativeText = text2;
            showPopup(R.string.empty_cart_alert_title, R.string.empty_cart_alert_body,
                    new ExitCartAction(this));
            // Returning true marks the event as handled, so super never sees this item.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter receives this activity as its CartItemListener, which routes item actions to
        // onIncrement, onDecrement and onDelete.
        this.cartAdapter = new CartAdapter(this);
        RecyclerView rvCart = (RecyclerView) _$_findCachedViewById(R.id.rvCart);
        CartAdapter cartAdapter = this.cartAdapter;
        if (cartAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartAdapter");
            throw null;
        }
        rvCart.setAdapter(cartAdapter);

        // Loading starts only after the adapter is attached, so a later result has a list to fill.
        getCartViewModel().loadCart();
    }

    /**
     * Recomputes every cart-dependent part of the screen from the cart field: menu icon,
     * empty-state view, stored has-items flag, order button, offer banner and total. The
     * recalculated total is written back into cart.totalAmount, replacing any earlier value.
     */
    public final void updateUi() {
        if (emptyCartMenuItem != null) {
            emptyCartMenuItem.setIcon(cart.items.isEmpty()
                    ? R.drawable.ic_delete_grey
                    : R.drawable.ic_delete_blue);
        }

        ConstraintLayout viewEmptyState = (ConstraintLayout) _$_findCachedViewById(R.id.viewEmptyState);
        Intrinsics.checkExpressionValueIsNotNull(viewEmptyState, "viewEmptyState");
        viewEmptyState.setVisibility(cart.items.isEmpty() ? View.VISIBLE : View.GONE);

        // Records through the base class whether the cart has items, on every refresh.
        saveCartHasItems(!cart.items.isEmpty());

        MaterialButton btnOrder = (MaterialButton) _$_findCachedViewById(R.id.btnOrder);
        Intrinsics.checkExpressionValueIsNotNull(btnOrder, "btnOrder");
        btnOrder.setEnabled(!cart.items.isEmpty());

        LinearLayout viewOfferInfo = (LinearLayout) _$_findCachedViewById(R.id.viewOfferInfo);
        Intrinsics.checkExpressionValueIsNotNull(viewOfferInfo, "viewOfferInfo");
        // Hidden first and shown again only if at least one item has an offer, so removing the
        // last offered item hides it.
        viewOfferInfo.setVisibility(View.GONE);

        for (CartItemVm item : cart.items) {
            if (item.hasOffer()) {
                LinearLayout viewOfferInfo2 = (LinearLayout) _$_findCachedViewById(R.id.viewOfferInfo);
                Intrinsics.checkExpressionValueIsNotNull(viewOfferInfo2, "viewOfferInfo");
                viewOfferInfo2.setVisibility(View.VISIBLE);
            }
        }

        // Sums quantity times unit price. For example, 2 × 1.50 plus 1 × 3.00 gives 6.00, which
        // PriceFormatter then renders.
        double total = 0;
        for (CartItemVm item : cart.items) {
            total += (double) item.quantity * item.unitPrice;
        }
        cart.totalAmount = total;

        TextView tvTotalPrice = (TextView)_$_findCachedViewById(R.id.tvTotalPrice);
        Intrinsics.checkExpressionValueIsNotNull(tvTotalPrice, "tvTotalPrice");
        tvTotalPrice.setText(PriceFormatter.format(cart.totalAmount));
    }

    /**
     * Finds the first item whose itemId matches, lowers its quantity by one, redraws, then sends
     * the new quantity to the view model. No lower bound is applied here. An unknown id throws
     * NullPointerException before anything changes.
     */
    @Override
    public void onDecrement(String itemId) {
        if (itemId == null) {
            Intrinsics.checkNotNullParameter(null, "itemId");
            throw null;
        }

        Object obj;
        Iterator iterator = cart.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = iterator.next();
                if (Intrinsics.areEqual(((CartItemVm) obj).itemId, (Object) itemId)) {
                    break;
                }
            }
        }
        CartItemVm item = (CartItemVm) obj;

        if (item != null) {
            item.quantity--;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        // Refreshing first means the total and controls reflect the change before the view model
        // is told.
        updateUi();
        getCartViewModel().updateItemQuantity(item.itemId, item.quantity);
    }

    /**
     * Replaces cart.items with a new list that keeps only items whose id differs, so every entry
     * with that id goes. An unknown id leaves the contents unchanged but still triggers the
     * refresh and the deleteItem call.
     */
    @Override
    public void onDelete(String itemId)  {
        if (itemId == null) {
            Intrinsics.checkNotNullParameter(null, "itemId");
            throw null;
        }

        List list = cart.items;
        List list2 = new ArrayList();
        for (Object element : list) {
            CartItemVm it = (CartItemVm) element;
            if (!Intrinsics.areEqual(it.itemId, (Object) itemId)) {
                list2.add(element);
            }
        }
        cart.items = list2;

        updateUi();
        getCartViewModel().deleteItem(itemId);
    }

    /**
     * Works like onDecrement but raises the quantity by one. For example, 3 becomes 4 and
     * updateItemQuantity receives 4.
     */
    @Override
    public void onIncrement(String itemId) {
        if (itemId == null) {
            Intrinsics.checkNotNullParameter(null, "itemId");
            throw null;
        }

        Object obj;
        Iterator iterator = cart.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = iterator.next();
                if (Intrinsics.areEqual(((CartItemVm) obj).itemId, (Object) itemId)) {
                    break;
                }
            }
        }
        CartItemVm item = (CartItemVm) obj;

        if (item != null) {
            item.quantity++;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        updateUi();
        getCartViewModel().updateItemQuantity(item.itemId, item.quantity);
    }

    /**
     * Looks each view up by id once and keeps it in a HashMap created on first use. A stored null
     * counts as a miss, so that id is looked up again next time.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public HashMap _$_findViewCache;
}
