package unnamed;

// The login session has expired.
public final class SessionExpiredDialog extends DialogEvent {
    public static final SessionExpiredDialog INSTANCE = new SessionExpiredDialog();

    private SessionExpiredDialog() {
        super((String) null);
    }
}
