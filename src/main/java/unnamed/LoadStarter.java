package unnamed;

// Starts the load that its holder carries (ShelfActionHandler over a book list load task).
public interface LoadStarter {
    void startLoading();
}
