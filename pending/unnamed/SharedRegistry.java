/*
 * Holds one Registry, created at class load, that every caller reaches through SHARED.
 */
package unnamed;

public abstract class SharedRegistry {
   public static final Registry SHARED = new Registry();
}
