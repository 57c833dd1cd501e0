// Stand-in for the window extensions that a foldable device's system provides (androidx.window.extensions), which no
// registry here serves. A device is not rebuilt: this one has no window extensions.
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {
    private final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List getDisplayFeatures() {
        return displayFeatures;
    }
}
