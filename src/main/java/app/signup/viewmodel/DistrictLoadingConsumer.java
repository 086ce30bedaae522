package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiEvent;

public final class DistrictLoadingConsumer<T> implements e.a.d.c_2 {
    public final GrocerViewModel this$0;

    public DistrictLoadingConsumer(GrocerViewModel grocerViewModel) {
        this.this$0 = grocerViewModel;
    }

    @Override
    public void accept(Object obj) {
        e.a.b.b_2 disposable = (e.a.b.b_2) obj;
        // Set on subscription, so Loading is set before the loaded list or an error arrives.
        this.this$0.getState().a(SignupUiEvent.Loading.INSTANCE);
    }
}
