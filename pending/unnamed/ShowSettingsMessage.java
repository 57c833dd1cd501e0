package unnamed;

// The menus' event (AsyncCallbackHost.post) that a settings screen was opened from the viewer's menus; the value names the screen.
public final class ShowSettingsMessage extends KeyBase {
    public ShowSettingsMessage(String value) {
        super(value);
    }
}
