/*
 * Parcels a single Intent as field 1, and its creator is ParcelableFactory kind 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** An intent carried in the field-tagged form (field 1). */
public final class IntentHolder extends SafeParcelableBase {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelableFactory((byte) 2);
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens an object header with the fixed id 20293. The offset it returns must be handed to
        // finishObjectHeader after the field is written.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
