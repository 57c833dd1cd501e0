package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// The bounds of a date picker: first and last month, the month it opens at, which days may be chosen
// and the first day of the week.
public final class ComposedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator((byte) 9);

    public final CalendarMonth start;
    public final CalendarMonth end;
    public final TimeStamp validator;
    public final CalendarMonth openAt;
    public final int firstDayOfWeek;

    public ComposedState(CalendarMonth start, CalendarMonth end, TimeStamp validator, CalendarMonth openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.start, 0);
        dest.writeParcelable(this.end, 0);
        dest.writeParcelable(this.openAt, 0);
        dest.writeParcelable(this.validator, 0);
        dest.writeInt(this.firstDayOfWeek);
    }
}
