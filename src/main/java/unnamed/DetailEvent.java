package unnamed;

// Asks the debug menu's screen for a line of input (DebugMenuDialogFragment3): the item the answer goes
// back to, the prompt, and the extra text handed back with it.
public final class DetailEvent implements UiEvent {
    public final DebugMenu type;
    public final String value;
    public final String extra;

    public DetailEvent(DebugMenu type, String value, String extra) {
        this.type = type;
        this.value = value;
        this.extra = extra;
    }
}
