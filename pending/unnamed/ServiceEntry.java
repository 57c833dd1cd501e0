package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A service feature that a client asks for and a service offers: its name and version. */
public final class ServiceEntry extends SafeParcelableBase {
    public static final Parcelable.Creator<ServiceEntry> CREATOR = new ParcelableFactory((byte) 10);
    public final String name;
    public final int oldVersion;
    public final long version;
    public final boolean flag;

    public ServiceEntry(long version, int oldVersion, String name, boolean flag) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
        this.flag = flag;
    }

    // A version of -1 means the old int version holds it.
    public final long getVersion() {
        return this.version == -1 ? this.oldVersion : this.version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.oldVersion);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(getVersion());
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
