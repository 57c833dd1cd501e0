package unnamed;

// The states that a screen's loading and its bottom sheets go through. INSTANCE and instance are the idle state.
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

    public static final IdleState INSTANCE = IDLE;
    public static final IdleState instance = IDLE;
}
