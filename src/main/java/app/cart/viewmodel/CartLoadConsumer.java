/*
 * Success consumer for loadCart: maps each CartEntity to a CartVm and publishes it as a CartUpdate
 * action.
 */
package app.cart.viewmodel;

import app.cart.action.CartAction;
import app.cart.entity.CartEntity;
import app.cart.mapper.CartMapper;
import app.cart.model.CartVm;

import androidx.lifecycle.MutableLiveData;

import app.collections.h_2;

public final class CartLoadConsumer<T> implements io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    public CartLoadConsumer(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        CartEntity entity = (CartEntity) value;
        MutableLiveData<CartAction> state = this.viewModel.getState();
        // A new mapper is made for each emission; it holds no state.
        CartMapper mapper = new CartMapper();
        h_2.a(entity, "it");
        CartVm cartVm = mapper.map(entity);
        // setValue must run on the main thread, which loadCart's observeOn provides.
        state.setValue(new CartAction.CartUpdate(cartVm));
    }
}
