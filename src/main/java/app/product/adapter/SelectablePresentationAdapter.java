/*
 * Shows presentations as cards and lets the user pick one. A tap clears `checked` on every
 * presentation, sets it on the tapped one, calls the `PresentationSelectListener` and redraws all
 * cards. Binding then draws each card with the selected or unselected background according to that
 * flag, and shows or hides its offer tag. The list starts empty and this class never adds to it;
 * its only writes are to the `checked` flags of the shared Presentation objects.
 */
package app.product.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.R;

import app.ViewIds;
import app.product.model.Presentation;
import app.collections.h_2;

import java.util.ArrayList;
import java.util.List;

public final class SelectablePresentationAdapter extends RecyclerView.Adapter<SelectablePresentationAdapter.SelectablePresentationHolder> {
    /**
     * Called on each tap that has a position, even when the tapped card was already the checked
     * one.
     */
    public final PresentationSelectListener selectListener;
    /**
     * Public and empty at construction, so the presentations to show are added from outside. Their
     * `checked` flags are changed in place, which callers holding the same objects will see.
     */
    public final List<Presentation> presentations;

    public interface PresentationSelectListener {
        void onPresentationSelected(Presentation presentation);
    }

    public final class SelectablePresentationHolder extends RecyclerView.ViewHolder {

        public final class PresentationSelectClickListener implements View.OnClickListener {
            public final SelectablePresentationHolder holder;

            public PresentationSelectClickListener(SelectablePresentationHolder selectablePresentationHolder) {
                this.holder = selectablePresentationHolder;
            }

            @Override
            public final void onClick(View view) {
                // A card tapped again before the refresh below is laid out has no position.
                if (this.holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Single choice: uncheck every presentation, then check the clicked one
                for (Presentation presentation : SelectablePresentationAdapter.this.presentations) {
                    presentation.checked = false;
                }
                // The tapped card becomes the only checked one; for example, tapping position 2 of
                // three cards leaves the flags false, false, true.
                SelectablePresentationAdapter.this.presentations.get(this.holder.getAdapterPosition()).checked = true;
                // The listener runs after the flags are updated, so it already sees the new
                // selection state.
                SelectablePresentationAdapter.this.selectListener.onPresentationSelected(SelectablePresentationAdapter.this.presentations.get(this.holder.getAdapterPosition()));
                // Every card is redrawn because the previously checked card's position is not
                // tracked, and it must lose its selected background.
                SelectablePresentationAdapter.this.notifyDataSetChanged();
            }
        }

        /**
         * Taps are taken only by the card inside the row, not by the whole item view.
         */
        public SelectablePresentationHolder(View view) {
            super(view);
            if (view != null) {
                ((CardView) view.findViewById(ViewIds.cvPresentation)).setOnClickListener(new PresentationSelectClickListener(this));
            } else {
                h_2.a("itemView");
                throw null;
            }
        }
    }

    /**
     * A null listener ends construction with an exception; the list always starts empty.
     */
    public SelectablePresentationAdapter(PresentationSelectListener presentationSelectListener) {
        if (presentationSelectListener != null) {
            this.selectListener = presentationSelectListener;
            this.presentations = new ArrayList<>();
            return;
        }
        h_2.a("selectListener");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.presentations.size();
    }

    @Override
    public void onBindViewHolder(SelectablePresentationHolder selectablePresentationHolder, int i) {
        if (selectablePresentationHolder != null) {
            View view = selectablePresentationHolder.itemView;
            h_2.a(view, "itemView");
            TextView textView = (TextView) view.findViewById(ViewIds.tvPresentation);
            h_2.a(textView, "itemView.tvPresentation");
            textView.setText(this.presentations.get(selectablePresentationHolder.getAdapterPosition()).name);
            View view2 = selectablePresentationHolder.itemView;
            h_2.a(view2, "itemView");
            LinearLayout linearLayout = (LinearLayout) view2.findViewById(ViewIds.viewOfferTag);
            h_2.a(linearLayout, "itemView.viewOfferTag");
            // 0 (`VISIBLE`) shows the offer tag and 8 (`GONE`) hides it without leaving space.
            linearLayout.setVisibility(this.presentations.get(selectablePresentationHolder.getAdapterPosition()).hasOffer ? 0 : 8);
            View view3 = selectablePresentationHolder.itemView;
            h_2.a(view3, "itemView");
            CardView cardView = (CardView) view3.findViewById(ViewIds.cvPresentation);
            h_2.a(cardView, "itemView.cvPresentation");
            Drawable drawable;
            // The background is chosen from the flag on every bind, so a recycled card never keeps
            // a previous presentation's selection look.
            if (this.presentations.get(selectablePresentationHolder.getAdapterPosition()).checked) {
                View view4 = selectablePresentationHolder.itemView;
                h_2.a(view4, "itemView");
                Context context = view4.getContext();
                drawable = ContextCompat.getDrawable(context, R.drawable.bg_product_presentation_selected);
            } else {
                View view5 = selectablePresentationHolder.itemView;
                h_2.a(view5, "itemView");
                Context context2 = view5.getContext();
                drawable = ContextCompat.getDrawable(context2, R.drawable.bg_product_presentation_unselected);
            }
            cardView.setBackground(drawable);
            return;
        }
        h_2.a("holder");
        throw null;
    }

    @Override
    public SelectablePresentationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_presentation_selectable, viewGroup, false);
            h_2.a(inflate, "view");
            return new SelectablePresentationHolder(inflate);
        }
        h_2.a("parent");
        throw null;
    }
}
