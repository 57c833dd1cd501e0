package unnamed;

/** The viewer's dialog that tells that the book could not be downloaded; its answer comes back under the key. */
public final class DownloadFailedDialog extends DialogEvent {
    public DownloadFailedDialog(String text) {
        super(text);
    }
}
