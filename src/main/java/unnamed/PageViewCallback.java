package unnamed;

// What the page controller reports its drawing to: the page view's host (see ContentHost).
public interface PageViewCallback {
}
