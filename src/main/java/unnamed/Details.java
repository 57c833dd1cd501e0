package unnamed;

/**
 * Where a book opens: the kind of position and, by kind, the path (an href, a CFI or an ACS position), the
 * block, or the page rate of a zoom event. NONE opens the book at its start.
 */
public final class Details {
    public final ItemType type;
    public final String path;
    public final ViewBoundsState block;
    public final ZoomEvent pageRate;

    public Details(ItemType type, String path, ViewBoundsState block, ZoomEvent pageRate) {
        this.type = type;
        this.path = path;
        this.block = block;
        this.pageRate = pageRate;
    }
}
