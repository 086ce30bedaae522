package app.signup.viewmodel;

public final class DistrictsErrorConsumer<T> implements e.a.d.c_2 {
    public final GrocerViewModel this$0;

    public DistrictsErrorConsumer(GrocerViewModel grocerViewModel) {
        this.this$0 = grocerViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        GrocerViewModel grocerViewModel = this.this$0;
        f.c.b.h_2.a((Object) th, "it");
        // Errors go to GrocerViewModel's own handleError, not the signup one.
        grocerViewModel.handleError(th);
    }
}
