/*
 * Shows brand items in a RecyclerView, one card per item with a name and an image. The adapter
 * owns the brands list but never fills it itself: BrandsObserver appends items and sends
 * notifyItemInserted. onCreateViewHolder inflates each card and BrandViewHolder wires its click
 * once, while onBindViewHolder fills the text and starts an asynchronous Picasso image load.
 */
package app.brands.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.torbelor.donpepe.R;

import app.ViewIds;
import app.brands.model.BrandItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    /**
     * Starts empty and its size is the item count; whoever adds to it must notify the adapter.
     */
    public final ArrayList<BrandItem> brands;
    public final OnBrandClickListener clickListener;

    /**
     * Declares no methods; HomeFragment implements it and passes itself in.
     */
    public interface OnBrandClickListener {
    }

    /**
     * A null listener fails the Kotlin parameter check, which throws naming clickListener.
     */
    public BrandAdapter(OnBrandClickListener onBrandClickListener) {
        if (onBrandClickListener != null) {
            this.clickListener = onBrandClickListener;
            this.brands = new ArrayList<>();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "clickListener");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.brands.size();
    }

    @Override
    public void onBindViewHolder(BrandViewHolder brandViewHolder, int i) {
        if (brandViewHolder != null) {
            ((TextView) brandViewHolder.itemView.findViewById(ViewIds.tvBrand)).setText(((BrandItem) this.brands.get(brandViewHolder.getAdapterPosition())).getName());
            RequestCreator requestCreator = Picasso.get().load(((BrandItem) this.brands.get(brandViewHolder.getAdapterPosition())).getImageUrl());
            View view = brandViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "itemView");
            // A failed image load is only logged by BrandImageCallback.
            requestCreator.into((ImageView) view.findViewById(ViewIds.ivBrand), new BrandImageCallback());
            return;
        }
        Intrinsics.checkNotNullParameter(null, "holder");
        throw null;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView attaches the returned view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_brand, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "view");
            return new BrandViewHolder(view);
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public BrandViewHolder(View view) {
            super(view);
            // The listener goes on the cvBrand card once per holder, so rebinding a holder to
            // another item adds no second listener.
            if (view != null) {
                ((CardView) view.findViewById(ViewIds.cvBrand)).setOnClickListener(new BrandClickListener(this, view));
            } else {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }

        public BrandAdapter getAdapter() {
            return BrandAdapter.this;
        }
    }
}
