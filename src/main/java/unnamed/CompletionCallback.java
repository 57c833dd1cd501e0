package unnamed;

public interface CompletionCallback {

    void onCancel();

    void onComplete();
}
