/*
 * Declares a listener interface with two no-argument callbacks, onLoaded and onReleased.
 */
package unnamed;

import java.util.EventListener;

public interface PageLoadListener extends EventListener {
    void onLoaded();

    void onReleased();
}
