package unnamed;

/** The download states of a bookshelf's two parts and how it is sorted and shown. */
public final class BookMeta {
    public DownloadState state;
    public DownloadState primaryState;
    public DownloadState secondaryState;
    // The shelf's order and view as its row stores them (by code): the same two values as primaryState and
    // secondaryState, under the names the shelf's readers use (the order is what ContentSyncTask2 reads as state).
    public DownloadState sortType;
    public DownloadState viewType;
}
