/*
 * Lists products in a RecyclerView, starting empty and changed only through `addProduct` and
 * `clear`, each of which sends the matching notify call. Binding fills a row with the product's
 * name and SKU, loads its image through Picasso, shows or hides an offer tag, and sets up a nested
 * horizontal list of its presentations through a fresh `PresentationAdapter`. Each holder
 * registers one click listener when it is created. At tap time that listener finds the product by
 * the holder's position and sends it, with the row's image view, to the `ProductClickListener`
 * given at construction.
 */
package app.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.ViewIds;
import app.product.model.Presentation;
import app.product.model.Product;
import app.collections.h_2;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {

    /**
     * Required at construction; receives every tap on a row that still has a position.
     */
    public final ProductClickListener clickListener;
    /**
     * Owned by the adapter and written only by `addProduct` and `clear`, which keep the
     * RecyclerView's view of the data in step through their notify calls.
     */
    public final List<Product> products;

    public interface ProductClickListener {
        /**
         * The view passed is the row's product image view, not the whole row.
         */
        void onProductClick(Product product, View view);
    }

    public final class ProductHolder extends RecyclerView.ViewHolder {

        /** Reports a click on the item together with its product image view. */
        public final class ProductItemClickListener implements View.OnClickListener {
            public final ProductHolder holder;
            public final View itemView;

            /**
             * Keeps the holder to read its position at click time, and the row view to search for
             * the image view in.
             */
            public ProductItemClickListener(ProductHolder productHolder, View view) {
                this.holder = productHolder;
                this.itemView = view;
            }

            @Override
            public final void onClick(View view) {
                // Product and image are looked up at click time from the holder's current
                // position, so the callback follows the row even if it moved after binding. A row
                // of a list that changed since the last layout has no position and is ignored.
                if (this.holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                ProductClickListener listener = ProductAdapter.this.clickListener;
                Product product = ProductAdapter.this.products.get(this.holder.getAdapterPosition());
                ImageView imageView = (ImageView) this.itemView.findViewById(ViewIds.ivProduct);
                h_2.a(imageView, "itemView.ivProduct");
                listener.onProductClick(product, imageView);
            }
        }

        /**
         * The listener is attached once when the holder is created, so rebinding a recycled holder
         * to another product needs no new listener.
         */
        public ProductHolder(View view) {
            super(view);
            if (view != null) {
                view.setOnClickListener(new ProductItemClickListener(this, view));
            } else {
                h_2.a("itemView");
                throw null;
            }
        }
    }

    /**
     * A null listener ends construction with an exception; the product list always starts empty.
     */
    public ProductAdapter(ProductClickListener productClickListener) {
        if (productClickListener != null) {
            this.clickListener = productClickListener;
            this.products = new ArrayList<>();
            return;
        }
        h_2.a("clickListener");
        throw null;
    }

    /**
     * Appends at the end and notifies only that index. For example, with two products present the
     * new one lands at index 2 and `notifyItemInserted(2)` updates just that row. A null product
     * is rejected before the list changes.
     */
    public final void addProduct(Product product) {
        if (product != null) {
            this.products.add(product);
            notifyItemInserted(this.products.size() - 1);
            return;
        }
        h_2.a("item");
        throw null;
    }

    /**
     * Every row goes at once, so a full data-set change is sent instead of per-item removals.
     */
    public final void clear() {
        this.products.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(ProductHolder productHolder, int i) {
        if (productHolder != null) {
            View view = productHolder.itemView;
            h_2.a(view, "itemView");
            TextView textView = (TextView) view.findViewById(ViewIds.tvProductName);
            h_2.a(textView, "itemView.tvProductName");
            // Each field lookup in this method indexes the list with the holder's adapter
            // position, not with i.
            textView.setText(this.products.get(productHolder.getAdapterPosition()).getName());
            RequestCreator load = Picasso.get().load(this.products.get(productHolder.getAdapterPosition()).imageUrl);
            // The placeholder drawable is shown in the image view while the image at `imageUrl`
            // loads.
            load.placeholder(R.drawable.ic_product_placeholder);
            View view2 = productHolder.itemView;
            h_2.a(view2, "itemView");
            // A null callback means the outcome of the load is not reported back.
            load.into((ImageView) view2.findViewById(ViewIds.ivProduct), null);
            View view3 = productHolder.itemView;
            h_2.a(view3, "itemView");
            TextView textView2 = (TextView) view3.findViewById(ViewIds.tvSKU);
            h_2.a(textView2, "itemView.tvSKU");
            textView2.setText(this.products.get(productHolder.getAdapterPosition()).getSku());
            View view4 = productHolder.itemView;
            h_2.a(view4, "itemView");
            LinearLayout linearLayout = (LinearLayout) view4.findViewById(ViewIds.viewOfferTag);
            h_2.a(linearLayout, "itemView.viewOfferTag");
            // 0 is `View.VISIBLE` and 8 is `View.GONE`, so a product without an offer leaves no
            // space for the tag.
            linearLayout.setVisibility(this.products.get(productHolder.getAdapterPosition()).hasOffer ? 0 : 8);
            List<Presentation> list = this.products.get(productHolder.getAdapterPosition()).presentations;
            // A new nested adapter is built on every bind, over the product's own presentation
            // list object.
            PresentationAdapter presentationAdapter = new PresentationAdapter(list);
            View view5 = productHolder.itemView;
            h_2.a(view5, "itemView");
            RecyclerView recyclerView = (RecyclerView) view5.findViewById(ViewIds.rvPresentations);
            recyclerView.setAdapter(presentationAdapter);
            View view6 = productHolder.itemView;
            h_2.a(view6, "itemView");
            Context context = view6.getContext();
            // Orientation 0 is horizontal and not reversed, so the presentations scroll sideways
            // inside the product row.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            return;
        }
        h_2.a("holder");
        throw null;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false);
            h_2.a(inflate, "view");
            return new ProductHolder(inflate);
        }
        h_2.a("parent");
        throw null;
    }
}
