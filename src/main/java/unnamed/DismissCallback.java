package unnamed;

public interface DismissCallback {
    void onResult(ResultCode result);
    void onDone();
    void loadBookList();
}
