/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package unnamed;

public final class LoadException3 extends Exception {
   public LoadException3(String message) {
      super(message);
   }

   public LoadException3(String message, Throwable cause) {
      super(message, cause);
   }
}
