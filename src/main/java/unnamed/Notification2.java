package unnamed;

// An observer that is told when the stream it follows completes.
public interface Notification2 {
    void onComplete();
}
