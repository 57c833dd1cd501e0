package unnamed;

// The pages that the page view shows after a change, as the reading statistics take them (StateCollector3 kind 0,
// from the view model's page records): the page numbers, the book they belong to (source, as ReadingStatsSink takes
// it), how the pages are laid out (Alignment3.PAIRED: two pages side by side) and whether the spread has its first and
// its last page.
public final class ShownPages {
    public final int[] values;
    public final Object source;
    public final Alignment3 alignment;
    public final boolean hasStart;
    public final boolean hasEnd;

    public ShownPages(int[] values, Object source, Alignment3 alignment, boolean hasStart, boolean hasEnd) {
        this.values = values;
        this.source = source;
        this.alignment = alignment;
        this.hasStart = hasStart;
        this.hasEnd = hasEnd;
    }
}
