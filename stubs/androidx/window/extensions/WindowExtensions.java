// Stand-in for the window extensions that a foldable device's system provides (androidx.window.extensions), which no
// registry here serves. A device is not rebuilt: this one has no window extensions.
package androidx.window.extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

public interface WindowExtensions {
    int getVendorApiLevel();

    WindowLayoutComponent getWindowLayoutComponent();
}
