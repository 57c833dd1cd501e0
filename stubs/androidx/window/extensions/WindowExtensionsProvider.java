// Stand-in for the window extensions that a foldable device's system provides (androidx.window.extensions), which no
// registry here serves. A device is not rebuilt: this one has no window extensions.
package androidx.window.extensions;

public class WindowExtensionsProvider {
    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("This device has no window extensions");
    }
}
