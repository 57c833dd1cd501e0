package unnamed;

// The open book's state (store) with the page repository and checkers that the viewer's view model works through.
public final class ViewerComponent {
    public final SyncStore store;
    public final PageRepository2 pageRepository;
    public final JsonCacheChecker cacheChecker;
    public final ScreenSizeChecker screenSizeChecker;
    // The open book's form (BookFormat), set by ReaderViewModelFactory and by the viewer as it lays the book out.
    public final kotlinx.coroutines.flow.MutableStateFlow format =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new BookFormat(false, false, false, false, false, false));

    public ViewerComponent(SyncStore store, PageRepository2 pageRepository, JsonCacheChecker cacheChecker, ScreenSizeChecker screenSizeChecker) {
        this.store = store;
        this.pageRepository = pageRepository;
        this.cacheChecker = cacheChecker;
        this.screenSizeChecker = screenSizeChecker;
    }
}
