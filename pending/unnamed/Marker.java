package unnamed;

/**
 * A unique symbol that the coroutine and flow code compares by identity (such as a flow's empty value).
 */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }
}
