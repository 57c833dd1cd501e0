/*
 * Immutable, parcelable snapshot of an activity: its identity hash, class name and launch intent.
 * fromActivity builds one from a live Activity, equals compares all three fields, and
 * writeToParcel writes them as tagged fields inside one object block.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ActivityRecord> CREATOR = new ParcelableFactory((byte) 16);

    public final int activityHash;

    public final String className;

    public final Intent intent;

    public ActivityRecord(int activityHash, String className, Intent intent) {
        this.activityHash = activityHash;
        this.className = className;
        this.intent = intent;
    }

    public static ActivityRecord fromActivity(Activity activity) {
        // getCanonicalName returns null for anonymous and local classes, so className may be null;
        // equals handles that through Objects.equals.
        return new ActivityRecord(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityRecord)) return false;
        ActivityRecord that = (ActivityRecord) other;
        return activityHash == that.activityHash &&
                Objects.equals(className, that.className) &&
                Objects.equals(intent, that.intent);
    }

    @Override
    public final int hashCode() {
        // Uses only activityHash, which equals also compares, so equal records always share a hash
        // code.
        return activityHash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(20293, out);
        // Field 1 gets an explicit header declaring 4 bytes, the size of the raw int written next;
        // fields 2 and 3 are tagged by their helper calls.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(activityHash);
        ParcelWriter.writeString(out, 2, className);
        ParcelWriter.writeParcelable(out, 3, intent, flags);
        ParcelWriter.finishObject(start, out);
    }
}
