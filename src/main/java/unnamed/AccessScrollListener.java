package unnamed;

// The comic pager's listener for scrolls that accessibility actions ask for (the page view's GestureHandler2).
public interface AccessScrollListener {
}
