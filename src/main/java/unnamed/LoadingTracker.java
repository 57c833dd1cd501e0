package unnamed;

// The writes menu's loading state (ReadingMenuViewModel.loadingTracker): a LoadState, RESET until an entry's place in
// the book is asked for, then LOADING (TabUiAction kinds 4 and 8).
public final class LoadingTracker {
    public final Object state = new StateHolder(LoadState.RESET);
}
