/*
 * Searches products as the user types and opens the chosen product's detail screen. Text changes
 * in the search field go into a PublishSubject, which debounces and deduplicates them and passes
 * them to SearchQueryConsumer on the main thread. View model state is watched by
 * SearchProductsStateObserver, and the static getters expose the adapter and view model. Tapping a
 * product starts ProductDetailActivity with request code 100. A RESULT_OK back from that screen
 * records that the cart has items and shows a snackbar.
 */
package com.torbelor.donpepe.features.products.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.R;
import core.platform.BaseActivity;
import app.product.adapter.ProductAdapter;
import app.product.model.Product;
import features.products.presentation.viewmodel.SearchProductViewModel;

import kotlin.LazyKt;

import io.reactivex.subjects.PublishSubject;

import app.products.presentation.observers.ClearSearchClickListener;
import app.products.presentation.observers.SearchProductsStateObserver;
import app.products.presentation.observers.SearchProductsViewModelLazy;
import app.products.presentation.observers.SearchQueryConsumer;
import app.products.presentation.observers.SearchQueryWatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SearchProductsActivity extends BaseActivity implements ProductAdapter.ProductClickListener {

    public ProductAdapter productAdapter;
    /**
     * The view model is created on first use and reused after that.
     */
    public final kotlin.Lazy searchProductViewModelDelegate = LazyKt.lazy(new SearchProductsViewModelLazy(this, null, null));
    public HashMap viewCache;

    @Override
    public void onProductClick(@NonNull Product product, @NonNull View ivProduct) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // These extra keys match the ones ProductDetailActivity reads.
        intent.putExtra("extra_brand_id", product.brandId);
        intent.putExtra("extra_product_id", product.id);
        intent.putExtra("extra_product_image_url", product.imageUrl);
        // The tapped image view becomes the shared element of the transition, under the name
        // "ivProduct".
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivProduct, "ivProduct");
        // Request code 100 must match the check in onActivityResult, or an added product goes
        // unnoticed.
        this.startActivityForResult(intent, 100, options.toBundle());
    }

    @Override
    public void setupViews() {
        ((SearchProductViewModel) this.searchProductViewModelDelegate.getValue()).getState().observe(this, new SearchProductsStateObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.productAdapter = new ProductAdapter(this);
        RecyclerView rvProducts = (RecyclerView) this.findCachedView(R.id.rvProducts);
        ProductAdapter adapter = this.productAdapter;

        rvProducts.setAdapter(adapter);


        // Connects the text watcher to the query stream: the watcher emits into this subject.
        PublishSubject<String> searchSubject = PublishSubject.create();

        EditText etSearchProduct = (EditText)this.findCachedView(R.id.etSearchProduct);
        SearchQueryWatcher queryWatcher = new SearchQueryWatcher(searchSubject);
        etSearchProduct.addTextChangedListener(queryWatcher);

        // Typed queries reach the consumer only after 200 ms without further input.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // distinctUntilChanged drops a settled query equal to the previous one. If "ab" settles,
        // then the user quickly deletes to "a" and retypes "ab", only "ab" settles again, and it
        // is dropped.
        searchSubject.debounce(200L, unit).distinctUntilChanged().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchQueryConsumer(this));
        ((EditText)this.findCachedView(R.id.etSearchProduct)).requestFocus();
    }

    // Looks a view up once and caches it by id.
    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null lookup is cached, but because get returns null it is looked up again on the next
        // call.
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a detail screen that finished with RESULT_OK counts as a product added.
        if (100 == requestCode && resultCode == RESULT_OK) {
            saveCartHasItems(true);
            showSnackbar(R.string.snackbar_product_added);
        }
        // super receives every result, whether or not it matched.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_product;
    }

    @Override
    public void setupListeners() {
        // The clear-search icon gets its click listener here.
        ImageView searchIcon = (ImageView)this.findCachedView(R.id.ivClearSearch);
        searchIcon.setOnClickListener(new ClearSearchClickListener(this));
    }

    /**
     * Static getters that take the activity explicitly, so observer classes can reach the adapter
     * and the lazily created view model.
     */
    public static final ProductAdapter getProductAdapter(SearchProductsActivity $this) {
        return $this.productAdapter;
    }


    public static final SearchProductViewModel getSearchProductViewModel(SearchProductsActivity $this) {
        kotlin.Lazy delegate = $this.searchProductViewModelDelegate;
        return (SearchProductViewModel) delegate.getValue();
    }
}
