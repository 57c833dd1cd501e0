/*
 * Single-method interface giving a yes-or-no test for a string.
 */
package unnamed;

public abstract interface Lockable
{
  public abstract boolean test(String predicate);
}
