package unnamed;

// The phase of a drag gesture: none, waiting for the touch slop, or dragging.
public enum GestureState {
    IDLE,
    PENDING,
    ACTIVE
}
