package unnamed;

// The viewer could not reach the network.
public final class NetworkErrorDialog extends DialogEvent {
    public static final NetworkErrorDialog INSTANCE = new NetworkErrorDialog();

    private NetworkErrorDialog() {
        super((String) null);
    }
}
