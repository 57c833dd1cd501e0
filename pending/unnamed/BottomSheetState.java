/*
 * Saves and restores a bottom sheet's configuration across view state saving. One constructor
 * copies five fields of a BottomSheetBehavior, writeToParcel writes them after the superclass's
 * data, and the Parcel constructor reads them back in the same order, so both sequences must
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetState extends AnimationHost {
    public static final Parcelable.Creator<BottomSheetState> CREATOR = new ParcelCreator2((byte) 1);
    public final boolean fitToContents;
    public final boolean skipCollapsed;
    public final boolean hideable;
    public final int state;
    public final int peekHeight;

    /**
     * The superclass reads its own data first, matching writeToParcel; each boolean comes back
     * true only when the stored int is 1.
     */
    public BottomSheetState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
        this.peekHeight = source.readInt();
        this.fitToContents = source.readInt() == 1;
        this.hideable = source.readInt() == 1;
        this.skipCollapsed = source.readInt() == 1;
    }

    public BottomSheetState(BottomSheetBehavior bottomSheetBehavior) {
        // EMPTY_STATE means no parent view state is carried with this snapshot.
        super(AbsSavedState.EMPTY_STATE);
        this.state = bottomSheetBehavior.N;
        this.peekHeight = bottomSheetBehavior.e;
        this.fitToContents = bottomSheetBehavior.b;
        this.hideable = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
