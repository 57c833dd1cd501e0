/*
 * Supplies the context, resources, window manager and the status bar and header tab heights to UI
 * code.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;

public interface UiProvider {
    Context getContextUi();

    int getHeaderTabsHeightUi();

    Resources getResourcesUi();

    int getStatusBarHeightUi();

    WindowManager getWindowManagerUi();
}
