/*
 * Shares one SharedState, created at class initialization, through a static field.
 */
package unnamed;

public abstract class SharedHolder2 {
   public static final SharedState shared = new SharedState();
}
