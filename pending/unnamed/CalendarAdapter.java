/*
 * Supplies one month's day cells to a grid: a run of blank cells sized by leadingOffset comes
 * first, then the month's days, then blanks up to the fixed count. dateMillisAt, getItem and
 * getView all turn a position into a day the same way, as position minus leadingOffset plus one.
 * Outside the month they give null or a hidden cell. Item ids are row numbers, so the cells of one
 * week share an id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;

public final class CalendarAdapter extends BaseAdapter {

    public static final int MAX_WEEKS = CalendarUtils.calendarOf(null).getMaximum(4);
    /**
     * Maximum DAY_OF_MONTH plus maximum DAY_OF_WEEK minus one fits a longest month that starts in
     * the last weekday column; for a Gregorian calendar that is 31 + 7 - 1 = 37 cells.
     */
    public static final int ITEM_COUNT = CalendarUtils.calendarOf(null).getMaximum(5) + CalendarUtils.calendarOf(null).getMaximum(7) - 1;

    public final CalendarMonth month;
    public final ComposedState state;

    public BookActionHandler rowFactory;

    public CalendarAdapter(CalendarMonth month, ComposedState state) {
        this.month = month;
        this.state = state;
        throw null;
    }

    @Override
    public final int getCount() {
        return ITEM_COUNT;
    }

    /**
     * Returns null for the leading blanks and for positions past lastOffset. Otherwise it sets
     * DAY_OF_MONTH on the calendar from CalendarUtils.copy, not on month.calendar. With an offset
     * of 3, position 3 gives day 1 and position 9 gives day 7.
     */
    public final Long dateMillisAt(int position) {
        int firstOffset = this.leadingOffset();
        if (position < firstOffset) {
            return null;
        } else {
            int lastIndex = this.lastOffset();
            if (position > lastIndex) {
                return null;
            } else {
                int dayOfMonth = position - this.leadingOffset() + 1;
                Calendar calendar = CalendarUtils.copy(this.month.calendar);
                calendar.set(5, dayOfMonth);
                return calendar.getTimeInMillis();
            }
        }
    }
    /**
     * Position of the month's last day; with offset 3 and 30 days this is 3 + 30 - 1 = 32.
     */
    public final int lastOffset() {
        return this.leadingOffset() + this.month.daysInMonth - 1;
    }

    @Override
    final public Object getItem(int position) {
        return this.dateMillisAt(position);
    }

    @Override
    final public long getItemId(int position) {
        // Integer division turns a position into its grid row; with 7 days per week, positions 7
        // to 13 all give id 1.
        return (long) (position / this.month.daysPerWeek);
    }

    @Override
    final public boolean hasStableIds() {
        return true;
    }

    @Override
    final public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        BookActionHandler vm = this.rowFactory;
        if (vm == null) {
            vm = new BookActionHandler(context, (byte)11);
            this.rowFactory = vm;
        }

        TextView dayView = (TextView) convertView;
        if (convertView == null) {
            Object inflated = ViewUtils.inflateView(parent, 2131493158, parent, false);
            dayView = (TextView) inflated;
        }

        int offsetPosition = position - this.leadingOffset();
        if (offsetPosition >= 0 && offsetPosition < this.month.daysInMonth) {
            dayView.setTag(this.month);
            Resources resources = dayView.getResources();
            String dayText = String.format(resources.getConfiguration().locale, "", new Object[]{offsetPosition + 1});
            dayView.setText((CharSequence) dayText);
            dayView.setVisibility(View.VISIBLE);
            dayView.setEnabled(true);
        } else {
            dayView.setVisibility(View.GONE);
            dayView.setEnabled(false);
        }
        Long dayMillis = dateMillisAt(position);
        if(dayMillis == null) {
            return dayView;
        }

        dayView.getContext();
        CalendarUtils.today().getTimeInMillis();
        throw null;
    }

    /**
     * Counts the blank cells before day 1 from the weekday in month.calendar and the start of the
     * week. The week start is state.firstDayOfWeek when it is positive, or else the calendar's own
     * first day. A negative difference wraps by daysPerWeek: weekday 1 with a week starting on 2
     * gives -1 + 7 = 6.
     */
    public final int leadingOffset() {
        int firstDayOfWeek = this.state.firstDayOfWeek;
        if (firstDayOfWeek <= 0) {
            firstDayOfWeek = this.month.calendar.getFirstDayOfWeek();
        }

        int delta = this.month.calendar.get(7) - firstDayOfWeek;
        if (delta >= 0) {
            return delta;
        } else {
            int daysPerWeek = this.month.daysPerWeek;
            return delta + daysPerWeek;
        }
    }

}
