package unnamed;

/** The viewer's dialog that asks before the user is logged out; its answer comes back under the key. */
public final class LogoutConfirmDialog extends DialogEvent {
    public LogoutConfirmDialog(String text) {
        super(text);
    }
}
