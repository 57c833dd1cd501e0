/*
 * Runs a check for one named item and reports each outcome through the handler, as an action
 * object carrying a numeric code. The constructor used decides the path. Kind 0 checks the name
 * and then syncs remote config for a registered name. Kind 1 also looks at network state and badge
 * states, and may clear flags and purge stale records. Kind 0 stops silently when the initial
 * check is not OK; kind 1 reports it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public final class PermissionCheckTask implements Runnable {
    public final byte kind;
    public final Context context;
    public final String name;
    public final Handler handler;
    public final boolean flag;
    public final LoadCallback callback;
    public final ConfigSync configSync;
    public final MultiHandler multiHandler;

    public PermissionCheckTask(String name, ConfigSync configSync, Context context, MultiHandler multiHandler, LoadCallback callback, boolean flag, Handler handler) {
        this.kind = 0;
        this.name = name;
        this.configSync = configSync;
        this.context = context;
        this.multiHandler = multiHandler;
        this.callback = callback;
        this.flag = flag;
        this.handler = handler;
    }

    /**
     * Takes the same fields as the other constructor in a different parameter order; the order
     * alone selects kind 1.
     */
    public PermissionCheckTask(Context context, String name, Handler handler, boolean flag, LoadCallback callback, ConfigSync configSync, MultiHandler multiHandler) {
        this.kind = 1;
        this.context = context;
        this.name = name;
        this.handler = handler;
        this.flag = flag;
        this.callback = callback;
        this.configSync = configSync;
        this.multiHandler = multiHandler;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Context context = this.context;
        Handler handler = this.handler;
        String name = this.name;
        switch (kind) {
            case 0: {
                // The single-name list is reused later by upsertEntries, so the check and the
                // update cover the same name.
                ArrayList list = new ArrayList<>();
                list.add(name);
                ResultCode result = this.configSync.check(context, list);
                ResultCode ok = ResultCode.OK;
                if (ok != result) {
                    return;
                }
                MultiHandler multiHandler = this.multiHandler;
                boolean enabled = multiHandler.isEnabled();
                LoadCallback callback = this.callback;
                if (!enabled) {
                    // This callback is called directly on the current thread, while the other
                    // reported outcomes of this path are posted to the handler.
                    callback.onResult(MultiHandler.mapAllTo(BookSource5.UNSUPPORTED));
                    return;
                }
                // Unregistered names are not synced. Code 2 is posted when the name is also not
                // allowed, and code 1 when it is allowed.
                if (!multiHandler.isRegistered(name)) {
                    if (!multiHandler.isAllowed(name)) {
                        handler.post(new CheckResultAction(this, (byte) 2));
                        return;
                    }
                    handler.post(new CheckResultAction(this, (byte) 1));
                    return;
                }
                // A fresh ConfigSync supplies the cache passed to the result actions, not the
                // instance held in configSync.
                ConfigSync sync = new ConfigSync();
                Context syncContext = this.context;
                ResultCode syncResult = ConfigSync.syncRemoteConfig(syncContext, name, false);
                ResultCode unchanged = ResultCode.UNCHANGED;
                boolean flag = this.flag;
                MultiHandler cache = sync.cache;
                // There are three outcomes. OK upserts the name and posts code 0. UNCHANGED purges
                // stale entries and reports the purged count. Any other result goes to
                // SyncFailureAction along with that result.
                if (unchanged != syncResult) {
                    if (ok != syncResult) {
                        handler.post(new SyncFailureAction(callback, cache, flag, syncContext, syncResult));
                        return;
                    }
                    ConfigSync.upsertEntries(context, list);
                    handler.post(new CheckResultAction(this, (byte) 0));
                    return;
                }
                int purged = ConfigSync.purgeStale(syncContext);
                handler.post(new UnchangedSyncAction(cache, syncContext, flag, purged, callback));
                return;
            }
            default: {
                boolean available = CommonUtils.isNetworkConnected(context);
                ConfigSync configSync = this.configSync;
                MultiHandler multiHandler = this.multiHandler;
                // Without a network, refreshIfStale runs first, and the check below still runs
                // afterwards because there is no return.
                if (!available) {
                    SyncHelper.refreshIfStale(this.context, this.name, this.handler, this.flag, this.callback, configSync, multiHandler);
                }
                ArrayList list = new ArrayList<>();
                list.add(name);
                ResultCode result = configSync.check(context, list);
                if (ResultCode.OK != result) {
                    // Unlike kind 0, a failed check is reported here, with code 3.
                    handler.post(new ErrorResultAction(this, result, (byte) 3));
                    return;
                }
                // allValuesEqual with BadgeState.b takes precedence over every later branch and
                // only posts code 0.
                if (multiHandler.allValuesEqual(BadgeState.b)) {
                    handler.post(new SyncResultAction(this, (byte) 0));
                    return;
                }
                // Both branches that do not reach the enabled case clear every BadgeType flag and
                // purge stale records. The toast code tells them apart: 0 for the BadgeState.c
                // case, 1 for a disabled handler.
                if (!multiHandler.allValuesEqual(BadgeState.c)) {
                    if (multiHandler.isEnabled()) {
                        ArrayList names = new ArrayList<>();
                        // Code 3 follows deleting the records of a name that is neither registered
                        // nor allowed. Code 2 is for an allowed but unregistered name, and code 1
                        // follows upserting and uploading a registered one.
                        if (!multiHandler.isRegistered(name)) {
                            if (!multiHandler.isAllowed(name)) {
                                ConfigSync.deleteRecords(context, name);
                                handler.post(new SyncResultAction(this, (byte) 3));
                                return;
                            }
                            handler.post(new SyncResultAction(this, (byte) 2));
                            return;
                        }
                        ConfigSync.upsertEntries(context, list);
                        names.add(name);
                        SyncHelper.uploadPending(context, names);
                        handler.post(new SyncResultAction(this, (byte) 1));
                        return;
                    }
                    for (BadgeType badge : BadgeType.values()) {
                        PrefKeys.setFlag(context, badge.key, false);
                    }
                    int purged = ConfigSync.purgeStale(context);
                    handler.post(new ToastRunnable(this, purged, (byte) 1));
                    return;
                }
                for (BadgeType badge : BadgeType.values()) {
                    PrefKeys.setFlag(context, badge.key, false);
                }
                int purged = ConfigSync.purgeStale(context);
                handler.post(new ToastRunnable(this, purged, (byte) 0));
                return;
            }
        }
    }
}
