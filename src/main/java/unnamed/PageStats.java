package unnamed;

/**
 * One page change: the page left and the page now focused (one-based, -1 for none), the time in ms
 * spent on the page left (-1 before the first change), and whether pages lie before and after.
 */
public final class PageStats {
    public final int previousPage;
    public final int pageIndex;
    public final int elapsedMillis;
    public final boolean hasPrevious;
    public final boolean hasNext;

    public PageStats(int previousPage, int pageIndex, int elapsedMillis, boolean hasPrevious, boolean hasNext) {
        this.previousPage = previousPage;
        this.pageIndex = pageIndex;
        this.elapsedMillis = elapsedMillis;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
    }
}
