package app.brands.list;

import com.squareup.picasso.Callback;

/**
 * Picasso callback that only logs load failures. Success needs no action.
 */
public final class BrandImageCallback implements Callback {
    public void onError(Exception exc) {
        k.a.b_2.c.a("Picasso error", new Object[0]);
        if (exc != null) {
            exc.printStackTrace();
        }
    }

    public void onSuccess() {
    }
}
