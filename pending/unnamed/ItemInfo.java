/*
 * Parcelable holder of a text and a count; writeToParcel writes the text and then the count, and
 * the shared ParcelCreator built with kind 15 must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemInfo implements Parcelable {
    public String text;
    public int count;

    public ItemInfo() {
    }

    public ItemInfo(final String text, final int count) {
        this.text = text;
        this.count = count;
    }

    public static final Parcelable.Creator<ItemInfo> CREATOR = new ParcelCreator((byte) 15);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(count);
    }
}
