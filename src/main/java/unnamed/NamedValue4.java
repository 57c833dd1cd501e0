package unnamed;

/** A named string value handed to the book's pages with a request. */
public final class NamedValue4 {
    public final String name;
    public final String value;

    public NamedValue4(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
