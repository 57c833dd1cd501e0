package unnamed;

import java.util.List;

/**
 * A callback that receives a list of items.
 */
public interface ListCallback3 {
    /**
     * The whole list arrives in one call rather than item by item.
     */
    void onListReady(List<BookStateChangeEvent> items);
}
