package unnamed;

// The menus' event (AsyncCallbackHost.post) that the help screen was opened from the viewer settings; the value names the screen.
public final class ShowHelpMessage extends KeyBase {
    public ShowHelpMessage(String value) {
        super(value);
    }
}
