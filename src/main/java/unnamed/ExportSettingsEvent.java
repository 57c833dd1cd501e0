package unnamed;

/** Asks the viewer to show the export settings dialog; its answer comes back under the key. */
public final class ExportSettingsEvent extends DialogEvent {
    public ExportSettingsEvent(String text) {
        super(text);
    }
}
