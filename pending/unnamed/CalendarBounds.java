/*
 * Loading the class converts month 0 of 1900 and month 11 of 2100 through CalendarMonth into
 * calendars passed to UtcCalendars.normalize. Each instance keeps only the public selectedMillis
 * field.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarBounds {

    /**
     * Starts as null, and nothing in this class sets it.
     */
    public Long selectedMillis;

    // Computes the start and end bounds; the values themselves are not kept.
    static {
        long startMillis = CalendarMonth.fromYearMonth(1900, 0).timeMillis;
        Calendar startCalendar = UtcCalendars.newCalendar(null);
        startCalendar.setTimeInMillis(startMillis);
        UtcCalendars.normalize(startCalendar).getTimeInMillis();
        long endMillis = CalendarMonth.fromYearMonth(2100, 11).timeMillis;
        Calendar endCalendar = UtcCalendars.newCalendar(null);
        endCalendar.setTimeInMillis(endMillis);
        UtcCalendars.normalize(endCalendar).getTimeInMillis();
    }
}
