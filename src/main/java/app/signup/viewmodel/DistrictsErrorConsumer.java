/*
 * RxJava error callback that forwards every Throwable from a grocer view model stream to that view
 * model's handleError and holds nothing else.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class DistrictsErrorConsumer<T> implements Consumer {
    public final GrocerViewModel this$0;

    public DistrictsErrorConsumer(GrocerViewModel grocerViewModel) {
        this.this$0 = grocerViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        GrocerViewModel grocerViewModel = this.this$0;
        h_2.a((Object) th, "it");
        grocerViewModel.handleError(th);
    }
}
