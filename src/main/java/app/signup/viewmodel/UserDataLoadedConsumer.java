/*
 * Success handler for SignupViewModel.fetchUserData. It starts FCM token registration and then
 * posts SignupState.Success, carrying an AccountModel built from the AccountEntity.
 */
package app.signup.viewmodel;

import app.data.entity.AccountEntity;
import app.signup.models.AccountModel;
import app.signup.viewmodel.state.SignupState;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class UserDataLoadedConsumer<T> implements Consumer {
    public final SignupViewModel viewModel;

    @Override
    public void accept(Object value) {
        Object it = (Object) value;
        AccountEntity it2 = (AccountEntity) it;
        // registerFcmToken only starts the Firebase request, so Success is posted without waiting
        // for the token to be saved.
        viewModel.registerFcmToken();
        MutableLiveData<SignupState> state = viewModel.getState();
        state.setValue(new SignupState.Success(
                new AccountModel(
                        it2.firstName,
                        it2.lastName,
                        it2.firstName + " " + it2.lastName,
                        it2.getGrocerName())
        ));
    }

    public UserDataLoadedConsumer(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
