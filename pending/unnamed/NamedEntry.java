/*
 * Bounds subclass that adds a mutable name string.
 */
package unnamed;

public final class NamedEntry extends Bounds {
    public String name;
}
