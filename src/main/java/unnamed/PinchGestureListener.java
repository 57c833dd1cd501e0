package unnamed;

// The comic pager's pinch listener (PagerView.pinchGestureListener), which its pinch handler reads as a ZoomTarget.
public interface PinchGestureListener extends ZoomTarget {
}
