/*
 * Error handler for the brand-loading stream: prints the stack trace, then hands the throwable to
 * BrandsViewModel.handleError, which posts a Filter state; the not-null check throws on a null
 * value.
 */
package app.brands.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BrandsErrorConsumer<T> implements Consumer {
    public final BrandsViewModel viewModel;

    public BrandsErrorConsumer(BrandsViewModel brandsViewModel) {
        this.viewModel = brandsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        BrandsViewModel brandsViewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull((Object) error, "it");
        brandsViewModel.handleError(error);
    }
}
