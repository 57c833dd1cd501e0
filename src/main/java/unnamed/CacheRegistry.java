/*
 * Holds one static raw-typed ConcurrentHashMap that any code can share.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry {

    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

}
