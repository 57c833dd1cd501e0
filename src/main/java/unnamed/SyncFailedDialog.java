package unnamed;

/** The viewer's dialog that tells that the reading position could not be synced; its answer comes back under the key. */
public final class SyncFailedDialog extends DialogEvent {
    public SyncFailedDialog(String text) {
        super(text);
    }
}
