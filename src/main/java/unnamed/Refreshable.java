package unnamed;

// A job that brings the server up to date and fails with a SyncException (BookActionTask kind 3).
public interface Refreshable {
    void refresh() throws SyncException;
}
