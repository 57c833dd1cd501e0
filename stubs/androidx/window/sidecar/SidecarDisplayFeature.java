// Stand-in for the sidecar window library that an older foldable device's system provides (androidx.window.sidecar),
// which no registry here serves. A device is not rebuilt: this one has no sidecar.
package androidx.window.sidecar;

import android.graphics.Rect;

public class SidecarDisplayFeature {
    private final Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return rect;
    }

    public int getType() {
        return type;
    }
}
