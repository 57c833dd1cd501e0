/*
 * Carries one int from a SideSheetBehavior through a Parcel. The behavior constructor copies its h
 * field, and writeToParcel appends that int after the superclass data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelCreator2(((byte)9));
    public final int state;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Read after super has consumed its part, matching the order writeToParcel writes in.
        this.state = source.readInt();
    }

    public SideSheetSavedState(SideSheetBehavior sideSheet) {
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheet.h;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.state);
    }
}
