package unnamed;

/** Told of a change to a book or bookshelf. */
public interface BookChangeListener {
    void onEvent(BookEvent2 event);
}
