package unnamed;

// The viewer moved to another page (the page slider was let go on it); a message for the screen's queue
// (ReaderViewModel.postMessage), whose handler takes each as a ViewerMessage (EpubViewerEventHandler kind 14).
public final class PageChanged extends ViewerMessage {
    public final int page;

    public PageChanged(int page) {
        this.page = page;
    }
}
