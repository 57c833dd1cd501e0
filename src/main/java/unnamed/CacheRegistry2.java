/*
 * Holds one shared static map that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CacheRegistry2 {
   public static final LinkedHashMap entries = new LinkedHashMap<>();
}
