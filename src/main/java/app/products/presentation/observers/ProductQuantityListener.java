/*
 * Handles the product detail screen's quantity buttons and its add-to-cart button, chosen by mode.
 * The quantity lives in the ProductDetailActivity target and moves one step at a time between 1
 * and 9999. After each step the etQuantity field is rewritten and the total price refreshed. Mode
 * 2 passes the product, the stored quantity and the selected presentation to the view model's
 * addProductToCart.
 */
package app.products.presentation.observers;

import android.widget.EditText;

import com.torbelor.donpepe.features.products.presentation.activities.ProductDetailActivity;

public final class ProductQuantityListener implements android.view.View.OnClickListener {
  public final int mode;

  public final Object target;

  public ProductQuantityListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch(mode) {
      case 0:
      // At 9999 a click changes nothing. At 9998 it stores 9999 and writes "9999" into the field.
      if(ProductDetailActivity.getQuantity((ProductDetailActivity)this.target) < 9999) {
            ProductDetailActivity.setQuantity((ProductDetailActivity)this.target,ProductDetailActivity.getQuantity((ProductDetailActivity)this.target) + 1);
            ((EditText)((ProductDetailActivity)this.target).findCachedView(app.ViewIds.etQuantity)).setText(String.valueOf(ProductDetailActivity.getQuantity((ProductDetailActivity)this.target)));
            ProductDetailActivity.refreshTotalPrice((ProductDetailActivity)this.target);
        }
      break;
      case 1:
      // At 1 the click is ignored, so this button never takes the quantity below 1.
      if(ProductDetailActivity.getQuantity((ProductDetailActivity)this.target) > 1) {
            ProductDetailActivity.setQuantity((ProductDetailActivity)this.target,ProductDetailActivity.getQuantity((ProductDetailActivity)this.target) - 1);
            ((EditText)((ProductDetailActivity)this.target).findCachedView(app.ViewIds.etQuantity)).setText(String.valueOf(ProductDetailActivity.getQuantity((ProductDetailActivity)this.target)));
            ProductDetailActivity.refreshTotalPrice((ProductDetailActivity)this.target);
        }
      break;
      case 2:
      // Sends the quantity as stored in the activity; the text currently in etQuantity is not read
      // here.
      ProductDetailActivity.getViewModel((ProductDetailActivity)this.target).
                addProductToCart(ProductDetailActivity.getProduct((ProductDetailActivity)this.target), ProductDetailActivity.getQuantity((ProductDetailActivity)this.target), ProductDetailActivity.getSelectedPresentation((ProductDetailActivity)this.target));
      break;
      
      default: throw new NullPointerException();
    }
  }
}
