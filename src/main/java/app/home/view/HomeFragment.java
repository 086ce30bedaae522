/*
 * Home screen that lists brands. onViewCreated creates the BrandAdapter, attaches it to the
 * rvBrands list and calls loadBrands on the lazily resolved BrandsViewModel. setupViews subscribes
 * BrandsObserver to the view model's state, which fills the adapter and drives progress, popups
 * and logout. Views are found through findViewByResId, which caches them by id until the view is
 * destroyed.
 */
package app.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.R;

import app.ViewIds;
import app.brands.list.BrandAdapter;
import app.brands.viewmodel.BrandsViewModel;

import core.platform.FragmentMessages;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import timber.log.Timber;

public final class HomeFragment extends FragmentMessages implements BrandAdapter.OnBrandClickListener {
    public static final KProperty[] viewModelProperties;
    /**
     * Set in onViewCreated; BrandsObserver reads it directly, so it must exist before brand states
     * arrive.
     */
    public BrandAdapter brandAdapter;
    /**
     * Resolved from Koin on the first getValue, then reused by this fragment instance.
     */
    public final Lazy brandsViewModel = LazyKt.lazy(new BrandsViewModelProvider(this, null, null));
    /**
     * Created on first lookup and cleared in onDestroyView, so views of a destroyed hierarchy are
     * not served to the next one.
     */
    public HashMap viewCache;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "brandsViewModel", "getBrandsViewModel()Lcom/torbelor/donpepe/features/main/presentation/viewmodel/BrandsViewModel;");
        Reflection.property1(reference);
        properties[0] = reference;
        viewModelProperties = properties;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findViewByResId(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null also leads to a fresh lookup, so an id missing once is searched again;
        // before the view exists getView is null and nothing is cached.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void setupViews() {
        BrandsViewModel viewModel = (BrandsViewModel) this.brandsViewModel.getValue();
        KProperty[] properties = viewModelProperties;
        // With the fragment as lifecycle owner, LiveData delivers states only while it is at least
        // started and drops the observer once it is destroyed.
        viewModel.getState().observe(this, new BrandsObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            // The adapter is created and attached before loadBrands because BrandsObserver appends
            // straight into it.
            this.brandAdapter = new BrandAdapter(this);
            RecyclerView recyclerView = (RecyclerView) findViewByResId(ViewIds.rvBrands);
            BrandAdapter adapter = this.brandAdapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                BrandsViewModel viewModel = (BrandsViewModel) this.brandsViewModel.getValue();
                KProperty[] properties = viewModelProperties;
                viewModel.loadBrands();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("brandAdapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void setupOnStart() {
    }

    @Override
    public void setupListeners() {
        ((CardView) findViewByResId(ViewIds.cvSearch)).setOnClickListener(new SearchClickListener(this));
    }
}
