/*
 * Static pass-throughs to View content-sensitivity getters and setters and to
 * WindowInsets.getBoundingRects for a type mask, each returning or applying the platform value
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public abstract class ViewInsetsHelper {
    public static int getContentSensitivity(View v) {
        return v.getContentSensitivity();
    }

    public static List getBoundingRects(WindowInsets windowInsets, int typeMask) {
        return windowInsets.getBoundingRects(typeMask);
    }

    public static void setContentSensitivity(View view, int value) {
        view.setContentSensitivity(value);
    }
}
