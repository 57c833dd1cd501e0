package unnamed;

// A book list's step for one book (RoomTrackerState kind 3): run it, or tell that the book cannot be opened.
public interface TaskAction {
    void execute();

    // Tells that the book cannot be opened.
    void showErrorDialog();
}
