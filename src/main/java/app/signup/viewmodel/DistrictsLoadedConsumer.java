package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiEvent;
import java.util.List;

public final class DistrictsLoadedConsumer<T> implements e.a.d.c_2 {
    public final GrocerViewModel this$0;

    public DistrictsLoadedConsumer(GrocerViewModel grocerViewModel) {
        this.this$0 = grocerViewModel;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        b.p.o<SignupUiEvent> state = this.this$0.getState();
        f.c.b.h_2.a(list, "it");
        // The list is passed on unchanged inside DistrictsLoaded on the grocer view model's state.
        state.a(new SignupUiEvent.DistrictsLoaded(list));
    }
}
