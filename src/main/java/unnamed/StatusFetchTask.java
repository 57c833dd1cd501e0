package unnamed;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// After the viewer's page share (BookshelfSyncManager kind 11): the book's page location (its uri, or "" with the
// start position when the reader is paused) is written to the reading store off the main thread, as
// PageUriConsumer does in place; once it is stored, onDone hears of it.
public final class StatusFetchTask extends AsyncTaskWrapper {
    public final ActionBarConfig store;
    public final BookItem item;
    public final String location;
    public final int position;
    public final boolean locked;
    public final ToastCallback onDone;

    public StatusFetchTask(ActionBarConfig store, BookItem item, String location, int position, boolean locked, ToastCallback onDone) {
        this.store = store;
        this.item = item;
        this.location = location;
        this.position = position;
        this.locked = locked;
        this.onDone = onDone;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return this.store.store(this.item, this.location, -1L, this.position, this.locked, -1L);
    }

    @Override
    public final void onPostExecute(Object result) {
        if (Boolean.TRUE.equals(result) && this.onDone != null) {
            this.onDone.onToast(null);
        }
    }
}
