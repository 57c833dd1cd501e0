package unnamed;

// The comic pager's drawing area listener: the page list updater (PageListUpdater) takes it as the page view's
// holder (BookPageHolder2) and updates the page view's link areas and page statuses.
public interface DrawingAreaChangedListener {
}
