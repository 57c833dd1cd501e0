/*
 * Makes the window's content always extend into the display cutout area by setting the cutout mode
 * on the window's layout attributes.
 */
package unnamed;

import android.view.Window;

public final class DisplayCutoutWindowHelper extends EdgeToEdgeStyler {
    @Override
    public void applyWindow(Window window) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        int value = 3;
        window.getAttributes().layoutInDisplayCutoutMode = value;
    }
}
