/*
 * Binds orders into rows showing number, item count, total, date and status. A tap on any row goes
 * through OrderClickListener to the listener given at construction. The list starts empty, and the
 * adapter never changes it itself. The fragment's state observer appends to it and reports each
 * insert.
 */
package app.orders.list;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.order.model.OrderVM;

import com.torbelor.donpepe.R;

import app.collections.h_2;

import java.util.ArrayList;

public final class OrdersAdapter extends RecyclerView.Adapter {
    /**
     * Required non-null by the constructor; OrderClickListener reads it on each tap.
     */
    public final OnOrderClickListener clickListener;
    /**
     * Row positions index straight into this list, which grows only by appends from outside.
     */
    public final ArrayList<OrderVM> orders;

    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public OrderViewHolder(View view) {
            super(view);
            if (view == null) {
                h_2.a("itemView");
                throw null;
            }
            // One listener per holder, made once. It reads the position on each click, so recycled
            // holders need no new listener.
            view.setOnClickListener(new OrderClickListener(this));
        }

        // The adapter instance this holder belongs to
        public final OrdersAdapter getOwnerAdapter() {
            return OrdersAdapter.this;
        }
    }

    /**
     * Declares no methods; the click path casts the listener to OrdersFragment to reach
     * openOrderDetail.
     */
    public interface OnOrderClickListener {
    }

    public final ArrayList<OrderVM> getOrders() {
        return this.orders;
    }

    public OrdersAdapter(OnOrderClickListener onOrderClickListener) {
        super();
        if (onOrderClickListener == null) {
            h_2.a("clickListener");
            throw null;
        }
        this.clickListener = onOrderClickListener;
        this.orders = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            h_2.a("parent");
            throw null;
        }
        // With attachToRoot false the parent only supplies layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, viewGroup, false);
        h_2.a(inflate, "view");
        return new OrderViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
        if (orderViewHolder == null) {
            h_2.a("holder");
            throw null;
        }
        // The order is taken at the holder's adapter position, not the index i.
        Object obj = orderViewHolder.getOwnerAdapter().getOrders().get(orderViewHolder.getAdapterPosition());
        h_2.a(obj, "ordersList[adapterPosition]");
        OrderVM orderVM = (OrderVM) obj;
        View view = orderViewHolder.itemView;
        h_2.a(view, "itemView");
        TextView textView = (TextView) view.findViewById(ViewIds.tvOrderNumber);
        h_2.a(textView, "itemView.tvOrderNumber");
        textView.setText(orderVM.getOrderNumber());
        View view2 = orderViewHolder.itemView;
        h_2.a(view2, "itemView");
        TextView textView2 = (TextView) view2.findViewById(ViewIds.tvOrderDescription);
        h_2.a(textView2, "itemView.tvOrderDescription");
        View view3 = orderViewHolder.itemView;
        h_2.a(view3, "itemView");
        Resources resources = view3.getResources();
        // The item count picks the plural form and fills the format argument. In English, 1 gives
        // the singular, and 4 gives the plural with 4 substituted.
        int i2 = orderVM.itemCount;
        textView2.setText(resources.getQuantityString(R.plurals.products_order, i2, new Object[]{Integer.valueOf(i2)}));
        View view4 = orderViewHolder.itemView;
        h_2.a(view4, "itemView");
        TextView textView3 = (TextView) view4.findViewById(ViewIds.tvOrderTotalPrice);
        h_2.a(textView3, "itemView.tvOrderTotalPrice");
        textView3.setText(orderVM.getTotalAmount());
        View view5 = orderViewHolder.itemView;
        h_2.a(view5, "itemView");
        TextView textView4 = (TextView) view5.findViewById(ViewIds.tvOrderDate);
        h_2.a(textView4, "itemView.tvOrderDate");
        textView4.setText(orderVM.getDate());
        View view6 = orderViewHolder.itemView;
        h_2.a(view6, "itemView");
        TextView textView5 = (TextView) view6.findViewById(ViewIds.tvOrderStatus);
        h_2.a(textView5, "itemView.tvOrderStatus");
        textView5.setText(orderVM.getStatus());
    }
}
