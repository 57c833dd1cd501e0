package unnamed;

/**
 * One queued download: the task key (the book id) with what the download worker needs to fetch it.
 * TaskManager queues it, the worker reads it, and StoreCommandReceiver hands it to the screens.
 */
public class BookInfo2 extends NamedValue5 {
    public final String id;
    public final String bookId;
    public final DefaultValues source;
    public final DefaultValues status;
    public final DefaultValues state;
    public final Book bookType;
    public final Book book;
    public final Book extra;
    public final ReadingDirection direction;
    public final ReadingDirection readingDirection;
    public final boolean isPriority;
    public final boolean isUrgent;
    public final boolean sample;
    public final boolean useAlt;
    public boolean watched;
    public boolean chained;
    public boolean selected;
    public String action;
    public Object job;
    public Object jobCallback;
    public DownloadError downloadError;
    public String errorMessage;

    public BookInfo2(String bookId, DefaultValues source, boolean isPriority, boolean isUrgent, Book location,
                     ReadingDirection direction, boolean sample) {
        super(bookId, source);
        this.id = bookId;
        this.bookId = bookId;
        this.source = source;
        this.status = source;
        this.state = source;
        this.isPriority = isPriority;
        this.isUrgent = isUrgent;
        this.bookType = location;
        this.book = location;
        this.extra = location;
        this.direction = direction;
        this.readingDirection = direction;
        this.sample = sample;
        this.useAlt = sample;
    }
}
