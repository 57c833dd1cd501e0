package unnamed;

// The menus' event (AsyncCallbackHost.post) that the feedback form was opened from the viewer settings; the value names the screen.
public final class ShowFeedbackMessage extends KeyBase {
    public ShowFeedbackMessage(String value) {
        super(value);
    }
}
