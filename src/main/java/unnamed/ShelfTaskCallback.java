package unnamed;

public interface ShelfTaskCallback {
    void scheduleTask();
    void onBookListReady();
    void runLoadTask();
}
