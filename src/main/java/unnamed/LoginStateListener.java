package unnamed;

// Told when an additional login ends (with the event it ended on) and when the login's status changes.
public interface LoginStateListener {
    void onLoginComplete(BookEvent event);

    void onStatusChange(ResultCode result);
}
