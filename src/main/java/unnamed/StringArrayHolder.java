/*
 * Wraps a string array, keeping the given array reference in a final field.
 */
package unnamed;

public final class StringArrayHolder {
  public final String[] items;

  public StringArrayHolder(String[] items) {
    this.items = items;
  }
}
