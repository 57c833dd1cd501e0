package unnamed;

// The open book's state (store) with the page repository and checkers that the viewer's view model works through,
// and the objects that the viewer's menus and dialogs share for the viewer's lifetime: ViewerFragmentFactory hands
// them to each fragment's view model factory. ReaderViewModelFactory makes it with the view model.
public final class ViewerComponent {
    public final SyncStore store;
    public final PageRepository2 pageRepository;
    public final JsonCacheChecker cacheChecker;
    public final ScreenSizeChecker screenSizeChecker;
    // The open book's form (BookFormat), set by ReaderViewModelFactory and by the viewer as it lays the book out.
    public final kotlinx.coroutines.flow.MutableStateFlow format =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new BookFormat(false, false, false, false, false, false));

    // The menus' events (open, close, back) that their view models send.
    public final EventSender menuEvents = new EventSender();
    // The menu events as the viewer collects them (EpubViewerEventCollector kind 1), each once, in order.
    public final kotlinx.coroutines.flow.Flow menuEventFlow = this.menuEvents.flow;
    // The answers of the input dialogs.
    public final EventSender inputEvents = new EventSender();
    // The menu header's title and back button.
    public final BookListAdapter5 menuHeader = new BookListAdapter5();
    // The menus' shared state and event channel.
    public final BookPageController menuController = new BookPageController((byte) 0);
    // The two event subjects that the menus and dialogs share.
    public final AsyncCallbackHost callbacks = new AsyncCallbackHost((byte) 15);
    // The reading style changes that the style and settings menus post.
    public final TaggedHolder dispatcher = new TaggedHolder((byte) 26);
    // What the writes (notes) menu posts.
    public final ActivityState writes = new ActivityState((byte) 13);
    public final BookContentsSource contents = new BookContentsSource();
    public final StateHolderOwner notes = new StateHolderOwner();
    public final StateHolderOwner history = new StateHolderOwner();
    // What the writes menu asks of the sticky notes and of the highlights (removals, from the server too), and their
    // answers (ObserveFlowsContinuation kinds 1 and 2).
    public final ActionQueue noteActions = new ActionQueue();
    public final ActionQueue highlightActions = new ActionQueue();
    public final WebViewHost search = new WebViewHost();
    // Set by the store sync (ReadingPositionSyncJob) when the synced book is in the local book store.
    public final java.util.concurrent.atomic.AtomicBoolean busy = new java.util.concurrent.atomic.AtomicBoolean(false);
    // The audio that the book's pages play.
    public final AudioHolder loaderHolder = new AudioHolder();
    // The page view's current page and page count.
    public final StatsRunner eventSender = new StatsRunner();
    // Commands for the page view that EpubPageChangeListener sends once the pages are laid out again.
    public final kotlinx.coroutines.flow.MutableSharedFlow pageCommands =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    // The sending end of pageCommands that the settings screen gets (ControlPanel.layout).
    public final PageCommands layout = new PageCommands(this.pageCommands);

    public ViewerComponent(SyncStore store, PageRepository2 pageRepository, JsonCacheChecker cacheChecker, ScreenSizeChecker screenSizeChecker) {
        this.store = store;
        this.pageRepository = pageRepository;
        this.cacheChecker = cacheChecker;
        this.screenSizeChecker = screenSizeChecker;
    }
}
