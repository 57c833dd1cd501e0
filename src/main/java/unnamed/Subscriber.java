package unnamed;

// A receiver of a stream's items that is told when the stream completes.
public interface Subscriber {
    void onComplete();
}
