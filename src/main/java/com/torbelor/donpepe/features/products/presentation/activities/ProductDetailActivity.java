/*
 * Shows one product's detail, lets the user pick a presentation and a quantity, and keeps the
 * total equal to quantity times the selected presentation's price. onCreate sets up a horizontal
 * presentation list, loads any image URL passed in the intent with Picasso, and asks the lazily
 * created view model to load the product by brand and product id. setProduct forwards to
 * bindProduct, which fills the screen and selects the first presentation. Presentation taps come
 * back through onPresentationSelected. The quantity field and the three buttons are wired to
 * watcher and listener classes that read and write quantity through the static accessors.
 */
package com.torbelor.donpepe.features.products.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.torbelor.donpepe.R;
import core.platform.BaseCartActivity;
import app.product.adapter.SelectablePresentationAdapter;
import app.product.model.Presentation;
import app.product.model.Product;
import features.products.presentation.viewmodel.ProductDetailViewModel;

import core.platform.PriceFormatter;

import app.products.presentation.observers.ProductDetailQuantityWatcher;
import app.products.presentation.observers.ProductDetailStateObserver;
import app.products.presentation.observers.ProductDetailViewModelLazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;

import app.products.presentation.observers.ProductQuantityListener;
import timber.log.Timber;

public final class ProductDetailActivity extends BaseCartActivity implements SelectablePresentationAdapter.PresentationSelectListener {

    /**
     * Starts at 1, so before any input the total equals the unit price.
     */
    public int quantity = 1;

    /**
     * Taken from the selected presentation. totalPrice changes only when updateTotalPrice runs.
     */
    public double unitPrice;
    public double totalPrice;

    public SelectablePresentationAdapter presentationAdapter;
    public Presentation selectedPresentation;
    public Product product;
    public HashMap viewCache;

    /**
     * The view model is created on the first getProductViewModel call and reused after that.
     */
    public final kotlin.Lazy productViewModelDelegate = LazyKt.lazy(new ProductDetailViewModelLazy(this, null, null));

    @Override
    public void onPresentationSelected(@NonNull Presentation presentation) {
        this.selectedPresentation = presentation;

        final ConstraintLayout viewOfferDetail = (ConstraintLayout) findCachedView(R.id.viewOfferDetail);
        // The offer panel is shown only when hasOffer is true, but the offer text is set in every
        // case.
        viewOfferDetail.setVisibility(presentation.hasOffer ? View.VISIBLE : View.GONE);

        final TextView tvOfferDetail = (TextView) findCachedView(R.id.tvOfferDetail);
        tvOfferDetail.setText(presentation.offerDescription);

        // The price changes first, so the total is recomputed with the current quantity; quantity
        // 3 at 2.50 gives 7.50.
        unitPrice = presentation.price;
        final TextView tvUnitPrice = (TextView) findCachedView(R.id.tvUnitPrice);
        tvUnitPrice.setText(PriceFormatter.format(presentation.price));
        updateTotalPrice();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter receives this activity as its PresentationSelectListener.
        presentationAdapter = new SelectablePresentationAdapter(this);
        final RecyclerView rvPresentations = (RecyclerView) findCachedView(R.id.rvPresentations);
        rvPresentations.setAdapter(presentationAdapter);
        rvPresentations.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        final Intent intent = getIntent();
        if(intent != null) {
            final String presentationImageURL = intent.getStringExtra("extra_product_image_url");
            // The image loads only when the intent carries a URL; the placeholder shows while it
            // loads.
            if(presentationImageURL != null) {
                final ImageView ivProduct = (ImageView) findCachedView(R.id.ivProduct);
                Picasso.get().load(presentationImageURL)
                        .placeholder(R.drawable.ic_product_placeholder)
                        .into(ivProduct, null);
            }
        }

        // Both ids are passed to the view model as read, even when an extra is missing.
        final String brandId = getIntent().getStringExtra("extra_brand_id");
        final String productId = getIntent().getStringExtra("extra_product_id");
        getProductViewModel().loadProductDetail(brandId, productId);
    }

    /**
     * CollectionsKt.first throws on an empty list, so this method needs at least one presentation.
     */
    public final void bindProduct(@NonNull Product product) {
        Timber.d(product.toString());
        this.product = product;

        unitPrice = CollectionsKt.first(this.product.presentations).price;
        this.selectedPresentation = CollectionsKt.first(this.product.presentations);
        // The first presentation is marked checked before the adapter receives the list, so it
        // appears selected.
        CollectionsKt.first(this.product.presentations).checked = true;
        // The presentations are appended to the adapter's list, and notifyDataSetChanged redraws
        // it.
        presentationAdapter.presentations.addAll(this.product.presentations);
        presentationAdapter.notifyDataSetChanged();

        final TextView tvUnitPrice = (TextView) findCachedView(R.id.tvUnitPrice);
        tvUnitPrice.setText(PriceFormatter.format(CollectionsKt.first(this.product.presentations).price));
        // This sets up the offer panel and offer text for the first presentation.
        onPresentationSelected(CollectionsKt.first(this.product.presentations));

        final TextView tvProductName = (TextView) findCachedView(R.id.tvProductName);
        tvProductName.setText(this.product.name);

        final TextView tvSKU = (TextView) findCachedView(R.id.tvSKU);
        tvSKU.setText(this.product.sku);

        updateTotalPrice();
    }

    public final void updateTotalPrice() {
        // Quantity 2 at 4.5 gives 9.0, which is then shown through PriceFormatter.
        totalPrice = this.quantity * this.unitPrice;
        final TextView tvTotalPrice = (TextView) findCachedView(R.id.tvTotalPrice);
        tvTotalPrice.setText(PriceFormatter.format(totalPrice));
    }

    // Looks a view up once and caches it by id.
    @Override
    public View findCachedView(int id) {
        // A null lookup is cached, but because get returns null it is looked up again on the next
        // call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void setupViews() {
        // Registers the state observer with this activity as its owner.
        getProductViewModel().getState().observe(this, new ProductDetailStateObserver(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void setupListeners() {
        final EditText etQuantity = (EditText) findCachedView(R.id.etQuantity);
        etQuantity.addTextChangedListener(new ProductDetailQuantityWatcher(this));

        final ImageButton addButton = (ImageButton) findCachedView(R.id.btnAdd);
        // One listener class serves three buttons, told apart by the first argument: 0 for btnAdd,
        // 1 for btnSubstract and 2 for btnAddToCart.
        addButton.setOnClickListener(new ProductQuantityListener(0, this));

        final ImageButton substractButton = (ImageButton) findCachedView(R.id.btnSubstract);
        substractButton.setOnClickListener(new ProductQuantityListener(1, this));

        final MaterialButton btnAddToCart = (MaterialButton) findCachedView(R.id.btnAddToCart);
        btnAddToCart.setOnClickListener(new ProductQuantityListener(2, this));
    }

    /**
     * The lazy delegate returns the same view model instance on every call.
     */
    public final ProductDetailViewModel getProductViewModel() {
        kotlin.Lazy delegate = this.productViewModelDelegate;
        return (ProductDetailViewModel)delegate.getValue();
    }

    /**
     * Static accessors that take the activity explicitly, so the listener and observer classes can
     * reach its state.
     */
    public static final void refreshTotalPrice(ProductDetailActivity $this) {
        $this.updateTotalPrice();
    }


    public static final int getQuantity(ProductDetailActivity $this) {
        return $this.quantity;
    }

    public static final void setQuantity(ProductDetailActivity $this, int quantity) {
        $this.quantity = quantity;
    }

    @NonNull
    public static final Product getProduct(ProductDetailActivity $this) {
        return $this.product;
    }

    /**
     * This forwards to bindProduct instead of only storing the product, so setting it also
     * refreshes the whole screen.
     */
    public static final void setProduct(ProductDetailActivity $this, Product product) {
        $this.bindProduct(product);
    }

    public static final ProductDetailViewModel getViewModel(ProductDetailActivity $this) {
        return $this.getProductViewModel();
    }

    public static final Presentation getSelectedPresentation(ProductDetailActivity $this) {
        return $this.selectedPresentation;
    }

}
