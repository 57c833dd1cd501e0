/*
 * Saved view state that adds an enabled flag to whatever the inherited parcel data holds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedOverlayState extends AnimationHost {

	public SavedOverlayState(Parcel in, ClassLoader classLoader) {
		super(in, classLoader);
		enabled = in.readInt() == 1;
	}

	public SavedOverlayState(Parcelable superState) {
		super(superState);
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Stored as 1 or 0 after the parent's fields, matching the read order in the parcel
		// constructor.
		out.writeInt(enabled ? 1 : 0);
	}

	public boolean enabled;

	public static final Parcelable.Creator<SavedOverlayState> CREATOR = new ParcelCreator2((byte) 2);
}
