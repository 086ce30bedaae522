/*
 * Runs when loadCart subscribes and sets EmptyAction on the view model's state before any result
 * arrives. The Disposable it receives is cast but not otherwise used.
 */
package app.cart.viewmodel;

import app.cart.action.CartAction;

import androidx.lifecycle.MutableLiveData;

public final class LoadingStartConsumer<T> implements io.reactivex.functions.Consumer {
    public final CartViewModel viewModel;

    public LoadingStartConsumer(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
        MutableLiveData<CartAction> state = this.viewModel.getState();
        state.setValue(CartAction.EmptyAction.INSTANCE);
    }
}
