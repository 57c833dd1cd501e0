package unnamed;

// Told how the job that AdditionalLoginActivity starts with the stored id after a login ended: onComplete when it
// succeeded, onFailure with the result code otherwise.
public interface ShelfLoadCallback {
    void onComplete();

    void onFailure(ResultCode resultCode);
}
