package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

// The EPUB viewer's view model (made by ReaderViewModelFactory): the open book's state, the reading statistics and
// the events that EpubViewerActivity observes.
public final class ReaderViewModel extends BaseViewModel {
    public final ViewerComponent component;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SavedStateHandle handle;
    public final ReaderSettings2 settings;
    public final ReadingStatsSink stats;
    public final KeyOptions keyOptions;
    public final NoArgFunction action;
    public final ContactRepository repository;
    public final SwitchFunction switchFunction;
    public final AppActionHandler tracker;
    public final ResultHolder3 resultHolder;
    public final SharedStateHolder sharedState;
    public final ResourceHolder executor;
    // The viewer's page layout settings (ViewState3) for the open book, from the reader settings: the display switch
    // (showProgress, as the settings store's view state carries it), the standard display mode, the page turn kept
    // for this kind of book and the writing direction. initializePage and the statistics wait for it
    // (ActionContinuation kinds 4-6).
    public final kotlinx.coroutines.CompletableDeferred viewSettings;
    public final StateFlowHolder stateUpdates;
    // The viewer's audio and its playback, which the viewer's events drive.
    public final ViewerComponents components;
    // A launch of the book's viewer again (EpubViewerSuspendLambda variant 1): what it starts with, made from the reader
    // settings as viewSettings is (the vertical layout setting forces vertical scrolling, the place shown is kept and
    // the alternate version is not asked for: nothing in the tree sets these options otherwise), and the direction in
    // which the pages run.
    public final ViewerController controller;
    public final ViewerLayoutState layoutState;
    // The book's page bookmarks as the viewer lists them (EpubViewerCoroutine kind 13).
    public final UpdateFlow uiUpdates;
    // The page records for the reading statistics (ActionContinuation kind 0).
    public final PageRecordSource playerHolder = new PageRecordSource();

    // Set when the book's state says that its reading is not recorded.
    public final boolean statsDisabled;
    public boolean seeking;
    // False while the page view reports its analysis of new pages (EpubPageChangeListener).
    public boolean isAttached;
    public boolean skipOnStart;
    public final AtomicBoolean skipNextStart = new AtomicBoolean(false);
    public final AtomicBoolean skipNextStop = new AtomicBoolean(false);
    public final AtomicBoolean syncing = new AtomicBoolean(false);
    // Cleared by each viewer event; set when an error reached the screen while the book's state is enabled.
    public final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public final AtomicBoolean isReleased = new AtomicBoolean(false);
    // Set when a launch of the book's other viewer began (EpubViewerSuspendLambda): a reset is pending and the
    // launch is active; launchRequested once its LaunchEvent is posted.
    public final AtomicBoolean resetPending = new AtomicBoolean(false);
    public final AtomicBoolean active = new AtomicBoolean(false);
    public boolean launchRequested;
    // The reading statistics (StateCollector3 kind 0): isReady records the first page shown once, isStopped skips
    // one recording; isBuffering is cleared when the reader confirms the start.
    public final AtomicBoolean isReady = new AtomicBoolean(false);
    public final AtomicBoolean isStopped = new AtomicBoolean(false);
    public final AtomicBoolean isBuffering = new AtomicBoolean(false);
    // Set while the viewer hands the book over (to its other viewer); nothing else starts then.
    public final StateHolder isBusy = new StateHolder(Boolean.FALSE);
    // The page view's writing direction (Alignment2) as it reports it.
    public final StateHolder sourceState = new StateHolder(null);
    public final MutableStateFlow readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlowHolder pendingSearch = new StateFlowHolder(StateFlowKt.MutableStateFlow(null));
    // The highlights as the viewer lists them (refreshBookmarkList, then LoadPagesCoroutine with their pages): the
    // component's history, which the writes menu's second tab and the memo editor read (ViewerFragmentFactory).
    public final MutableStateFlow bookmarks;
    public String pendingLink;
    // The place shown when a page slider drag started (EpubViewerSuspendLambda kind 8); the drag's end makes it the
    // jump-back mark (uriState, EpubViewerEventHandler kind 13).
    public android.net.Uri pendingUri = android.net.Uri.EMPTY;
    // The page view's state: IdleViewState until a page is changed (EventViewState).
    public final FlowHolder pageViewState = new FlowHolder(StateFlowKt.MutableStateFlow(IdleViewState.INSTANCE));
    // The page layout settings (ViewState3, viewSettings' value) that the viewer applies to its page view at each
    // start (EpubViewerSuspendLambda kinds 2-4).
    public final FlowHolder viewState;
    // The reading mode picked in the viewer's choice buttons and the pages last laid out.
    public final ViewerModeState state = new ViewerModeState();
    // Requests that the viewer's settings be applied again, and alerts for the screen.
    public final kotlinx.coroutines.flow.MutableSharedFlow commands = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final kotlinx.coroutines.flow.MutableSharedFlow alerts = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    // The EPUB viewer's UI state: EmptyKey until the first page is drawn (ActivityLifecycleTask kind 0 sets the empty
    // LoadedUiState then), afterwards each EpubViewerUiState (StateUpdateCoroutine kind 1).
    public final MutableLiveData stateHolder = new MutableLiveData(EmptyKey.instance);
    public final MutableLiveData selection = new MutableLiveData();
    public final MutableLiveData effects = new MutableLiveData();
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData tips = new MutableLiveData();
    // What EpubViewerActivity observes, each through its EpubViewerEventHandler: the menus' state (MenuState) and
    // one-time events (SingleEvent) of popups, utility, menu, dialogs, info, effects, layout, results, messages and
    // closing.
    public final MutableLiveData menuState = new MutableLiveData(MenuHidden.INSTANCE);
    // The top menu's state (MenuTopState), which the screen's UI state carries; SentinelObject as in its empty state.
    public final MutableStateFlow topState = StateFlowKt.MutableStateFlow(SentinelObject.INSTANCE);
    // Set while an overlay over the shown menus is open.
    public final MutableStateFlow menuOverlay = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableLiveData popupEvents = new MutableLiveData();
    public final MutableLiveData utilityEvents = new MutableLiveData();
    public final MutableLiveData viewerMenuEvents = new MutableLiveData();
    public final MutableLiveData dialogEvents = new MutableLiveData();
    public final MutableLiveData infoEvents = new MutableLiveData();
    public final MutableLiveData layoutSpecs;
    // The viewer dialogs' answers (StringResolver), the menus' shared subject (ViewerComponent.callbacks' tertiary).
    public final MutableLiveData resultArgs;
    public final MutableLiveData viewerMessages = new MutableLiveData();
    public final MutableLiveData closeEvents = new MutableLiveData();

    // Flows that the activity collects (EpubViewerCoroutine, each through its EpubViewerEventCollector kind): page
    // jumps, arrow icon updates, highlight changes, bar animations, bookmark events and search commands.
    public final FlowHolder pageJumpEvents = new FlowHolder(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));
    public final FlowHolder arrowIconUpdates = new FlowHolder(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));
    public final FlowHolder highlightUpdates = new FlowHolder(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));
    public final FlowHolder barAnimations = new FlowHolder(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));
    // What pendingEvents posts (IntValueEvent, e.g. of LoadingState) reaches the activity as bookmarkEvents.
    public final EventPoster pendingEvents = new EventPoster();
    public final FlowHolder bookmarkEvents = this.pendingEvents.flow;
    // The finish-reading screen's next step (EpubViewerListener: an AbstractToken for the store's page, the next book or
    // its download), which bookmarkEvents' collector does not take (it asserts on all but LoadingState and UnitMarker):
    // the first commit sends it apart (errorSignal). No collector of it is in the code.
    public final EventPoster errorSignal = new EventPoster();
    public final FlowHolder searchEvents = new FlowHolder(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));
    // The syncs that the viewer asks for, as sets of ItemKind: the viewer runs the reading position (BASE) and book
    // store (PAGE_TURN) syncs (ViewerUpdateContinuation kind 3 with Emitter2 kind 0), the view model the settings sync
    // (MODEL_ACTION, Emitter2 kind 1). Nothing in the tree posts them yet.
    public final FlowHolder eventSource = new FlowHolder(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));

    public ReaderViewModel(ViewerComponent component, kotlinx.coroutines.CoroutineScope scope, SavedStateHandle handle, ReaderSettings2 settings,
            ReadingStatsSink stats, KeyOptions keyOptions, NoArgFunction action, ContactRepository repository,
            SwitchFunction switchFunction, AppActionHandler tracker, ResultHolder3 resultHolder,
            SharedStateHolder sharedState, ResourceHolder executor) {
        this.component = component;
        this.scope = scope;
        this.handle = handle;
        this.settings = settings;
        this.stats = stats;
        this.keyOptions = keyOptions;
        this.action = action;
        this.repository = repository;
        this.switchFunction = switchFunction;
        this.tracker = tracker;
        this.resultHolder = resultHolder;
        this.sharedState = sharedState;
        this.executor = executor;
        this.components = new ViewerComponents(component.loaderHolder);
        this.uiUpdates = new UpdateFlow(component);
        this.resultArgs = (EventSubject) component.callbacks.tertiary;
        // the viewer settings dialog's margins (InputPresenter, TaggedHolder.postEvent)
        this.layoutSpecs = (MutableLiveData) component.dispatcher.first;
        this.bookmarks = component.history.items;
        // the page turn that the viewer's style menu keeps (StyleMenuFragment2, SettingsViewModel.setLayoutMode)
        this.viewSettings = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(new ViewState3(settings.showProgress,
                DisplayMode3.DEFAULT, settings.slideMode, settings.layoutDirection));
        this.viewState = new FlowHolder(StateFlowKt.MutableStateFlow(this.viewSettings.getCompleted()));
        this.controller = new ViewerController(new ViewerPreferences(new ReaderOptions(false, true, true, settings.verticalLayout),
                ReaderSettings2.toPageAnimation(settings.slideMode)), new LaunchTracker(this));
        this.layoutState = new ViewerLayoutState(settings.layoutDirection);
        // The page slider's state (EpubViewerActivity.updateProgressBar): the page shown, the page count, the pages'
        // direction and the place that the last page jump left (uriState), which the slider marks.
        this.stateUpdates = new StateFlowHolder(kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(
                component.eventSender.currentPage, component.eventSender.pageCount, (kotlinx.coroutines.flow.Flow) component.store.bounds,
                this.uriState.flow, new CombineSuspendLambda(5, null, (byte) 0)), scope,
                kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(),
                new PageIndicatorSourceData(Integer.valueOf(-1), Integer.valueOf(-1), BookBounds.DEFAULT, android.net.Uri.EMPTY)));
        this.statsDisabled = ((UiState2) ((StateFlowHolder) component.store.uiState).flow.getValue()).trackingDisabled;
        this.pageState = new StateFlowHolder(kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(
                component.menuHeader.titles, component.menuHeader.backVisible,
                (title, backVisible, continuation) -> new TextState((String) title, ((Boolean) backVisible).booleanValue())),
                scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), TextState.EMPTY));
        // The view model's two collectors, which nothing else starts (as ReadingMenuViewModel starts its own): the page
        // records for the reading statistics (ActionContinuation kind 0) and the viewer dialogs' answers (kind 1).
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopes.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionContinuation(this, null, (byte) 0));
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopes.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionContinuation(this, null, (byte) 1));
    }

    // The menu sheet's header as the viewer shows it (EpubViewerSuspendLambda kind 6, EpubViewerEventCollector
    // kind 13): the title and way back that the open menu page set on the header (ViewerComponent.menuHeader).
    public final StateFlowHolder pageState;

    // A reading position to go back to (restored from the server), which PositionRestoreEvent offers the reader.
    public String pendingPosition;
    // The place that the last page jump left (Uri.EMPTY for none); the jump-back action hands it on once and clears it.
    public final StateHolder uriState = new StateHolder(android.net.Uri.EMPTY);
    // The page that a reset of the pages asked for (JumpTarget), NoJump until one did.
    public final StateHolder pageJump = new StateHolder(NoJump.INSTANCE);
    // The status text that the viewer shows, "" for none.
    public final MutableStateFlow status = StateFlowKt.MutableStateFlow("");
    // The levels that asked for the loading indicator; loading is set while any is there.
    public final java.util.Set loadingLevels = java.util.Collections.synchronizedSet(java.util.EnumSet.noneOf(LevelEnum.class));
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    // The keyword search popup's web search: EmptyValue while no word is searched, else the page to load
    // (NamedValue3 of its url); and the label that the popup shows over it.
    public final MutableStateFlow keywordSearch = StateFlowKt.MutableStateFlow(EmptyValue.INSTANCE);
    public final MutableStateFlow keywordLabel = StateFlowKt.MutableStateFlow("");

    public final void update(EmptyValue empty) {
        this.keywordSearch.setValue(empty);
    }

    public final void load(NamedValue3 page) {
        this.keywordSearch.setValue(page);
    }

    // A bare command for the same page (Singleton, the annotation popup's second callback, ViewerActionRunner kind 9),
    // handed on as load hands on an address.
    public final void sendCommand(BaseMarker command) {
        this.keywordSearch.setValue(command);
    }

    public final void setLabel(String label) {
        this.keywordLabel.setValue(label);
    }

    // A jump to a page (PageNumber) or a document (PageUri), which the activity's page jump collector carries out
    // (EpubViewerEventCollector kind 2). The page slider's jumps are kept in the jump history, a jump picked from
    // that history is not kept again.
    public final void dispatch(PageNumber page) {
        ((kotlinx.coroutines.flow.MutableSharedFlow) this.pageJumpEvents.flow).tryEmit(new PageJumpEvent(page, true));
    }

    public final void submitInput(BitmapSource target) {
        ((kotlinx.coroutines.flow.MutableSharedFlow) this.pageJumpEvents.flow).tryEmit(new PageJumpEvent(target, false));
    }

    public final void setPendingPosition(String position) {
        this.pendingPosition = position;
    }

    // A message for the screen (its message queue, EpubViewerEventHandler kind 14).
    public final void postMessage(Object message) {
        this.viewerMessages.postValue(new SingleEvent(message));
    }

    public final void updateUri(android.net.Uri uri) {
        this.uriState.update(uri);
    }

    // The store's one boolean state (downloadAllowed, which ReaderViewModelFactory sets from the book); the viewer's
    // page changes and its reading statistics read it.
    public final void setMuted(boolean muted) {
        ((MutableStateFlow) this.component.store.mutableDownloadAllowed).setValue(Boolean.valueOf(muted));
    }

    public final void setBusy(boolean busy) {
        this.isBusy.update(Boolean.valueOf(busy));
    }

    public final boolean isAvailable() {
        return !((Boolean) this.isBusy.getValue()).booleanValue();
    }

    public final void setStatus(String text) {
        this.status.setValue(text);
    }

    public final void showLoading(LevelEnum level) {
        this.loadingLevels.add(level);
        this.loading.setValue(Boolean.TRUE);
    }

    public final void hideLoading(LevelEnum level) {
        this.loadingLevels.remove(level);
        this.loading.setValue(Boolean.valueOf(!this.loadingLevels.isEmpty()));
    }

    public final void showDialog(DialogEvent dialog) {
        this.dialogEvents.setValue(new SingleEvent(dialog));
    }

    // A popup that a header button opens (EpubViewerEventHandler kind 1): the keyword search, the page jump menu.
    public final void submitRequest(PopupEvent event) {
        this.popupEvents.setValue(new SingleEvent(event));
    }

    // A menu or panel that a header or footer button opens (EpubViewerEventHandler kind 3).
    public final void sendAction(ViewerMenuEvent event) {
        this.viewerMenuEvents.setValue(new SingleEvent(event));
    }

    public final void hideMenu() {
        this.menuState.setValue(MenuHidden.INSTANCE);
    }

    public final void closeMenu() {
        hideMenu();
    }

    // Reading: no menu is shown over the page.
    public final boolean isReadingMode() {
        return !(this.menuState.getValue() instanceof MenuShown);
    }

    // An overlay (EpubOverlayController) opened over the shown menus, or closed again.
    public final void onOverlayShown() {
        this.menuOverlay.setValue(Boolean.TRUE);
    }

    public final void onOverlayHidden() {
        this.menuOverlay.setValue(Boolean.FALSE);
    }

    public final void clearSelection() {
        this.selection.postValue(null);
    }

    // Sends what the statistics sink has recorded.
    public final void flush() {
        this.stats.flush();
    }

    // An analytics event of the given name, without parameters.
    public final void sendEvent(String name) {
        ((FlutterBridge) this.tracker.target).logAnalyticsEvent(name, new android.os.Bundle());
    }

    // An analytics event of the given name with one label.
    public final void logEvent(String name, String label) {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("label", label);
        ((FlutterBridge) this.tracker.target).logAnalyticsEvent(name, params);
    }

    public final void setPendingLink(String link) {
        this.pendingLink = link;
    }

    // One-time effects (an error to show, ...) for the screen, each handed out once: the screen shows each message
    // (EpubViewerEventHandler kind 6, ViewerCoroutine kind 9).
    public final void postEffect(Object effect) {
        this.effects.postValue(new SingleEvent(effect));
    }

    // The highlight menu's "search": the keyword search opens with the highlighted text.
    public final void handleKeywordSearch(KeywordSearchState state) {
        this.popupEvents.setValue(new SingleEvent(new SearchText(state.text)));
    }

    // The highlight menu's note button: the note editor opens for the picked record (a NoteEditEvent keyed by its
    // name); the typed note comes back under that key (EpubViewerActivity.handleInputAction).
    public final void handleRecordEvent(RecordSelectedEvent event) {
        showDialog(new NoteEditEvent(event.name));
    }

    // The highlight menu's text action: the text is copied (EpubViewerEventHandler's utility events).
    public final void handleTextEvent(TextActionEvent event) {
        this.utilityEvents.setValue(new SingleEvent(new CopyTextEvent(event.text)));
    }

    // What the shown menus tell of the book, kept from each page change: the first page shown (from 1), the page
    // count and the direction in which the pages turn (vertical writing turns them from right to left).
    public int currentPage;
    public int totalPages;
    public PageDirection pageDirection = PageDirection.LTR;

    public final void updatePages(int[] pageNumbers, int pageCount, Orientation orientation, boolean insets) {
        this.currentPage = pageNumbers.length == 0 ? 0 : pageNumbers[0];
        this.totalPages = pageCount;
        this.pageDirection = orientation == Orientation.VERTICAL ? PageDirection.RTL : PageDirection.LTR;
        if (this.menuState.getValue() instanceof MenuShown) {
            showMenu();
        }
    }

    // The menus over the page: the book's title, the bookmark and jump buttons, the pages and their direction.
    public final void showMenu() {
        String title = (String) ((StateFlowHolder) this.component.store.title).flow.getValue();
        this.menuState.setValue(new MenuShown(new MenuInfo(FullMode.INSTANCE, null, title, true, false, false,
                JumpState.NONE, true, null, false, "", this.currentPage, this.totalPages, this.pageDirection, false)));
    }

    // A tap on the page: the menus are shown, or hidden when they are.
    public final void toggleMenu() {
        if (this.menuState.getValue() instanceof MenuShown) {
            hideMenu();
        } else {
            showMenu();
        }
    }

    // The highlight that the reader last changed (ReaderClickHandler), or none (Placeholder).
    public LifecycleRepeater currentState = Placeholder.INSTANCE;

    // The mode is set back (StateCollector3 after a dialog's answer, ViewerActionRunner kind 12 and
    // EpubViewerEventCollector kind 0 while nothing can be shown): Absent3 for none, AllOption, or a highlight.
    public final void resetWith(LifecycleRepeater mode) {
        this.currentState = mode;
    }

    // A viewer dialog's answer that lets the reading statistics go on (StateCollector3): the session starts again and
    // the first page shown is recorded once (isReady).
    public final void start() {
        this.isReady.set(true);
        this.stats.startSession();
    }

    // The viewer dialog's other answer (StateCollector3): the selection is cleared and the viewer applies its settings
    // again (commands, as syncSettings asks).
    public final Object clearAndEmit(kotlin.coroutines.Continuation continuation) {
        clearSelection();
        return this.commands.emit(kotlin.Unit.INSTANCE, continuation);
    }

    // After the book is loaded again (EpubViewerUriLoader, ActionContinuation kinds 7 and 3): the viewer applies its settings
    // again (commands).
    public final Object syncSettings(kotlin.coroutines.Continuation continuation) {
        return this.commands.emit(kotlin.Unit.INSTANCE, continuation);
    }

    // The header menu's close button (ViewerActionRunner kind 8): the viewer closes (EpubViewerEventHandler kind 15).
    public final void requestRefresh() {
        this.closeEvents.setValue(new SingleEvent(CloseNormally.INSTANCE));
    }

    // The page asks to play its media (EpubUriListener.onPlay): the audio is loading until the player reports.
    public final void onUriLoaded() {
        this.components.audio.state.setValue(new LoadingState(true));
    }
}
