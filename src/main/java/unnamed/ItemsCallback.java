/*
 * Callback that receives a loaded list of items, then a completion signal.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsCallback {
    void onItemsLoaded(ArrayList items);

    void onComplete2();
}
