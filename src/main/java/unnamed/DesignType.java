package unnamed;

/** The kinds of bookshelf design, by the id that the design table stores. */
public enum DesignType {
    HIDDEN(0),
    PRIMARY(1),
    SECONDARY(2);

    public final int id;
    public final int value;

    DesignType(int id) {
        this.id = id;
        this.value = id;
    }
}
