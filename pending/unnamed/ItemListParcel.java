/*
 * Flattens a kind code and a list of items into a Parcel. Field 1 holds the int and field 2 holds
 * the list, inside a header that is opened before them and closed after them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcel extends SafeParcelableBase
{
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new CalendarMonthCreator((byte) 23);
    public final int kind;
    public List items;

    public ItemListParcel(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart goes back to finishHeader once both fields are written, so the calls must
        // stay in this order.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(kind);
        ParcelWriter.writeList(parcel, 2, items);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
