package unnamed;

public interface CompletionCallback2 {
    void onStart();

    void onComplete();
}
