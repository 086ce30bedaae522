/*
 * Shows one brand's name and logo, taken from the launch intent, above a list of that brand's
 * products fetched from the view model ten at a time. onCreate reads the extras, connects the
 * adapter and a scroll listener to the list, then requests the first page. The page number and the
 * loading and end-of-list flags are private, but companion statics let outside code read and
 * change them, reach the adapter and trigger a load. Tapping a product opens its detail screen
 * with a shared-element transition, and a RESULT_OK back from that screen marks the cart as
 * non-empty and shows a snackbar.
 */
package com.torbelor.donpepe.features.products.presentation.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torbelor.donpepe.R
import core.platform.BaseActivity
import app.product.adapter.ProductAdapter
import app.product.model.Product
import features.products.presentation.viewmodel.ProductsByBrandViewModel
import com.squareup.picasso.Picasso
import app.products.presentation.observers.BrandProductsViewModelLazy
import app.products.presentation.observers.BrandProductsStateObserver
import app.products.presentation.observers.BrandProductsScrollListener
import kotlinx.android.synthetic.main.activity_brand_products.*
import timber.log.Timber

class BrandProductsActivity : BaseActivity(), ProductAdapter.ProductClickListener {

    /**
     * Built on first access by BrandProductsViewModelLazy and cast to ProductsByBrandViewModel, so
     * a different returned type throws ClassCastException.
     */
    private val productsViewModel: ProductsByBrandViewModel by lazy { BrandProductsViewModelLazy(this, null, null).invoke() as ProductsByBrandViewModel }
    private lateinit var productAdapter: ProductAdapter
    private lateinit var brandId: String
    /**
     * Page numbers start at 1; loadPage turns the page into a zero-based offset.
     */
    private var page = 1
    private var loading = false
    private var endReached = false

    override fun setupListeners() {
        productsViewModel.state.observe(this, BrandProductsStateObserver<Any>(this))
    }

    override fun getLayoutResId(): Int = R.layout.activity_brand_products

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tvBrandName.text = intent.getStringExtra("extra_brand_name")
        val brandPopupPicasso = Picasso.get().load(intent.getStringExtra("extra_brand_image_url"))
        brandPopupPicasso.placeholder(R.drawable.ic_brand_placeholder)
        brandPopupPicasso.into(ivBrandLogo, null)

        // The brand id extra is required: a missing value makes !! throw, and it must be set
        // before loadPage runs below.
        brandId = intent.getStringExtra("extra_brand_id")!!

        productAdapter = ProductAdapter(this)
        rvProducts.adapter = productAdapter
        // The cast assumes the layout gives rvProducts a LinearLayoutManager; any other manager
        // throws ClassCastException here.
        rvProducts.addOnScrollListener(BrandProductsScrollListener(this, (rvProducts.layoutManager as LinearLayoutManager)))

        loadPage()
    }

    override fun onProductClick(product: Product, ivProduct: View) {
        Timber.d(product.toString())
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("extra_brand_id", product.brandId)
        intent.putExtra("extra_product_id", product.id)
        intent.putExtra("extra_product_image_url", product.imageUrl)
        val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivProduct, "ivProduct")
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(intent, 100, optionsCompat.toBundle())
    }

    /**
     * Example: with page 3, this requests limit 10 and offset (3 - 1) * 10 = 20.
     */
    private fun loadPage() {
        Timber.d("Loading page $page")
        // Offset-based paging with 10 products per page
        productsViewModel.loadProductsByBrand(brandId, 10, (page - 1) * 10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from the detail request counts; any other request code or
        // result skips straight to super.
        if (100 == requestCode && Activity.RESULT_OK == resultCode) {
            saveCartHasItems(true)
            showSnackbar(R.string.snackbar_product_added)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    // Java statics that BrandProductsStateObserver and the scroll listener call.
    companion object {
        @JvmStatic fun isLoading(a: BrandProductsActivity) = a.loading
        @JvmStatic fun setLoading(a: BrandProductsActivity, value: Boolean) { a.loading = value }
        @JvmStatic fun getPage(a: BrandProductsActivity) = a.page
        @JvmStatic fun setPage(a: BrandProductsActivity, value: Int) { a.page = value }
        @JvmStatic fun isLastPage(a: BrandProductsActivity) = a.endReached
        @JvmStatic fun setEndReached(a: BrandProductsActivity, value: Boolean) { a.endReached = value }
        @JvmStatic fun getProductAdapter(a: BrandProductsActivity) = a.productAdapter
        /**
         * Loads whatever page currently holds, so to get the next page the caller must first
         * advance page through setPage.
         */
        @JvmStatic fun loadNextPage(a: BrandProductsActivity) = a.loadPage()
    }
}
