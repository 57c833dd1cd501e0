/*
 * Exposes a Handler and a readiness flag through two accessor methods.
 */
package unnamed;

import android.os.Handler;

public interface BookshelfMenuListener {
    Handler getUiHandleUi();
    boolean isReady();
}
