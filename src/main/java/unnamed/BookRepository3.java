/*
 * View model that exposes title, content, loading and event streams to observers and tracks a load
 * state in stateFlow. The constructor reads a saved id and a saved flag from SavedStateHandle and
 * looks up the matching entry in the owner's items for the title and author. It then starts
 * collecting stateFlow in the view model scope. resetState clears the load job and moves stateFlow
 * to Ready or Loading depending on the saved flag.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;

public final class BookRepository3 extends BaseViewModel {
    /**
     * Starts as null, and each value is handled by stateTask once collection begins in the
     * constructor.
     */
    public final MutableStateFlow stateFlow = ValueConstants.wrap(null);
    public final FlowHolder titleLoader;
    public final StateFlowHolder titleSource;
    public final MutableStateFlow contentFlow;
    public final StateFlowHolder contentSource;
    public final MutableStateFlow loadingFlow;
    public final StateFlowHolder loadingSource;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;
    public final FlowHolder eventSource;

    /**
     * Set to null on every resetState call.
     */
    public IdleState loadJob;

    public final boolean isLoaded;
    public final String bookTitle;
    public final String bookAuthor;
    public final EventSender repository;
    public final BookPageController fileStore;
    public final BookListAdapter5 prefs;
    public final SyncStore bookmarkStore;
    public final PageRepository2 sessionStore;
    public final CoroutineScope clock;
    public final AppActionHandler logger;

    public BookRepository3(StateHolderOwner itemm,
                           EventSender eventRepository,
                           BookListAdapter5 bookContentLoader,
                           BookPageController fileRepository,
                           SyncStore bookmarkRepository,
                           PageRepository2 sessionManager,
                           CoroutineScope timeProvider,
                           AppActionHandler settingsRepository,
                           androidx.lifecycle.SavedStateHandle savedStateHandle) {
        this.repository = eventRepository;
        this.prefs = bookContentLoader;
        this.fileStore = fileRepository;
        this.bookmarkStore = bookmarkRepository;
        this.sessionStore = sessionManager;
        this.clock = timeProvider;
        this.logger = settingsRepository;

        this.titleLoader = (FlowHolder) prefs.events;
        this.titleSource = (StateFlowHolder) prefs.sharedState;

        // Starts empty and is replaced with the resolved book title later in the constructor.
        this.contentFlow = ValueConstants.wrap(new StickyEditUiState(""));
        this.contentSource = new StateFlowHolder(contentFlow);

        this.loadingFlow = ValueConstants.wrap(true);
        this.loadingSource = new StateFlowHolder(loadingFlow);
        // Replay 0 means late collectors miss earlier events. One extra buffer slot lets a single
        // emission proceed without waiting for collectors, after which emitters suspend.
        this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventSource = new FlowHolder(eventChannel);

        // Handle the selected book
        Integer savedBookId = (Integer) savedStateHandle.get(StringDecoder.decodeXor(199, ""));
        // A null result, from no saved id or no matching entry, leaves the title and author as
        // empty strings.
        EntryRecord match = findMatchingBookmark(itemm, savedBookId);

        this.bookTitle = match == null || match.title == null ? "" : match.title;
        this.bookAuthor = match == null || match.author == null ? "" : match.author;

        // True only when the stored value equals true, so a missing key gives false.
        this.isLoaded = ErrorThrower.equalsNullSafe(savedStateHandle.get(StringDecoder.decodeXor(6, "")), true);
        contentFlow.setValue(new StickyEditUiState(bookTitle));

        TaskCoroutine stateTask = new TaskCoroutine(this, null, (byte) 19);
        // Collect state changes in the view model's scope
        FlowKt.launchIn(FlowKt.onEach(this.stateFlow, stateTask), CoroutineScopes.getViewModelScope(this));
    }

    /**
     * Returns the first entry whose id equals savedBookId; for example, id 7 with entries 3, 7, 7
     * returns the first 7. A null id never matches, although the whole list is still walked.
     */
    private EntryRecord findMatchingBookmark(StateHolderOwner owner, Integer savedBookId) {
        Iterator iterator = ((Iterable) owner.items.getValue()).iterator();

        while (iterator.hasNext()) {
            EntryRecord entry = (EntryRecord) iterator.next();
            int id = entry.id;
            if (savedBookId != null && id == savedBookId) {
                return entry;
            }
        }

        return null;
    }

    public final void resetState() {
        this.loadJob = null;
        // Without the saved flag the state becomes Ready, and with it, Loading.
        if (!isLoaded) {
            Object event;
            boolean update;
            MutableStateFlow thisCollection;
            // The read-then-compareAndSet loop retries when another writer changes the value
            // between the read and the set, so the replacement is applied atomically.
            do {
                thisCollection = this.stateFlow;
                event = thisCollection.getValue();
                update = thisCollection.compareAndSet(event, ReadyOption.INSTANCE);
            } while (!update);

        } else {
            Object event;
            boolean update;
            MutableStateFlow thisCollection;
            do {
                thisCollection = this.stateFlow;
                event = thisCollection.getValue();
                update = thisCollection.compareAndSet(event, LoadingOption.INSTANCE);
            } while (!update);

        }
    }
}
