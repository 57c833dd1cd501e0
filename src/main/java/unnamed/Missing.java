package unnamed;

// One of the states of a reader menu panel's entry (see SyncCoroutine, which turns each into the panel's events).
public final class Missing extends Entry {
    public static final Missing INSTANCE = new Missing();
}
