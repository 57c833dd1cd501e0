package unnamed;

import android.os.Parcelable;

/** The base of IntentInfo, whose creator's arrays are of this type. */
public abstract class IntentInfoBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
