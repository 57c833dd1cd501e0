package unnamed;

public interface StoreCheckCallback {
    void executeInBackground(FileUtils2 request);
    void openBookDetail();
    void checkStorePreconditions();
}
