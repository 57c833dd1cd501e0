package unnamed;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.Date;

// How the book details show sizes and dates.
public final class FormatUtil {
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#,##0.##");
    // A size (in megabytes) with two decimals.
    public static final DecimalFormat SIZE_FORMAT = new DecimalFormat("#,##0.00");

    // The date in the device's date format.
    public static String formatDate(Date date, Context context) {
        return android.text.format.DateFormat.getDateFormat(context).format(date);
    }
}
