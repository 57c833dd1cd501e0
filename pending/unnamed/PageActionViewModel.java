package unnamed;

// The view model that ObserveFlowsContinuation and EventCollector2 serve (they named it ReadingMenuViewModel, which is
// the writes menu's). mainDispatcher is the viewer's dialog answer channel (ViewerComponent.callbacks); each answer
// queues a page load or save, and the loader's and saver's events reset reading settings.
public final class PageActionViewModel extends BaseViewModel {
    public final AsyncCallbackHost mainDispatcher;
    public final AsyncCallbackHost ioDispatcher;
    public final ReaderSettings2 repository;
    public final ActionQueue pageLoader;
    public final ActionQueue pageSaver;
    // The pending load and the pending removal, each sent once the dialog answers.
    public CallbackArg2 uiState;
    public RequestConfig eventHandler;

    public PageActionViewModel(AsyncCallbackHost mainDispatcher, AsyncCallbackHost ioDispatcher, ReaderSettings2 repository, ActionQueue pageLoader, ActionQueue pageSaver) {
        this.mainDispatcher = mainDispatcher;
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
        this.pageLoader = pageLoader;
        this.pageSaver = pageSaver;
        for (byte variant = 0; variant < 3; variant++) {
            CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(this), null, null, new ObserveFlowsContinuation(this, null, variant), 3);
        }
    }
}
