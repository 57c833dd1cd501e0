package unnamed;

/** Told of each page change with its reading figures. */
public interface StatsListener {
    void onPageChange(PageStats stats);
}
