/*
 * Binds the products of one order into rows showing name, SKU, presentation, quantity, total price
 * and image, plus an offer tag. The products list is public and mutable, and nothing in this
 * adapter adds to it. Whoever owns the adapter must fill the list and notify changes.
 */
package app.orders.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.order.model.OrderItem;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbelor.donpepe.R;

import app.collections.h_2;

import java.util.ArrayList;
import java.util.List;

public final class OrderProductsAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount reports this list's size, and each bind reads its item from here.
     */
    public final List<OrderItem> products = new ArrayList();

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(View view) {
            super(view);
            if (view == null) {
                h_2.a("itemView");
                throw null;
            }
        }

        // The adapter instance this holder belongs to
        public final OrderProductsAdapter getOwnerAdapter() {
            return OrderProductsAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // With attachToRoot false the parent supplies layout params, but RecyclerView attaches
            // the row itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_product, viewGroup, false);
            h_2.a(inflate, "view");
            return new ProductViewHolder(inflate);
        }
        h_2.a("parent");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        if (productViewHolder == null) {
            h_2.a("holder");
            throw null;
        }
        View view = productViewHolder.itemView;
        h_2.a(view, "itemView");
        TextView textView = (TextView) view.findViewById(ViewIds.tvProductName);
        h_2.a(textView, "itemView.tvProductName");
        // Each field reads the item at getAdapterPosition instead of the passed index i, looking
        // it up again for every view.
        textView.setText(productViewHolder.getOwnerAdapter().products.get(productViewHolder.getAdapterPosition()).name);
        View view2 = productViewHolder.itemView;
        h_2.a(view2, "itemView");
        TextView textView2 = (TextView) view2.findViewById(ViewIds.tvSKU);
        h_2.a(textView2, "itemView.tvSKU");
        textView2.setText(productViewHolder.getOwnerAdapter().products.get(productViewHolder.getAdapterPosition()).sku);
        View view3 = productViewHolder.itemView;
        h_2.a(view3, "itemView");
        TextView textView3 = (TextView) view3.findViewById(ViewIds.tvPresentation);
        h_2.a(textView3, "itemView.tvPresentation");
        textView3.setText(productViewHolder.getOwnerAdapter().products.get(productViewHolder.getAdapterPosition()).presentation);
        View view4 = productViewHolder.itemView;
        h_2.a(view4, "itemView");
        TextView textView4 = (TextView) view4.findViewById(ViewIds.tvQuantity);
        h_2.a(textView4, "itemView.tvQuantity");
        View view5 = productViewHolder.itemView;
        h_2.a(view5, "itemView");
        // Quantity both picks the plural form and fills the format argument. In English, 1 selects
        // the one form, and 3 selects the other form with 3 substituted.
        textView4.setText(view5.getResources().getQuantityString(R.plurals.units, productViewHolder.getOwnerAdapter().products.get(productViewHolder.getAdapterPosition()).getQuantity(), new Object[]{Integer.valueOf(productViewHolder.getOwnerAdapter().products.get(productViewHolder.getAdapterPosition()).getQuantity())}));
        View view6 = productViewHolder.itemView;
        h_2.a(view6, "itemView");
        LinearLayout linearLayout = (LinearLayout) view6.findViewById(ViewIds.viewOfferTag);
        h_2.a(linearLayout, "itemView.viewOfferTag");
        // 4 is INVISIBLE and 0 is VISIBLE, so the tag shows only for available items and otherwise
        // keeps its space in the row layout.
        linearLayout.setVisibility(!productViewHolder.getOwnerAdapter().products.get(productViewHolder.getAdapterPosition()).available ? 4 : 0);
        View view7 = productViewHolder.itemView;
        h_2.a(view7, "itemView");
        TextView textView5 = (TextView) view7.findViewById(ViewIds.tvTotalPrice);
        h_2.a(textView5, "itemView.tvTotalPrice");
        textView5.setText(productViewHolder.getOwnerAdapter().products.get(productViewHolder.getAdapterPosition()).totalPrice);
        // The image URL goes to a Fresco drawee view, which loads it asynchronously.
        View view8 = productViewHolder.itemView;
        h_2.a(view8, "itemView");
        ((SimpleDraweeView) view8.findViewById(ViewIds.sdvProduct)).setImageURI(productViewHolder.getOwnerAdapter().products.get(productViewHolder.getAdapterPosition()).imageUrl);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }
}
