/*
 * Completion handler for GrocerViewModel.validateGrocer. Once the validation call completes, it
 * posts the GrocerValidated singleton event on the view model's state.
 */
package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiEvent;
import io.reactivex.functions.Action;

public final class ValidateGrocerSuccessAction implements Action {
    public final GrocerViewModel viewModel;

    public ValidateGrocerSuccessAction(GrocerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.getState().setValue(SignupUiEvent.GrocerValidated.INSTANCE);
    }
}
