/*
 * Shows one order's details: its product list, count, date, number, total and status. onCreate
 * attaches an OrderProductsAdapter, then asks the lazily created OrderDetailViewModel to load the
 * order whose id comes from the launching intent. setupViews registers an observer on the view
 * model's state. showOrder fills the views and the adapter from an OrderVM. Back opens
 * MainActivity with an extra naming the orders list.
 */
package com.torbelor.donpepe.features.orders.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;

import kotlin.LazyKt;
import core.platform.BaseActivity;
import app.orders.detail.OrderDetailViewModelProvider;
import app.orders.detail.OrderDetailStateObserver;
import app.orders.list.OrderProductsAdapter;
import app.order.model.OrderItem;
import app.order.model.OrderVM;
import app.order.presentation.OrderDetailViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class OrderDetailActivity extends BaseActivity {
    public static final /* synthetic */ KProperty[] $$delegatedProperties;

    /**
     * Set in onCreate; showOrder throws an uninitialized-property exception if it runs before
     * that.
     */
    public OrderProductsAdapter orderAdapter;

    /**
     * Created on the first getValue call, in setupViews or onCreate, and reused afterwards.
     */
    public final Lazy orderDetailViewModelDelegate =
            LazyKt.lazy(new OrderDetailViewModelProvider(this, null, null));

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderDetailActivity.class), "orderDetailViewModel", "getOrderDetailViewModel()Lcom/torbelor/donpepe/features/orders/presentation/viewmodel/OrderDetailViewModel;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    @Override
    public void setupListeners() {}

    @Override
    public void setupViews() {
        ((OrderDetailViewModel) orderDetailViewModelDelegate.getValue()).getState().observe(this, new OrderDetailStateObserver(this));
    }

    /**
     * Requires a non-null order, otherwise it throws. The offer banner ends visible only if some
     * item has available set.
     */
    public final void showOrder(OrderVM order) {
        if (order == null) {
            Intrinsics.checkNotNullParameter(null, "order");
            throw null;
        }

        for (OrderItem item : order.items) {
            if (item.available) {
                LinearLayout viewOfferInfo = (LinearLayout) _$_findCachedViewById(R.id.viewOfferInfo);
                Intrinsics.checkExpressionValueIsNotNull(viewOfferInfo, "viewOfferInfo");
                viewOfferInfo.setVisibility(View.VISIBLE);
            }
        }

        // Hidden here so that the loop below decides visibility from this order's items alone.
        LinearLayout viewOfferInfo = (LinearLayout) _$_findCachedViewById(R.id.viewOfferInfo);
        Intrinsics.checkExpressionValueIsNotNull(viewOfferInfo, "viewOfferInfo");
        viewOfferInfo.setVisibility(View.GONE);

        for (OrderItem item : order.items) {
            if (item.available) {
                LinearLayout viewOfferInfo2 = (LinearLayout) _$_findCachedViewById(R.id.viewOfferInfo);
                Intrinsics.checkExpressionValueIsNotNull(viewOfferInfo2, "viewOfferInfo");
                viewOfferInfo2.setVisibility(View.VISIBLE);
            }
        }

        TextView tvOrderTitle = (TextView)_$_findCachedViewById(R.id.tvOrderTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvOrderTitle, "tvOrderTitle");
        // itemCount both selects the plural form and fills the format argument; for example, 1
        // picks the singular text and 3 the plural text with 3 inserted.
        tvOrderTitle.setText(getResources().getQuantityString(R.plurals.products_order, order.itemCount, order.itemCount));

        TextView tvOrderDate = (TextView)_$_findCachedViewById(R.id.tvOrderDate);
        Intrinsics.checkExpressionValueIsNotNull(tvOrderDate, "tvOrderDate");
        tvOrderDate.setText(order.date);

        TextView tvOrderNumber = (TextView)_$_findCachedViewById(R.id.tvOrderNumber);
        Intrinsics.checkExpressionValueIsNotNull(tvOrderNumber, "tvOrderNumber");
        tvOrderNumber.setText(order.orderNumber);

        TextView tvTotalPrice = (TextView)_$_findCachedViewById(R.id.tvTotalPrice);
        Intrinsics.checkExpressionValueIsNotNull(tvTotalPrice, "tvTotalPrice");
        tvTotalPrice.setText(order.totalAmount);

        TextView tvOrderStatus = (TextView)_$_findCachedViewById(R.id.tvOrderStatus);
        Intrinsics.checkExpressionValueIsNotNull(tvOrderStatus, "tvOrderStatus");
        tvOrderStatus.setText(order.status);

        OrderProductsAdapter orderProductsAdapter = this.orderAdapter;
        if (orderProductsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
            throw null;
        }
        // Appends to whatever the adapter already holds, then redraws all rows.
        orderProductsAdapter.products.addAll(order.items);
        orderProductsAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before loading starts, so showOrder has a list to fill.
        this.orderAdapter = new OrderProductsAdapter();
        RecyclerView rvOrderItems = (RecyclerView) _$_findCachedViewById(R.id.rvOrderItems);
        OrderProductsAdapter orderProductsAdapter = this.orderAdapter;
        if (orderProductsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
            throw null;
        }
        rvOrderItems.setAdapter(orderProductsAdapter);

        OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) orderDetailViewModelDelegate.getValue();
        // A missing extra under this key fails the not-null check and stops onCreate with an
        // IllegalStateException.
        String dummyStringExtra = getIntent().getStringExtra("extra_user_id");
        Intrinsics.checkExpressionValueIsNotNull(dummyStringExtra, "intent.getStringExtra(EXTRA_ORDER_ID)");
        orderDetailViewModel.loadOrderDetail(dummyStringExtra);
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears activities above it if it
        // is already in the task, and a click_action extra of orders_list. super.onBackPressed is
        // not called.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("click_action", "orders_list");
        startActivity(intent);
    }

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
