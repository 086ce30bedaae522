/*
 * Handles each query string emitted to it by emptying the search results and, for long enough
 * queries, starting a search through the activity's view model.
 */
package app.products.presentation.observers;

import com.torbelor.donpepe.features.products.presentation.activities.SearchProductsActivity;

import io.reactivex.functions.Consumer;

public final class SearchQueryConsumer<T> implements Consumer {
    public final SearchProductsActivity activity;

    @Override
    public void accept(Object o) {
        String query = (String) o;
        // Clearing first means a query shortened from "abc" to "ab" leaves no stale results and
        // starts no search.
        SearchProductsActivity.getProductAdapter(activity).clear();
        // Only search once the query is longer than two characters.
        if (query.length() > 2) {
            SearchProductsActivity.getSearchProductViewModel(activity).searchProducts(query);
        }
    }

    public SearchQueryConsumer(SearchProductsActivity activity) {
        this.activity = activity;
    }
}
