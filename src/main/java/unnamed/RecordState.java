package unnamed;

// The state a stored record takes again once BookRepository.onDelete has removed its files: the code that
// AppDatabase stores for a download not started (DownloadState.NOT_STARTED).
public enum RecordState {
    CURRENT(DownloadState.NOT_STARTED.code);

    public final int value;

    RecordState(int value) {
        this.value = value;
    }
}
