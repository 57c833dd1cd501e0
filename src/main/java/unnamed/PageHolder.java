package unnamed;

// What a viewer surface tells of the pinch zooms on it (ViewerSurfaceView.setPinchGestureListener); the book page view
// hands it a BookPageHolder.
public interface PageHolder {
}
