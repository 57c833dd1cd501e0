package unnamed;

// Asks the viewer to load what its popups list (the book's stored markings) again, off the main thread
// (EpubViewerEventHandler kind 1, PopupTask kind 2). Nothing in the tree posts it yet.
public final class LoadPopupData implements PopupEvent {
}
