package unnamed;

// Takes a message (a cookie string or a link address) that an asynchronous lookup answered with.
public interface MessageChannel {
    void onMessage(String message);
}
