/*
 * Shows a list of presentations in a RecyclerView as plain text rows, one row per element, with
 * only each presentation's name. The adapter keeps the list it was given and never changes it, so
 * `getItemCount` and every bind read that same list.
 */
package app.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.donpepe.R;

import app.ViewIds;
import app.product.model.Presentation;
import app.collections.h_2;

import java.util.List;

public final class PresentationAdapter extends RecyclerView.Adapter<PresentationAdapter.PresentationHolder> {

    public final List<Presentation> presentations;

    /**
     * A null list ends construction with an exception before the field is assigned.
     */
    public PresentationAdapter(List<Presentation> presentations) {
        if (presentations == null) {
            h_2.a("presentations");
            throw null;
        }
        this.presentations = presentations;
    }

    @Override
    public int getItemCount() {
        return this.presentations.size();
    }

    @Override
    public void onBindViewHolder(PresentationHolder presentationHolder, int i) {
        if (presentationHolder != null) {
            View view = presentationHolder.itemView;
            h_2.a(view, "itemView");
            TextView textView = (TextView) view.findViewById(ViewIds.tvPresentation);
            h_2.a(textView, "itemView.tvPresentation");
            // The index comes from the holder's adapter position, not from the i argument.
            textView.setText(this.presentations.get(presentationHolder.getAdapterPosition()).name);
            return;
        }
        h_2.a("holder");
        throw null;
    }

    @Override
    public PresentationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflated with attachToRoot false because RecyclerView attaches row views to the
            // parent itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_presentation, viewGroup, false);
            h_2.a(inflate, "view");
            return new PresentationHolder(inflate);
        }
        h_2.a("parent");
        throw null;
    }

    public final class PresentationHolder extends RecyclerView.ViewHolder {
        public PresentationHolder(View view) {
            super(view);
            if (view == null) {
                h_2.a("itemView");
                throw null;
            }
        }
    }
}
