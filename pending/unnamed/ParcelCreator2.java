/*
 * A Parcelable creator that serves fourteen saved-state types from one class, chosen by the type
 * byte given at construction. Values 0 to 12 map to fixed types and every other value maps to
 * PanelSavedState. Both createFromParcel forms and newArray use the same mapping, so one byte
 * yields matching objects and arrays. The form without a loader passes null where the other form
 * passes its loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.ClassLoaderCreator {

    /**
     * Selects the produced type; negative values and values above 12 fall through to the
     * PanelSavedState default.
     */
    public final byte type;

    public ParcelCreator2(byte b) {
        this.type = b;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        byte type = this.type;
        Object obj = null;
        switch (type) {
            case 0:
                // Type 0 requires the super state to be absent: a non-null parcelable is an error,
                // and otherwise the shared AnimationHost.EMPTY is returned instead of a new
                // object.
                Parcelable readParcelable = source.readParcelable(null);
                if (readParcelable != null) {
                    // If throwIllegalStateMessage returns, the method returns null.
                    CodedHandler.throwIllegalStateMessage("superState must be null");
                    return obj;
                }
                obj = AnimationHost.EMPTY;
                return obj;
            case 1:
                return new BottomSheetState(source, null);
            case 2:
                return new SavedOverlayState(source, null);
            case 3:
                return new ChipState(source, null);
            case 4:
                return new SearchState(source, null);
            case 5:
                return new TabState(source, null);
            case 6:
                return new ScrollState(source, null);
            case 7:
                return new CheckState(source, null);
            case 8:
                return new RadioState(source, null);
            case 9:
                return new MenuState(source, null);
            case 10:
                return new ListState(source, null);
            case 11:
                return new ViewState(source, null);
            case 12:
                return new TextState(source, null);
            default:
                PanelSavedState panelSavedState = new PanelSavedState(source, null);
                // After the base fields, PanelSavedState reads the feature id, the window mode and
                // the frozen menu state in that order, which must match the order they were
                // written to the parcel.
                panelSavedState.featureId = source.readInt();
                panelSavedState.windowMode = source.readInt();
                panelSavedState.frozenMenuState = source.readParcelable(null);
                return panelSavedState;
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.type) {
            case 0:
                Parcelable readParcelable = source.readParcelable(loader);
                if (readParcelable != null) {
                    // Same rule as the loader-free form: a present super state is an error, and
                    // null is returned only if the call does not throw.
                    CodedHandler.throwIllegalStateMessage("superState must be null");
                    return null;
                }
                return AnimationHost.EMPTY;
            case 1:
                return new BottomSheetState(source, loader);
            case 2:
                return new SavedOverlayState(source, loader);
            case 3:
                return new ChipState(source, loader);
            case 4:
                return new SearchState(source, loader);
            case 5:
                return new TabState(source, loader);
            case 6:
                return new ScrollState(source, loader);
            case 7:
                return new CheckState(source, loader);
            case 8:
                return new RadioState(source, loader);
            case 9:
                return new MenuState(source, loader);
            case 10:
                return new ListState(source, loader);
            case 11:
                return new ViewState(source, loader);
            case 12:
                return new TextState(source, loader);
            default:
                PanelSavedState panelSavedState = new PanelSavedState(source, loader);
                panelSavedState.featureId = source.readInt();
                panelSavedState.windowMode = source.readInt();
                panelSavedState.frozenMenuState = source.readParcelable(loader);
                return panelSavedState;
        }
    }

    /**
     * Allocates an array of the type createFromParcel returns for the same byte; type 0 uses
     * AnimationHost because EMPTY is one.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AnimationHost[i];
            case 1:
                return new BottomSheetState[i];
            case 2:
                return new SavedOverlayState[i];
            case 3:
                return new ChipState[i];
            case 4:
                return new SearchState[i];
            case 5:
                return new TabState[i];
            case 6:
                return new ScrollState[i];
            case 7:
                return new CheckState[i];
            case 8:
                return new RadioState[i];
            case 9:
                return new MenuState[i];
            case 10:
                return new ListState[i];
            case 11:
                return new ViewState[i];
            case 12:
                return new TextState[i];
            default:
                return new PanelSavedState[i];
        }
    }
}
