/*
 * Subscribe-time callback for a grocer view model stream that sets the model's state to
 * ShowProgress as soon as the stream is subscribed. The Disposable it receives is not used.
 */
package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class DistrictLoadingConsumer<T> implements Consumer {
    public final GrocerViewModel this$0;

    public DistrictLoadingConsumer(GrocerViewModel grocerViewModel) {
        this.this$0 = grocerViewModel;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        this.this$0.getState().setValue(SignupUiEvent.ShowProgress.INSTANCE);
    }
}
