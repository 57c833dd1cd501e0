package unnamed;

// The server answered with an error.
public final class ServerErrorDialog extends DialogEvent {
    public static final ServerErrorDialog INSTANCE = new ServerErrorDialog();

    private ServerErrorDialog() {
        super((String) null);
    }
}
