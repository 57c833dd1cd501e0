package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

// SyncHelper's licence upload on a worker thread: kind 0 (loadAll) the whole licence state, or the books of the ids
// map when it has any; kind 1 (loadRecentRecords) the books read in the last 24 hours. The ids go to the server through
// ConfigSync, as PermissionCheckTask sends one book's; only the server's answer counts (here it refuses). A refused
// upload reports ERROR, as ErrorResultAction does for one book; an answered one refreshes the books' sync records, drops
// those of books no longer stored and ends on the main thread with ActivityTask kind 6 (the removed count's toast).
public final class UploadTask3 implements Runnable {
    public final byte kind;
    public final Object context;
    public final Object callback;
    public final Handler handler;
    public final ConfigSync configSync;
    public final ArrayList ids;

    public UploadTask3(Handler handler, LoadCallback callback, MultiHandler cache, Context context, ConfigSync configSync, HashMap ids) {
        this.kind = 0;
        this.handler = handler;
        this.callback = callback;
        this.context = context;
        this.configSync = configSync;
        this.ids = new ArrayList(ids.keySet());
    }

    public UploadTask3(ConfigSync configSync, Context context, ArrayList ids, MultiHandler cache, Handler handler, LoadCallback callback) {
        this.kind = 1;
        this.configSync = configSync;
        this.context = context;
        this.ids = ids;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = (Context) this.context;
        ResultCode result = this.kind == 0 && this.ids.isEmpty()
                ? this.configSync.sync(context)
                : this.configSync.register(context, this.ids);
        if (ResultCode.SUCCESS != result) {
            LoadCallback callback = (LoadCallback) this.callback;
            this.handler.post(() -> callback.onResult(MultiHandler.mapAllTo(BookSource5.ERROR)));
            return;
        }
        if (!this.ids.isEmpty()) {
            ConfigSync.upsertEntries(context, this.ids);
        }
        int purged = ConfigSync.purgeStale(context);
        this.handler.post(new ActivityTask(this, purged, (byte) 6));
    }
}
