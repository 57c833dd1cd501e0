/*
 * Formats and parses dates and numbers. The date methods build a new SimpleDateFormat with
 * Locale.US on each call, so output does not follow the device locale and no formatter instance is
 * shared between threads. Number formatting uses DecimalFormat, and two instances are held in
 * static fields set once at class load. parseDate returns null for empty input and hands parse
 * failures to ErrorLogger.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import io.grpc.ClientStreamTracer$1;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class FormatUtils {
	public static final DecimalFormat wholeNumberFormat;
	public static final DecimalFormat decimalNumberFormat;

	static {
		int seed = StringDecoder.guardValue();
		String pattern = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 26) : "";
		new DecimalFormat(StringDecoder.decode(375, pattern));
		seed = StringDecoder.guardValue();
		pattern = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 94) : "";
		// Each pattern is chosen at class load and stays fixed for the life of the class.
		wholeNumberFormat = new DecimalFormat(StringDecoder.decode(145, pattern));
		seed = StringDecoder.guardValue();
		pattern = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 87) : "";
		decimalNumberFormat = new DecimalFormat(StringDecoder.decode(-56, pattern));
	}

	public static String formatDateMillis(long millis, String format) {
		// millis is epoch milliseconds, formatted with the caller's pattern string.
		return (new SimpleDateFormat(format, Locale.US)).format(millis);
	}

	public static String formatDateUs(Date date) {
		int seed2 = ClientStreamTracer$1.equals();
		int seed = seed2 * 5 % seed2;
		String seed3 = seed != 0 ? ClientStreamTracer$1.equals("", 38) : "";
		// Same approach as formatDateSafe; the two differ only in the pattern string passed to
		// SimpleDateFormat.
		return (new SimpleDateFormat(ClientStreamTracer$1.equals(seed3, 5), Locale.US)).format(date);
	}

	public static String formatDateSafe(Date date) {
		int seed2 = ClientStreamTracer$1.equals();
		int seed = seed2 * 3 % seed2;
		String seed3 = seed != 0 ? ClientStreamTracer$1.equals("", 77) : "";
		return (new SimpleDateFormat(ClientStreamTracer$1.equals(seed3, 82), Locale.US)).format(date);
	}

	public static String formatCents(int cents) {
		// The pattern is this prefix followed by text that ViewHelpers.appendDecodedToString adds
		// to the builder.
		String prefix = KanaTextUtils.unescapeUnicode("");
		StringBuilder builder = new StringBuilder().append(prefix);
		int seed = StringDecoder.guardValue();
		seed = (seed << 1) % seed;
		String myStr = seed != 0 ? ClientStreamTracer$1.equals("", 107) : "";
		String pattern = ViewHelpers.appendDecodedToString(413, myStr, builder);

		double centFactor = 100.0D;
		// Divides by 100.0 before formatting, so 1999 cents becomes 19.99 and -5 becomes -0.05.
		return (new DecimalFormat(pattern)).format((double) cents / centFactor);
	}

	public static String formatInteger(int number) {
		int seed = ClientStreamTracer$1.equals();
		seed = (seed << 2) % seed;
		String myStr = seed != 0 ? ClientStreamTracer$1.equals("", 20) : "";
		// The int is formatted directly, with no scaling, unlike formatCents.
		return (new DecimalFormat(ClientStreamTracer$1.equals(myStr, -45))).format(number);
	}

	public static String formatDateLocalized(Date date, Context context) {
		// A null date gives an empty string and not null, so callers can show the result directly.
		if (date == null)
			return "";
		// The pattern comes from an app string resource and is applied with Android's DateFormat,
		// so it can vary per resource configuration.
		String newFormat = context.getString(2131887712);
		CharSequence formatted = DateFormat.format(newFormat, date);
		return formatted.toString();
	}

	public static Date parseDate(String date, SimpleDateFormat format) {
		// Null and empty input both return null without using format.
		if (date == null)
			return null;
		int length = date.length();
		if (length == 0)
			return null;
		try {
			// A null format falls back to a fixed US-locale pattern built here.
			if (format == null) {
				int seed = StringDecoder.guardValue();
				seed = (seed << 2) % seed;
				String myStr = seed != 0 ? ClientStreamTracer$1.equals("", 88) : "";
				format = new SimpleDateFormat(StringDecoder.decode(441, myStr), Locale.US);
			}

			return format.parse(date);
		} catch (ParseException e) {
			// Parse failures are passed to ErrorLogger.wrapAndThrow; the null return is reached
			// only if that call returns normally.
			ErrorLogger.wrapAndThrow(e);
			return null;
		}
	}
}
