package unnamed;

import java.util.Date;

/** Date checks of the book lists. */
public final class DateRules {
    // A book whose expiry date has passed; one without a date never expires.
    public static boolean isExpired(Date expires) {
        return expires != null && expires.before(new Date());
    }
}
