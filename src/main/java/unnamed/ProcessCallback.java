package unnamed;

// The steps of opening a requested book that need the screen: telling that it cannot be opened, and asking for
// the storage permission before its download.
public interface ProcessCallback {
    void showErrorDialog();

    void requestPermission();
}
