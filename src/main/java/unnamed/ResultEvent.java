package unnamed;

// The debug menu's "reset done" event (DebugMenuViewModel.resetState): its screen then opens the book
// list afresh (DebugEventCollector kind 4).
public final class ResultEvent {
    public static final ResultEvent INSTANCE = new ResultEvent();

    private ResultEvent() {
    }
}
