/*
 * RxJava success callback that wraps each emitted list in a DistributorsLoaded event and sets that
 * event as the grocer view model's state, replacing the previous value.
 */
package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiEvent;
import java.util.List;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import app.collections.h_2;

public final class CitiesLoadedConsumer<T> implements Consumer {
    public final GrocerViewModel this$0;

    public CitiesLoadedConsumer(GrocerViewModel grocerViewModel) {
        this.this$0 = grocerViewModel;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        MutableLiveData<SignupUiEvent> state = this.this$0.getState();
        h_2.a(list, "it");
        // LiveData setValue must run on the main thread, so this consumer has to be invoked there.
        state.setValue(new SignupUiEvent.DistributorsLoaded(list));
    }
}
