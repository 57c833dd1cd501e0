/*
 * Reports page position changes and saves state into a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ShelfStateListener {

    void onPositionChanged(int page);

    void onSaveState(Bundle state);
}
