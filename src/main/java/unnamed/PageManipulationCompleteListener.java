package unnamed;

// Set on the comic pager (PagerView.setPageManipulationCompleteListener): once a scroll, fling or zoom has come to
// rest, GestureTracker hands the visible page parts to the page view that the listener serves (ShelfActionHandler
// kind 17), as ManipulationListener does for the EPUB viewer.
public interface PageManipulationCompleteListener {
}
