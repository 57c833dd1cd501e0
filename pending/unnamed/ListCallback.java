package unnamed;

import java.util.ArrayList;

// Hears the states that a multi-download loaded.
public interface ListCallback {
    void onItemsSelected(ArrayList states);
}
