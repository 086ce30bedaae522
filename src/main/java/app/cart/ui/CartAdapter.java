/*
 * Shows cart lines in a RecyclerView. Each row is inflated from item_cart and filled from the
 * CartItemVm at the holder's adapter position. Each row's btnAdd, btnSubstract and delete controls
 * hand the holder to a CartItemClickListener. The items list is the only data source for
 * getItemCount and binding. The CartItemListener passed in is kept on the adapter, and each holder
 * can reach it through cartAdapter.
 */
package app.cart.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.cart.model.CartItemVm;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbelor.donpepe.R;

import core.platform.PriceFormatter;

import app.collections.h_2;

import java.util.ArrayList;
import java.util.List;

public final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CartItemListener listener;
    /**
     * Starts empty, and nothing in this class adds to it; whoever fills or changes it decides what
     * the rows show.
     */
    public final List<CartItemVm> items;


    public CartAdapter(CartItemListener listener) {
        super();
        if (listener == null) {
            h_2.a("listener");
            throw null;
        }

        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            h_2.a("parent");
            throw null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so the RecyclerView, not the inflater, attaches the row to the
        // parent.
        View view = inflater.inflate(R.layout.item_cart, parent, false);
        h_2.a(view, "view");
        return new CartAdapter.CartItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            h_2.a("holder");
            throw null;
        }

        // The cast relies on every holder coming from onCreateViewHolder, which only builds
        // CartItemViewHolder.
        CartItemViewHolder cartItemVH = (CartItemViewHolder) holder;
        View itemView = cartItemVH.itemView;
        h_2.a(itemView, "itemView");
        TextView tvProductName = (TextView) itemView.findViewById(ViewIds.tvProductName);
        h_2.a(tvProductName, "itemView.tvProductName");
        // Each field reads the item at getAdapterPosition() rather than at the position argument.
        tvProductName.setText(items.get(cartItemVH.getAdapterPosition()).name);
        itemView = cartItemVH.itemView;
        h_2.a(itemView, "itemView");
        TextView tvSku = (TextView) itemView.findViewById(ViewIds.tvSKU);
        h_2.a(tvSku, "itemView.tvSKU");
        tvSku.setText(items.get(cartItemVH.getAdapterPosition()).sku);
        itemView = cartItemVH.itemView;
        h_2.a(itemView, "itemView");
        TextView tvPresentation = (TextView) itemView.findViewById(ViewIds.tvPresentation);
        h_2.a(tvPresentation, "itemView.tvPresentation");
        tvPresentation.setText(items.get(cartItemVH.getAdapterPosition()).presentation);
        itemView = cartItemVH.itemView;
        h_2.a(itemView, "itemView");
        TextView tvQuantity = (TextView) itemView.findViewById(ViewIds.tvQuantity);
        h_2.a(tvQuantity, "itemView.tvQuantity");
        tvQuantity.setText(String.valueOf(items.get(cartItemVH.getAdapterPosition()).quantity));
        itemView = cartItemVH.itemView;
        h_2.a(itemView, "itemView");
        LinearLayout viewOfferTag = (LinearLayout) itemView.findViewById(ViewIds.viewOfferTag);
        h_2.a(viewOfferTag, "itemView.viewOfferTag");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden offer tag still keeps its space
        // and the row layout does not shift.
        viewOfferTag.setVisibility(items.get(cartItemVH.getAdapterPosition()).hasOffer() ? 0 : 4);
        itemView = cartItemVH.itemView;
        h_2.a(itemView, "itemView");
        TextView tvTotalPrice = (TextView) itemView.findViewById(ViewIds.tvTotalPrice);
        h_2.a(tvTotalPrice, "itemView.tvTotalPrice");
        // The line total is unit price times quantity before formatting: 2.5 with quantity 3 gives
        // 7.5.
        tvTotalPrice.setText(PriceFormatter.format(items.get(cartItemVH.getAdapterPosition()).unitPrice * (double) items.get(cartItemVH.getAdapterPosition()).quantity));
        itemView = cartItemVH.itemView;
        h_2.a(itemView, "itemView");
        SimpleDraweeView sdvProduct = (SimpleDraweeView) itemView.findViewById(ViewIds.sdvProduct);
        // SimpleDraweeView loads the product image from the URL string itself.
        sdvProduct.setImageURI(items.get(cartItemVH.getAdapterPosition()).imageUrl);
    }

    /**
     * Callbacks for the three row controls, each keyed by the cart item's id.
     */
    public interface CartItemListener {
        void onIncrement(String cartItemId);

        void onDecrement(String cartItemId);

        void onDelete(String cartItemId);
    }

    public final class CartItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the outer adapter, giving the holder access to listener and items.
         */
        public final CartAdapter cartAdapter = CartAdapter.this;

        public CartItemViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                h_2.a("itemView");
                throw null;
            }

            ((ImageButton) itemView.findViewById(ViewIds.btnAdd)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // btnAdd passes code 0 and this holder to a fresh CartItemClickListener on
                    // every click.
                    new CartItemClickListener(0, CartItemViewHolder.this).onClick(it);
                }
            });

            ((ImageButton) itemView.findViewById(ViewIds.btnSubstract)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // btnSubstract uses code 1.
                    new CartItemClickListener(1, CartItemViewHolder.this).onClick(it);
                }
            });

            ((ImageView) itemView.findViewById(ViewIds.ivDeleteProduct)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The delete icon uses code 2.
                    new CartItemClickListener(2, CartItemViewHolder.this).onClick(it);
                }
            });

        }
    }
}
