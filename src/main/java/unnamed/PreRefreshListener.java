package unnamed;

/** Told by BookshelfSwipeRefreshLayout when a pull past the spinner starts a pre-refresh. */
public interface PreRefreshListener {
    void onStartPreRefresh();
}
