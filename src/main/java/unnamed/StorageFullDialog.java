package unnamed;

/** The viewer's dialog that tells that the storage is full; its answer comes back under the key. */
public final class StorageFullDialog extends DialogEvent {
    public StorageFullDialog(String text) {
        super(text);
    }
}
