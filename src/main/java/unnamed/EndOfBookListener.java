package unnamed;

/** Told when the reader scrolls past the last page of the book. */
public interface EndOfBookListener {
    void onEndOfBook();
}
