package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The resources a view model closes when it is cleared, by key and without one. */
public final class CloseableState {
    public final Object lock = new Object();
    public final Map keyToCloseable = new LinkedHashMap();
    public final Set closeables = new LinkedHashSet();
    public volatile boolean isClosed;

}
