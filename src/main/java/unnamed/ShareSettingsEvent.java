package unnamed;

/** Asks the viewer to show the share settings dialog; its answer comes back under the key. */
public final class ShareSettingsEvent extends DialogEvent {
    public ShareSettingsEvent(String text) {
        super(text);
    }
}
