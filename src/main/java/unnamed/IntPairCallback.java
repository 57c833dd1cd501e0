/*
 * Callback taking two int values, named available and max.
 */
package unnamed;

public interface IntPairCallback {
    void accept(int available, int max);
}
