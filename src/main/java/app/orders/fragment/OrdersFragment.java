/*
 * Lists orders in a RecyclerView and opens the detail screen for a tapped order. The view model is
 * resolved lazily through OrdersViewModelProvider. setupViews subscribes OrdersStateObserver to
 * its state. onViewCreated builds the adapter, attaches it and asks the view model to load orders.
 * A Connected state that arrives before the adapter exists ends in an exception, because the
 * observer writes into the adapter. Views found by id are cached in a map that is cleared when the
 * view is destroyed.
 */
package app.orders.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import core.platform.FragmentMessages;
import app.orders.list.OrdersAdapter;
import app.order.model.OrderVM;
import app.order.presentation.OrdersViewModel;

import com.torbelor.donpepe.features.orders.presentation.activities.OrderDetailActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.collections.h_2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class OrdersFragment extends FragmentMessages implements OrdersAdapter.OnOrderClickListener {
    /**
     * A single-element array holding the reflective reference to the ordersViewModel property,
     * built once in the static block.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Nothing is resolved until the first getValue; null qualifier and parameters ask Koin for the
     * default definition.
     */
    public final Lazy ordersViewModel$delegate = LazyKt.lazy(new OrdersViewModelProvider(this, null, null));
    /**
     * Null until onViewCreated runs; the state observer and the row click path both read it.
     */
    public OrdersAdapter ordersAdapter;
    /**
     * Maps view ids to views for findViewByResId; it is created on the first lookup.
     */
    public HashMap viewCache;

    static {
        KProperty[] kProperties = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrdersFragment.class), "ordersViewModel",
                "getOrdersViewModel()Lcom/torbelor/donpepe/features/orders/presentation/viewmodel/OrdersViewModel;");
        Reflection.property1(propertyReference);
        kProperties[0] = propertyReference;
        $$delegatedProperties = kProperties;
    }

    @Override
    public int getLayoutResId() {
        return com.torbelor.donpepe.R.layout.fragment_orders;
    }

    @Override
    public void onDestroyView() {
        // Dropping the cached views keeps a recreated view from being served stale views of the
        // destroyed hierarchy.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupOnStart() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            // A new adapter on each view creation, so any orders held by a previous one are left
            // behind.
            this.ordersAdapter = new OrdersAdapter(this);
            RecyclerView recyclerView = (RecyclerView) findViewByResId(ViewIds.rvOrders);
            OrdersAdapter ordersAdapter = this.ordersAdapter;
            if (ordersAdapter != null) {
                recyclerView.setAdapter(ordersAdapter);
                // Loading starts only after the adapter is attached, so the Connected states that
                // append to it find it in place.
                Lazy lazy = this.ordersViewModel$delegate;
                KProperty kProperty = $$delegatedProperties[0];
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
    public void setupViews() {
        // Observing with the fragment as lifecycle owner stops delivery once the fragment is
        // destroyed.
        Lazy lazy = this.ordersViewModel$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        ((OrdersViewModel) lazy.getValue()).getState().observe(this, new OrdersStateObserver(this));
    }

    public void openOrderDetail(OrderVM orderVM) {
        if (orderVM != null) {
            // The tapped order's id travels to the detail activity under the key extra_user_id.
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("extra_user_id", orderVM.id);
            startActivity(intent, null);
            return;
        }
        h_2.a("order");
        throw null;
    }

    // Looks views up in the fragment's root view and caches them by id
    @Override
    public View findViewByResId(int i) {
        // Created lazily, so lookups made after clearFindViewByIdCache or onDestroyView still
        // work.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A cached null comes back as a miss, so an id with no matching view is searched again on
        // every call.
        if (view == null) {
            View view2 = getView();
            // Without a root view, nothing is looked up or cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Does the same clearing as onDestroyView and can be called on its own.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
