package unnamed;

// One of the states of a reader menu panel's entry (see SyncCoroutine, which turns each into the panel's events).
public final class Unexpected extends Entry {
    public static final Unexpected INSTANCE = new Unexpected();
}
