/*
 * Holds session, page, two optional int arrays with their counts, three flags and a list, and
 * carries them across a Parcel. The constructor and writeToParcel must keep the same field order
 * and the same conditions, or every later field is read from the wrong position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator((byte)19);
    public int sessionId;
    public int pageIndex;
    public int itemCount;
    public int[] itemIds;
    public int headerCount;
    public int[] headerIds;
    public ArrayList entries;
    public boolean flagR;
    public boolean flagS;
    public boolean flagT;

    // Reads the fields in the order writeToParcel writes them.
    public ParcelableState(Parcel in) {
        this.sessionId = in.readInt();
        this.pageIndex = in.readInt();
        this.itemCount = in.readInt();
        // An array was written only when its count was positive, so a count of zero or below
        // leaves the array null after reading.
        if (this.itemCount > 0) {
            this.itemIds = new int[this.itemCount];
            // Parcel.readIntArray throws if the stored length differs from the target's length.
            // The array written must therefore have exactly itemCount elements.
            in.readIntArray(this.itemIds);
        }
        this.headerCount = in.readInt();
        if (this.headerCount > 0) {
            this.headerIds = new int[this.headerCount];
            in.readIntArray(this.headerIds);
        }
        // Flags are stored as ints, and only the value 1 reads back as true.
        this.flagR = in.readInt() == 1;
        this.flagS = in.readInt() == 1;
        this.flagT = in.readInt() == 1;
        // The list's elements are loaded with this class's ClassLoader, so their classes must be
        // visible to it.
        this.entries = in.readArrayList(ParcelableState.class.getClassLoader());
    }

    public final int describeContents() {
        return 0;
    }


    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.sessionId);
        out.writeInt(this.pageIndex);
        out.writeInt(this.itemCount);
        if (itemCount > 0) {
            out.writeIntArray(this.itemIds);
        }

        out.writeInt(this.headerCount);
        if (headerCount > 0) {
            out.writeIntArray(this.headerIds);
        }

        out.writeInt(this.flagR ? 1 : 0);
        out.writeInt(this.flagS ? 1 : 0);
        out.writeInt(flagT ? 1 : 0);
        out.writeList(this.entries);
    }

}
