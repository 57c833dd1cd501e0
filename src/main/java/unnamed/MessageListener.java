package unnamed;

/**
 * Receives the messages that a page view's content sends.
 */
public interface MessageListener {
    void onMessage(String message);
}
