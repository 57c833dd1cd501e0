/*
 * Contract for building a TaskCounts from a Context, a message string and a ResourceLookup.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory2 {
    TaskCounts create(Context container, String eventMessage, ResourceLookup key);
}
