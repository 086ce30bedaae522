package core.platform;

import java.util.Locale;

/**
 * Formats an amount in soles with two decimals, the way every price is shown.
 */
public final class PriceFormatter {

    public static String format(double amount) {
        return String.format(Locale.US, "S/ %.2f", amount);
    }
}
