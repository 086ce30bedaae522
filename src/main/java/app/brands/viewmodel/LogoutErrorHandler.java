/*
 * Error handler for logout: prints the stack trace and passes the throwable to
 * LogoutViewModel.handleError, which posts Newest or a ByField message; the not-null check throws
 * on a null value.
 */
package app.brands.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutErrorHandler<T> implements Consumer {
    public final LogoutViewModel viewModel;

    public LogoutErrorHandler(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        LogoutViewModel logoutViewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull((Object) error, "it");
        logoutViewModel.handleError(error);
    }
}
