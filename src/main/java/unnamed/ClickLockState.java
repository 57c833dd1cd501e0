package unnamed;

/** Whether taps on the page are locked while it is laid out anew. */
public final class ClickLockState {
    public final boolean locked;

    public ClickLockState(boolean locked) {
        this.locked = locked;
    }
}
