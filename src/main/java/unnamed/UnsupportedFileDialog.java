package unnamed;

/** The viewer's dialog that tells that the file cannot be shown; its answer comes back under the key. */
public final class UnsupportedFileDialog extends DialogEvent {
    public UnsupportedFileDialog(String text) {
        super(text);
    }
}
