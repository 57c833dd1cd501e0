/*
 * Holds one DefaultInstance created at class load in defaultInstance, plus a volatile instance
 * field this code leaves unset.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DefaultInstance {
    public static final DefaultInstance defaultInstance;

    public static volatile DefaultInstance instance;

    static {
        DefaultInstance created = new DefaultInstance();
        Map map = Collections.EMPTY_MAP;
        defaultInstance = created;
    }
}
