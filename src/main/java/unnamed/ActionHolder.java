/*
 * Serializable mutable holder of one value, whose toString prints that value or "null".
 */
package unnamed;

import java.io.Serializable;

public final class ActionHolder implements Serializable {
 public Object value;

 @Override
 public final String toString() {
  return String.valueOf(value);
 }
}
