package unnamed;

// The book is held in the local store (ReadingPositionSyncJob).
public final class BookAvailableEvent extends ViewerMessage {
    public static final BookAvailableEvent INSTANCE = new BookAvailableEvent();

    @Override
    public final String toString() {
        return "BookAvailableEvent";
    }
}
