/*
 * An abstract observer holding a copied list of names, told which items changed through apply.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public abstract class InvalidationObserver {
  public final String[] names;

  public InvalidationObserver(String[] names) {
    // Copying keeps later edits to the caller's array from affecting this observer; a null array
    // throws.
    this.names = Arrays.copyOf(names, names.length);
  }

  public abstract void apply(Set changed);
}
