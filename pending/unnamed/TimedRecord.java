/*
 * Parcelable record of a time, a count and an elapsed duration, written as three numbered fields
 * and read back through a ParcelableFactory built with 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedRecord extends SafeParcelableBase
{
    public static final Parcelable.Creator<TimedRecord> CREATOR = new ParcelableFactory( (byte) 5 );

    public final int count;
    public final long elapsedMillis;
    public final long timeMillis;

    public TimedRecord( long timeMillis, int count, long elapsedMillis )
    {
        this.timeMillis = timeMillis;
        this.count = count;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void writeToParcel( Parcel dest, int flags )
    {
        // beginObject returns the position that finishObject needs to close the object, so the two
        // calls must bracket every field write; each header's last argument matches the byte size
        // of the value after it, 8 for a long and 4 for an int.
        int pos = ParcelWriter.beginObject( 20293, dest );
        ParcelWriter.writeHeader( dest, 1, 8 );
        dest.writeLong( this.timeMillis );
        ParcelWriter.writeHeader( dest, 2, 4 );
        dest.writeInt( this.count );
        ParcelWriter.writeHeader( dest, 3, 8 );
        dest.writeLong( this.elapsedMillis );
        ParcelWriter.finishObject( pos, dest );
    }
}
