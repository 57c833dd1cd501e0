/*
 * Abstract base that stores one immutable name string for subclasses.
 */
package unnamed;

public abstract class NamedItem {

    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
