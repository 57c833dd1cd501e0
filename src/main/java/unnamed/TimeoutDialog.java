package unnamed;

// The server did not answer in time.
public final class TimeoutDialog extends DialogEvent {
    public static final TimeoutDialog INSTANCE = new TimeoutDialog();

    private TimeoutDialog() {
        super((String) null);
    }
}
