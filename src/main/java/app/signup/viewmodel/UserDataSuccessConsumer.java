/*
 * Success callback for the user-data fetch. It starts the FCM token request, then builds an
 * AccountModel from the account entity and posts it as a Success state on the login view model.
 */
package app.signup.viewmodel;

import app.data.entity.AccountEntity;
import app.signup.models.AccountModel;
import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import app.collections.h_2;
import timber.log.Timber;

public final class UserDataSuccessConsumer<T> implements Consumer {
    public final LoginViewModel this$0;

    public UserDataSuccessConsumer(LoginViewModel loginViewModel) {
        this.this$0 = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AccountEntity accountEntity = (AccountEntity) obj;
        Timber.d("getUserDataSuccess");
        // The token request starts before Success is posted and finishes on its own; its outcome
        // never changes this state.
        this.this$0.fetchFcmToken();
        MutableLiveData<SignupUiState> state = this.this$0.getState();
        h_2.a(accountEntity, "it");
        // The full name is the first and last name joined by one space, so "A" and "B" give "A B";
        // a null part appears as "null".
        AccountModel accountModel = new AccountModel(accountEntity.firstName, accountEntity.lastName, accountEntity.firstName + " " + accountEntity.lastName, accountEntity.getGrocerName());
        state.setValue(new SignupUiState.Success(accountModel));
    }
}
