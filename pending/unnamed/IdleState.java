package unnamed;

// The loading state of a page controller: idle, loading started, loading finished, or waiting to start again.
public enum IdleState {
    IDLE,
    STARTED,
    FINISHED,
    PENDING
}
