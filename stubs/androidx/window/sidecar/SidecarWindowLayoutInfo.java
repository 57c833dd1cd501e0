// Stand-in for the sidecar window library that an older foldable device's system provides (androidx.window.sidecar),
// which no registry here serves. A device is not rebuilt: this one has no sidecar.
package androidx.window.sidecar;

import java.util.List;

public class SidecarWindowLayoutInfo {
    public List<SidecarDisplayFeature> displayFeatures;
}
