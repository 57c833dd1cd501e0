package unnamed;

import java.text.DecimalFormat;

// How the book details show sizes.
public final class FormatUtil {
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#,##0.##");
    // A size (in megabytes) with two decimals.
    public static final DecimalFormat SIZE_FORMAT = new DecimalFormat("#,##0.00");
}
