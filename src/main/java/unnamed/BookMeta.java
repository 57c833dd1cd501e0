package unnamed;

/** The download states of a bookshelf's two parts and how it is sorted and shown. */
public final class BookMeta {
    public String key;
    public String a;
    public DownloadState state;
    public DownloadState primaryState;
    public DownloadState secondaryState;
    public BookSorter sortType;
    public BookSorter viewType;
}
