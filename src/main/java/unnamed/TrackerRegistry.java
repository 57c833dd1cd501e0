package unnamed;

import androidx.collection.ArrayMap;

import java.util.Iterator;

public abstract class TrackerRegistry {

    public static final ArrayMap registry = new ArrayMap(0);

    public static void clearAll() {
        synchronized (TrackerRegistry.class) {
            Iterator iterator = registry.values().iterator();

            while (iterator.hasNext()) {
                TrackerRegistry tracker = (TrackerRegistry) iterator.next();
                // Entries have no way to clear themselves, so any registered entry fails here.
                tracker.getClass();
                throw new NullPointerException();
            }

            registry.clear();
        }
    }

}
