/*
 * Handles clicks on a cart row's controls, chosen by mode: 0 raises the quantity, 1 lowers it and
 * 2 deletes the item. The target is a cart view holder, and its cartAdapter field gives access to
 * the adapter's items list and listener. Each action reports the row's itemId to that listener and
 * then tells the adapter which row changed or went away. The quantity itself is never edited here;
 * only the listener is told.
 */
package app.cart.ui;

public final class CartItemClickListener implements android.view.View.OnClickListener {
  /**
   * Picks the action in onClick: 0 increments, 1 decrements and 2 deletes.
   */
  public final int mode;

  /**
   * Held as Object and cast to CartAdapter.CartItemViewHolder on every use, so any other type
   * fails with ClassCastException on the first click.
   */
  public final Object target;

  public CartItemClickListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(android.view.View view) {
    // The position comes from getAdapterPosition() on every access, so each lookup uses the holder's current
    // position. A row that is being removed or rebound has none (-1), and its click is ignored.
    if(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition() == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return;
    switch(mode) {
      case 0:
      // Increment is refused at 9999 or more. A row at 9999 gets no onIncrement call and no
      // redraw, while a row at 9998 reports the increment and redraws that position.
      if(((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition()).quantity< 9999) {
          ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.listener.onIncrement(
                  ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition()).itemId);
          ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.notifyItemChanged(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition());
        }
      break;
      case 1:
      // At quantity 1 the click does nothing at all, not even a redraw.
      if(((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition()).quantity > 1) {
          // Solo se ejecuta el evento si la cantidad a restar no produce valores inferiores a "1"
          ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.listener.onDecrement(
                  ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition()).itemId);
          ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.notifyItemChanged(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition());
        }
      break;
      // Delete reports the itemId first, while the entry still exists, then removes it from items
      // before notifyItemRemoved, so the adapter's count already matches what RecyclerView expects
      // when it is notified.
      case 2:
      ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.listener.onDelete(
                  ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition()).itemId);

        ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.remove(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition());
        ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.notifyItemRemoved(((CartAdapter.CartItemViewHolder)this.target).getAdapterPosition());
      break;
      
      default: throw new NullPointerException();
    }
  }
}
