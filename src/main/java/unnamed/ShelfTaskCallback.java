package unnamed;

public interface ShelfTaskCallback {
    void scheduleTask();
    void refreshBookshelf();
    void resetBookshelf();
    void onBookListReady();
    void runLoadTask();
}
