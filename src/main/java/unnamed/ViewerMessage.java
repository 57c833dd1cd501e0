package unnamed;

// A message that the EPUB viewer's screen queues for the reader (ReaderViewModel.postMessage, EpubViewerEventHandler
// kind 14): a restored reading position to go back to (PositionRestoreEvent), the book is in the local store
// (BookAvailableEvent), or the reading position could not be synced (SyncFailedMessage).
public abstract class ViewerMessage {
}
