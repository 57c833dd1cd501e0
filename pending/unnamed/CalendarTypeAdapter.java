/*
 * Turns a Calendar into a JSON object with six integer members, year through second, and back.
 * write takes the members from Calendar.get. read accepts them in any order and builds a
 * GregorianCalendar from them, so milliseconds and time zone are not kept.
 */
package unnamed;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

// Reads and writes a Calendar as a JSON object of its date and time fields.
public class CalendarTypeAdapter extends TypeAdapter {

  @Override
  public final Object read(JsonReader in) {
    // token 9 is a JSON null
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }

    in.beginObject();
    int year = 0;
    int month = 0;
    int dayOfMonth = 0;
    int hourOfDay = 0;
    int minute = 0;
    int second = 0;

    // token 4 ends the object
    while (in.peek() != 4) {

      String name = in.nextName();
      // Each value is read with nextInt before its name is checked, so an unknown member is read
      // the same way and then dropped by the default case.
      int i = in.nextInt();

      switch (name) {
        case "year":
          year = i;
        break;
        case "month":
          month = i;
        break;
        case "dayOfMonth":
          dayOfMonth = i;
        break;
        case "hourOfDay":
          hourOfDay = i;
        break;
        case "minute":
          minute = i;
        break;
        case "second":
          second = i;
        break;
        default:
        break;
      }
    }

    in.endObject();
    // Missing members stay 0, and a repeated member keeps its last value. Month is passed through
    // as it was written from the zero-based Calendar.MONTH, so 0 means January.
    return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // Casting null succeeds, so the null check below still produces a JSON null.
    Calendar calendar = (Calendar) value;
    if (calendar == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    out.name("year");
    out.value(calendar.get(Calendar.YEAR));
    out.name("month");
    out.value(calendar.get(Calendar.MONTH));
    out.name("dayOfMonth");
    out.value(calendar.get(Calendar.DAY_OF_MONTH));
    out.name("hourOfDay");
    out.value(calendar.get(Calendar.HOUR_OF_DAY));
    out.name("minute");
    out.value(calendar.get(Calendar.MINUTE));
    out.name("second");
    out.value(calendar.get(Calendar.SECOND));
    out.endObject();
  }
}
