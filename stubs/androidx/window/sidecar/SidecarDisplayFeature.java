// Stand-in for the sidecar window library that an older foldable device's system provides (androidx.window.sidecar),
// which no registry here serves. A device is not rebuilt: this one has no sidecar.
package androidx.window.sidecar;

import android.graphics.Rect;

public class SidecarDisplayFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;

    private Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
