package unnamed;

import android.content.Context;
import android.widget.Toast;

// PermissionCheckTask's report when the server's config for the book had not changed and stale records were purged
// (posted with the purged count): as ToastRunnable kind 1 reports a purge, a toast when the user asked (flag),
// then DENIED for every category.
public final class UnchangedSyncAction implements Runnable {
    public final Context context;
    public final boolean flag;
    public final int purged;
    public final LoadCallback callback;

    public UnchangedSyncAction(MultiHandler cache, Context context, boolean flag, int purged, LoadCallback callback) {
        this.context = context;
        this.flag = flag;
        this.purged = purged;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.flag) {
            Toast.makeText(this.context, this.context.getString(this.purged > 0 ? 2131887169 : 2131887168), 1).show();
        }
        this.callback.onResult(MultiHandler.mapAllTo(BookSource5.DENIED));
    }
}
