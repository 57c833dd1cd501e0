package unnamed;

import java.util.ArrayList;

// Hears a registry's load of changed items: the items, or that there was nothing to load.
public interface ItemLoadCallback {
    void onItemsLoaded(ArrayList items);

    void onComplete2();
}
