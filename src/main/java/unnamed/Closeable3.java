package unnamed;

import java.util.ArrayList;

/** Receives the items chosen in a selection dialog. */
public interface Closeable3 {
    void onItemsSelected(ArrayList selected);
}
