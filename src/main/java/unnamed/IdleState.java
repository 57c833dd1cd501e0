package unnamed;

// The states that a screen's loading and its bottom sheets go through.
public enum IdleState {
    IDLE,
    DEFAULT,
    PENDING,
    STARTED,
    FINISHED,
    EXPANDED,
    HALF_EXPANDED,
    COLLAPSED,
    HIDDEN;
}
