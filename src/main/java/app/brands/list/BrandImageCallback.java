/*
 * Picasso callback that only logs failures, printing the stack trace when an exception is given;
 * success does nothing.
 */
package app.brands.list;

import com.squareup.picasso.Callback;
import timber.log.Timber;

public final class BrandImageCallback implements Callback {
    public void onError(Exception exc) {
        Timber.d("Picasso error");
        if (exc != null) {
            exc.printStackTrace();
        }
    }

    public void onSuccess() {
    }
}
