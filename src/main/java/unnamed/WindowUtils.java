package unnamed;

import android.app.Activity;
import android.view.WindowManager;

// Applies the window settings that come with the shown menus (MenuInfo.windowConfig): window attributes replace
// the window's own; without any the window stays as it is.
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void apply(Activity activity, Object config) {
        if (config instanceof WindowManager.LayoutParams) {
            activity.getWindow().setAttributes((WindowManager.LayoutParams) config);
        }
    }
}
