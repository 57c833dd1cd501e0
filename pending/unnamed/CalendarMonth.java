/*
 * Represents one calendar month, pinned to its first day, with its year, month, day counts and
 * epoch milliseconds read once from a normalized Calendar. Instances are built from a year and
 * month or from milliseconds, using a Calendar obtained from CalendarUtils. They are ordered by
 * their calendars but are equal when year and month match. The localized label is computed on
 * first use and then cached. Only year and month go into a parcel.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class CalendarMonth implements Comparable, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new CalendarMonthCreator((byte) 10);
    public final Calendar calendar;
    public final int daysInMonth;
    public final int daysPerWeek;
    public String label;
    public final int month;
    public final long timeMillis;
    public final int year;

    public CalendarMonth(Calendar calendar) {
        // Field 5 is Calendar.DAY_OF_MONTH. This step changes the caller's Calendar before
        // normalizing, so every instance refers to the first day of its month.
        calendar.set(5, 1);
        Calendar normalized = CalendarUtils.normalize(calendar);
        this.calendar = normalized;
        // Field 2 is Calendar.MONTH, which is zero-based, so January is stored as 0.
        this.month = normalized.get(2);
        this.year = normalized.get(1);
        // Field 7 is DAY_OF_WEEK, and its maximum is 7 for a Gregorian calendar. Field 5's actual
        // maximum is the length of this month, for example 29 for February in a leap year.
        this.daysPerWeek = normalized.getMaximum(7);
        this.daysInMonth = normalized.getActualMaximum(5);
        this.timeMillis = normalized.getTimeInMillis();
    }

    public static CalendarMonth fromYearMonth(int year, int month) {
        Calendar calendar = CalendarUtils.getCalendar(null);
        calendar.set(1, year);
        // The month is zero-based here, as in Calendar.MONTH.
        calendar.set(2, month);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth fromMillis(long millis) {
        Calendar calendar = CalendarUtils.getCalendar(null);
        calendar.setTimeInMillis(millis);
        return new CalendarMonth(calendar);
    }

    /**
     * The first call formats the calendar's milliseconds in UTC for the default locale, with
     * standalone capitalization, and stores the result. Later calls return the stored string even
     * if the locale has changed since.
     */
    public final String getLabel() {
        String str = this.label;
        if (str != null) {
            return str;
        }
        long timeInMillis = this.calendar.getTimeInMillis();
        Locale locale = Locale.getDefault();
        AtomicReference atomicReference = CalendarUtils.reference;
        DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("", locale);
        instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
        instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        String format = instanceForSkeleton.format(new Date(timeInMillis));
        this.label = format;
        return format;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering comes from Calendar.compareTo, which compares the instants, so it can disagree
        // with equals when two calendars for the same month differ in time. A non-CalendarMonth
        // argument throws ClassCastException.
        return this.calendar.compareTo(((CalendarMonth) obj).calendar);
    }

    /**
     * The result is positive when the argument is later. For example, this at year 10, month 11
     * and the argument at year 11, month 1 gives 1*12 + (1-11) = 2. Non-Gregorian calendars go to
     * ThrowingAdapter.throwIllegalArgument, and 0 is returned only if that call returns.
     */
    public final int monthsUntil(CalendarMonth calendarMonth) {
        if (!(this.calendar instanceof GregorianCalendar)) {
            ThrowingAdapter.throwIllegalArgument("Only Gregorian calendars are supported.");
            return 0;
        }
        return ((calendarMonth.year - this.year) * 12) + (calendarMonth.month - this.month);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        // The calendar, timeMillis and label are ignored, which matches hashCode below.
        return this.month == calendarMonth.month && this.year == calendarMonth.year;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The year is written before the month, so a reader must read the two in that order and
        // rebuild the other fields from them.
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
