package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Callbacks handed on by their owners. Kinds 0 and 2 pass a result of the EPUB viewer (a page search, the
 * reply of the page's script) on to the viewer's own callback. Kinds 5, 6 and 7 go with a download (a
 * license, a task, a resource): its copy asks them whether the task manager has cancelled the item meanwhile.
 * Kind 1 names the comic pager's layout (PageLayout) as the owner of its page slots (ReaderState.host) and of its
 * layout helper (FlowLayoutHelper.listener).
 */
public final class DownloadCallback implements ResultCallback4 {
    public final Object owner;
    public final byte kind;

    public DownloadCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Kind 1: a page slot's rendered tile (TileRenderTask's PostRenderTask) goes to the main thread, from where it
    // reaches the pager's GL thread.
    public final void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // TaskManager.finishItem marks a cancelled item as pending.
    public final boolean isCancelled() {
        switch (this.kind) {
            case 5:
            case 6:
            case 7:
                return ((NamedValue5) this.owner).pending;
            default:
                return false;
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
            case 2:
                ((ResultCallback4) this.owner).accept(value);
                return;
            default:
                return;
        }
    }
}
