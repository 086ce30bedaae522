/*
 * Error handler for GrocerViewModel.validateGrocer that passes the Throwable to handleError, which
 * shows a message chosen by the Failure type.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;

public final class ValidateGrocerErrorConsumer<T> implements Consumer {
    public final GrocerViewModel viewModel;

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        viewModel.handleError((Throwable) it);
    }

    public ValidateGrocerErrorConsumer(GrocerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
