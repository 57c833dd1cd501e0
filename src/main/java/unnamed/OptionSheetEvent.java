package unnamed;

/** Asks the viewer to show its option sheet; the choice comes back under the key. */
public final class OptionSheetEvent extends DialogEvent {
    public OptionSheetEvent(String text) {
        super(text);
    }
}
