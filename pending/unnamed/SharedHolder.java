/*
 * Exposes one SharedState, created when the class initializes, through the static SHARED field.
 */
package unnamed;

public abstract class SharedHolder {
   public static final SharedState SHARED = new SharedState();
}
