package unnamed;

/** Told of errors of the book page view's viewer; the page view keeps none (setViewerErrorListener). */
public interface ViewerErrorListener {
}
