package unnamed;

/** One step of a position path inside a book's document: the element name and its index among its siblings. */
public final class BuildVersion {
    public final String name;
    public final int index;

    public BuildVersion(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
