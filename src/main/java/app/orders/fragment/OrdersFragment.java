package app.orders.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.client.ViewIds;
import core.platform.FragmentMessages;
import app.orders.list.OrdersAdapter;
import app.order.model.OrderVM;
import app.order.presentation.OrdersViewModel;

import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

import d.c.a.b.c.e.d_2;

import app.collections.h_2;
import app.collections.k_2;
import app.collections.m;
import f.d.f_2;

import java.util.HashMap;

/**
 * Lists orders and opens the detail screen for a clicked one; it is also the adapter's click
 * listener.
 */
public final class OrdersFragment extends FragmentMessages implements OrdersAdapter.OnOrderClickListener {
    public static final f_2[] $$delegatedProperties;
    /**
     * Requested with no qualifier and no parameters.
     */
    public final f.d_2 ordersViewModel$delegate = d_2.a(new OrdersViewModelProvider(this, null, null));
    public OrdersAdapter ordersAdapter;
    public HashMap viewCache;

    static {
        f_2[] kProperties = new f_2[1];
        k_2 propertyReference = new k_2(m.a(OrdersFragment.class), "ordersViewModel",
                "getOrdersViewModel()Lcom/torbelor/donpepe/features/orders/presentation/viewmodel/OrdersViewModel;");
        m.a.a(propertyReference);
        kProperties[0] = propertyReference;
        $$delegatedProperties = kProperties;
    }

    @Override
    public int getLayoutId() {
        return com.torbelor.donpepe.R.layout.fragment_orders;
    }

    @Override
    public void x() {
        super.x();
        // Cached views are dropped after super.x(), so the next findViewById looks them up again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view != null) {
            super.a(view, bundle);
            // The adapter must exist before loadOrders() runs and before a Connected state
            // arrives, since that state appends to it.
            this.ordersAdapter = new OrdersAdapter(this);
            RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rvOrders);
            OrdersAdapter ordersAdapter = this.ordersAdapter;
            if (ordersAdapter != null) {
                recyclerView.setAdapter(ordersAdapter);
                f.d_2 lazy = this.ordersViewModel$delegate;
                f_2 kProperty = $$delegatedProperties[0];
                ((OrdersViewModel) lazy.getValue()).loadOrders();
                return;
            }
            h_2.b("ordersAdapter");
            throw null;
        }
        h_2.a("view");
        throw null;
    }

    @Override
    public void onActivityCreated() {
        f.d_2 lazy = this.ordersViewModel$delegate;
        f_2 kProperty = $$delegatedProperties[0];
        ((OrdersViewModel) lazy.getValue()).getState().a(this, new OrdersStateObserver(this));
    }

    public void openOrderDetail(OrderVM orderVM) {
        if (orderVM != null) {
            Intent intent = new Intent(e(), OrderDetailActivity.class);
            // The order's id travels under the key extra_user_id; the detail screen has to read
            // that same key.
            intent.putExtra("extra_user_id", orderVM.id);
            a(intent, null);
            return;
        }
        h_2.a("order");
        throw null;
    }

    // Looks views up in the fragment's root view and caches them by id
    @Override
    public View findViewById(int i) {
        // The cache is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.K;
            // While K is null, null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result is stored too, but it still triggers a fresh lookup next time.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
