/*
 * Resettable source that exposes one value through getValue().
 */
package unnamed;

public interface ValueSource extends Resettable {
    Object getValue();
}
