package unnamed;

// The signed-in session's token events: a new event refreshes the session, a token is sent on to the server.
public interface TokenEventListener {
    void onEventReceived(AppEvent event);

    void sendRequest(TokenEvent event);
}
