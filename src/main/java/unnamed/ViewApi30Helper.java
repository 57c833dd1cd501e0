/*
 * Static pass-throughs to View methods, grouping state-description access and insets dispatch in
 * one uninstantiable class. Each method forwards its arguments unchanged to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Pemanggilan View yang membutuhkan android >= 30 (Android 11). */
public abstract class ViewApi30Helper {


    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescription(View view, CharSequence title) {
        view.setStateDescription(title);

    }

    public static WindowInsets applyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

}
