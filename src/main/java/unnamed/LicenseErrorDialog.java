package unnamed;

/** The viewer's dialog that tells that the book's licence could not be checked; its answer comes back under the key. */
public final class LicenseErrorDialog extends DialogEvent {
    public LicenseErrorDialog(String text) {
        super(text);
    }
}
