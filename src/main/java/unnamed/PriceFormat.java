package unnamed;

/** A price in coins or points, as the continuations list shows it: the amount with its unit. */
public final class PriceFormat {
    // the units are hidden strings of the app
    public static final String coinUnit = "";
    public static final String pointUnit = "";

    public static String formatCoins(int amount) {
        return FormatUtils.wholeNumberFormat.format(amount) + coinUnit;
    }

    public static String formatPoints(int amount) {
        return FormatUtils.wholeNumberFormat.format(amount) + pointUnit;
    }
}
