package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The table of contents menu (TableOfContentsFragment): lists the open book's chapters (BookContentsSource),
// hands the one picked to the viewer (BookContentsSource.picks) and closes the menus. listState holds the row to
// scroll to with the list's height (Pair2 of the index and the height), so that the chapter being read is centred.
public final class TableOfContentsViewModel extends BaseViewModel {
    public final SyncStore store;
    public final EventSender inputEvents;
    public final BookContentsSource contents;
    public final BookListAdapter5 header;
    public final BookPageController menuController;
    public final EventSender menuEvents;
    public final AppActionHandler tracker;
    public final MutableStateFlow scrollTarget = StateFlowKt.MutableStateFlow(null);
    public final StateFlowHolder listState = new StateFlowHolder(this.scrollTarget);

    public TableOfContentsViewModel(SyncStore store, EventSender inputEvents, BookContentsSource contents, BookListAdapter5 header,
            BookPageController menuController, EventSender menuEvents, AppActionHandler tracker) {
        this.store = store;
        this.inputEvents = inputEvents;
        this.contents = contents;
        this.header = header;
        this.menuController = menuController;
        this.menuEvents = menuEvents;
        this.tracker = tracker;
    }

    public final List chapters() {
        return (List) this.contents.tocHolder.getValue();
    }

    public final int currentIndex() {
        return ((Integer) this.contents.currentHolder.getValue()).intValue();
    }

    // The list was laid out with the given height: scroll to the chapter being read.
    public final void onListLaidOut(int height) {
        int index = currentIndex();
        if (index >= 0) {
            this.scrollTarget.setValue(new Pair2(Integer.valueOf(index), Integer.valueOf(height)));
        }
    }

    // The reader picked a chapter: it goes to the viewer (BookContentsSource.picks) and the menus close.
    public final void selectChapter(int index) {
        this.contents.pick(index);
        this.menuEvents.send(EventPopForward.INSTANCE);
    }
}
