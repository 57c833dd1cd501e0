package unnamed;

// The reading position could not be synced with the server; posted once per viewer.
public final class SyncFailedMessage extends ViewerMessage {
    public static final SyncFailedMessage INSTANCE = new SyncFailedMessage();

    @Override
    public final String toString() {
        return "SyncFailedMessage";
    }
}
