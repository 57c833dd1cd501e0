package unnamed;

// What a pinch on the comic pager zooms for (PinchZoomListener): the page view's holder (BookPageHolder), whose
// page view reports the zoom to its scale listener.
public interface ZoomTarget {
}
