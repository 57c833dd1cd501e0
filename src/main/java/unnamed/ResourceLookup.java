/*
 * Resolves integer resource ids from names within a Context.
 */
package unnamed;

import android.content.Context;

public interface ResourceLookup {
    int findResourceId(Context context, String name, boolean prefixed);

    int findResourceIdByName(Context context, String name);
}
