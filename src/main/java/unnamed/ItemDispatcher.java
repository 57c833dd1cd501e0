package unnamed;

import android.content.Context;

import java.util.function.Consumer;

// Fails each download still queued behind one that failed, the same way: the error goes on the book's
// info and a failure broadcast goes out.
public final class ItemDispatcher implements Consumer {
    public final DownloadError state;
    public final CompletionInfo info;
    public final Context context;

    public ItemDispatcher(DownloadError state, CompletionInfo info, Context context) {
        this.state = state;
        this.info = info;
        this.context = context;
    }

    @Override
    public final void accept(Object queued) {
        if (!(queued instanceof BookInfo2)) {
            return;
        }
        BookInfo2 bookInfo = (BookInfo2) queued;
        bookInfo.downloadError = this.state;
        if (this.info != null) {
            bookInfo.errorMessage = this.info.code;
        }
        ActionType action = DownloadError.ALTERNATE == this.state ? ActionType.FAILED_ALTERNATE : ActionType.FAILED;
        TaskManager.sendBroadcast(this.context, action, bookInfo.name, bookInfo, null);
    }
}
