package unnamed;

// The downstream of an observable stream, told when the stream completes.
public interface Emitter3 {
    void onComplete();
}
