/*
 * Single-method callback that takes one untyped value and returns nothing.
 */
package unnamed;

public interface ResultCallback4 {
    void accept(Object value);
}
