package unnamed;

/** The viewer's dialog that tells that the book must be downloaded before it opens; its answer comes back under the key. */
public final class DownloadRequiredDialog extends DialogEvent {
    public DownloadRequiredDialog(String text) {
        super(text);
    }
}
