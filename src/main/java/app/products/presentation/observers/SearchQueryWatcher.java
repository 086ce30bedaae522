/*
 * Forwards the field's whole current text, not just the edited span, as a String on every change.
 * The before and after callbacks do nothing, so each edit yields exactly one emission.
 */
package app.products.presentation.observers;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.subjects.PublishSubject;

/**
 * Pushes each change of the search field into the query subject that SearchProductsActivity
 * debounces.
 */
public final class SearchQueryWatcher implements TextWatcher {
    public final PublishSubject<String> subject;

    public SearchQueryWatcher(PublishSubject<String> subject) {
        this.subject = subject;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf turns a null sequence into the text "null" rather than throwing.
        subject.onNext(String.valueOf(s));
    }
}
