/*
 * Keeps a month fragment's current month, header label and selection in step with its RecyclerView
 * while it scrolls. On each scroll event it picks a visible adapter position and adds it as a
 * month offset to the start month of the ComposedState held by calendarView. It stores the
 * resulting CalendarMonth in the fragment, writes the formatted month into monthLabel, and passes
 * state.start.selectionFor(month) to fragment.updateSelection.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class MonthScrollListener extends ScrollListener2 {
   public final MonthFragment fragment;
   public final c calendarView;

   public MonthScrollListener(MonthFragment fragment, c calendarView) {
      this.fragment = fragment;
      this.calendarView = calendarView;
   }

   @Override
   public final void onScrolled(RecyclerView view, int dx, int dy) {
      ComposedState state = this.calendarView.c;
      MonthFragment fragment = this.fragment;
      RecyclerView recyclerView = fragment.recyclerView;
      int position;
      Label21: {
         // A negative dx takes findFirstVisibleItemPosition from the layout manager. A dx of zero
         // or more takes U0 instead.
         if (dx >= 0) {
            label19:
            while(true) {
               if (268 + 310 != 268) {
                  while(dx < 0) {
                     if (dx >= 0) {
                        continue;
                     }

                     if (dx < 0) {
                        break label19;
                     }
                     break;
                  }

                  position = ((LinearLayoutManager)recyclerView.getLayoutManager()).U0();
                  break Label21;
               }
            }
         }

         position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
      }

      Calendar monthCalendar = CalendarUtils.copyOf(state.start.calendar);
      // Field 2 of java.util.Calendar is MONTH, so the position is added in months, rolling over
      // into the next year. For example, a November start with position 3 gives February of the
      // following year.
      monthCalendar.add(2, position);
      CalendarMonth month = fragment.currentMonth = new CalendarMonth(monthCalendar);
      TextView monthLabel = fragment.monthLabel;
      Calendar firstDay = CalendarUtils.copyOf(state.start.calendar);
      firstDay.add(2, position);
      // Field 5 is DAY_OF_MONTH, so the label is built from the first day of the same month.
      firstDay.set(5, 1);
      Calendar normalized = CalendarUtils.copyOf(firstDay);
      normalized.get(2);
      normalized.get(1);
      normalized.getMaximum(7);
      normalized.getActualMaximum(5);
      normalized.getTimeInMillis();
      long timeInMillis = normalized.getTimeInMillis();
      Locale locale = Locale.getDefault();
      AtomicReference reference = CalendarUtils.sharedReference;
      DateFormat format = DateFormat.getInstanceForSkeleton("", locale);
      // Because the formatter uses UTC, the label shows the month that the instant falls in under
      // UTC, whatever the device's zone.
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
      monthLabel.setText(format.format(new Date(timeInMillis)));
      fragment.updateSelection(state.start.selectionFor(month));
   }
}
