package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's turn while a viewer keeps a fixed orientation (autoRotate off): held upside down, the
 * screen turns to the reverse of the chosen landscape or portrait. The owner is the viewer (kind 0: the page
 * viewer, 1: the previous comic viewer); enable and disable come from OrientationEventListener.
 */
public final class OrientationHelper extends OrientationEventListener {
    public final BaseReaderActivity activity;
    public final byte kind;

    public OrientationHelper(BaseReaderActivity activity, Context context, byte kind) {
        super(context);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        ReaderSettings2 settings = this.activity.getReaderSettings();
        if (settings.autoRotate) {
            return;
        }
        int target;
        switch (settings.orientation) {
            // landscape and reverse landscape
            case 0:
            case 8:
                if (degrees > 45 && degrees < 135) {
                    target = 8;
                } else if (degrees > 225 && degrees < 315) {
                    target = 0;
                } else {
                    return;
                }
                break;
            // portrait and reverse portrait
            case 1:
            case 9:
                if (degrees < 45 || degrees > 315) {
                    target = 1;
                } else if (degrees > 135 && degrees < 225) {
                    target = 9;
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        if (this.activity.getRequestedOrientation() != target) {
            this.activity.setRequestedOrientation(target);
        }
    }
}
