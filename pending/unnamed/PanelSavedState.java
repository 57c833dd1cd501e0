/*
 * Saved view state that adds a position, an offset and a nested Parcelable, written after the
 * superclass's own fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PanelSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<PanelSavedState> CREATOR = new StateCreator((byte) 13);

    public int position;
    public int offset;
    public Parcelable state;

    public PanelSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public PanelSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written in this order, so reading them back from the Parcel must follow the same order.
        out.writeInt(position);
        out.writeInt(offset);
        out.writeParcelable(state, flags);
    }

}
