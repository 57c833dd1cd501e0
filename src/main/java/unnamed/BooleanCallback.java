/*
 * Receives a single enabled or disabled state from its caller.
 */
package unnamed;

public interface BooleanCallback {
  void setEnabled(boolean enabled);
}
