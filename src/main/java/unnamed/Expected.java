package unnamed;

// One of the states of a reader menu panel's entry (see SyncCoroutine, which turns each into the panel's events);
// a panel's state flow is set back to it when the panel closes.
public final class Expected extends Entry {
    public static final Expected INSTANCE = new Expected();
}
