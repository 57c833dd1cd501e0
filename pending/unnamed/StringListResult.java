/*
 * Parcelable result that carries a list of string ids and a token. Its status is derived from
 * whether the token is present, and writeToParcel lays both out as numbered fields inside one
 * enclosing header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class StringListResult extends SafeParcelableBase implements Result2 {
	public static final Parcelable.Creator<StringListResult> CREATOR = new CalendarMonthCreator((byte)27);
	public final ArrayList ids;
	public final String token;

	public StringListResult(ArrayList ids, String token) {
		this.ids = ids;
		this.token = token;
	}

	@Override
	public final Status getStatus() {
		// A non-null token gives Status.e; a null token gives Status.s.
		return this.token != null ? Status.e : Status.s;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The outer header opened here is closed last, after both fields are written.
		int header = ParcelWriter.beginField(20293, parcel);
		// Field 1 is written only when ids is non-null; with a null list, nothing is written for
		// it.
		if (this.ids != null) {
			int start = ParcelWriter.beginField(1, parcel);
			parcel.writeStringList(this.ids);
			ParcelWriter.finishField(start, parcel);
		}

		ParcelWriter.writeString(parcel, 2, this.token);
		ParcelWriter.finishField(header, parcel);
	}
}
