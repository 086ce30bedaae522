package unnamed;

import app.cart.ui.CartAdapter;

public final class CartItemListener implements android.view.View.OnClickListener {
  public final int mode;

  public final Object target;

  public CartItemListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(android.view.View view) {
    // The position comes from c() on every access, so each lookup uses the holder's current
    // position.
    switch(mode) {
      case 0:
      // An increase is ignored at 9999. Together with mode 1 this keeps the quantity within 1 to
      // 9999, so 9999 stays 9999.
      if(((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).c()).quantity< 9999) {
          ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.listener.onIncreaseQuantity(
                  ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).c()).id);
          ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.a.a(((CartAdapter.CartItemViewHolder)this.target).c(), 1);
        }
      break;
      case 1:
      // A quantity of 2 drops to 1. At 1 the click does nothing.
      if(((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).c()).quantity > 1) {
          // Solo se ejecuta el evento si la cantidad a restar no produce valores inferiores a "1"
          ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.listener.onDecreaseQuantity(
                  ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).c()).id);
          ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.a.a(((CartAdapter.CartItemViewHolder)this.target).c(), 1);
        }
      break;
      // The id is read before the item leaves the list, because afterwards that position holds the
      // next item or none. The listener hears of the removal before the adapter does.
      case 2:
      ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.listener.onRemoveItem(
                  ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.get(((CartAdapter.CartItemViewHolder)this.target).c()).id);

        ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.items.remove(((CartAdapter.CartItemViewHolder)this.target).c());
        ((CartAdapter.CartItemViewHolder)this.target).cartAdapter.a.c(((CartAdapter.CartItemViewHolder)this.target).c(), 1);
      break;
      
      default: throw new NullPointerException();
    }
  }
}
