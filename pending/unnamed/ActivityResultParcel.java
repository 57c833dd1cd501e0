/*
 * Holds a request code, a result code and an extras Bundle in immutable fields. writeToParcel lays
 * them out as numbered fields inside one headed block, and CREATOR supplies the matching reader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel extends SafeParcelableBase {
	public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new CalendarMonthCreator((byte)22);

	public final int requestCode;
	public final int resultCode;
	public final Bundle extras;

	public ActivityResultParcel(int requestCode, int resultCode, Bundle extras)
	{
		this.requestCode = requestCode;
		this.resultCode = resultCode;
		this.extras = extras;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Fields 1 and 2 each get a header declaring four bytes for their int. The block opened
		// here is closed by finishHeader, which receives the position returned here.
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeHeader(dest, 1, 4);
		dest.writeInt(this.requestCode);
		ParcelWriter.writeHeader(dest, 2, 4);
		dest.writeInt(this.resultCode);
		ParcelWriter.writeBundle(dest, 3, this.extras);
		ParcelWriter.finishHeader(start, dest);
	}
}
