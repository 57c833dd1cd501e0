package unnamed;

// The values that the settings store keeps as strings (toString): the bookshelf theme (FIRST, SECOND), the
// locale (a, b) and the book list's cell size, which the display size screen stores as GRID or LIST and the
// list compares with STANDARD and SECONDARY.
public enum LayoutKey {
    FIRST("FIRST"),
    SECOND("SECOND"),
    a("a"),
    b("b"),
    STANDARD("STANDARD"),
    SECONDARY("SECONDARY"),
    GRID("STANDARD"),
    LIST("SECONDARY");

    public final String key;

    LayoutKey(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
