package unnamed;

/**
 * Told when a book page view starts loading its pages (onReset) and when they are shown
 * (onPageChanged, with whether the loading panel was closed).
 */
public interface PageChangeCallback {
    void onPageChanged(boolean closed);

    void onReset();
}
