package unnamed;

/** Told of pinch zooms on a book page view and of the page regions shown after a zoom change. */
public interface OutlineLoader {
    void replaceItems(IndexedBounds[] pages);

    void onStart(ZoomEvent event);

    void onDispose(ZoomEvent event);

    void onStop(ZoomEvent event);
}
