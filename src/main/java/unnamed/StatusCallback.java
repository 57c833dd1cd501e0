package unnamed;

public interface StatusCallback {
    void onFinish();
}
