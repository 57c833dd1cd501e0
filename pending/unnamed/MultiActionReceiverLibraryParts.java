/*
 * A broadcast receiver whose onReceive picks a branch from the type byte set in the constructor
 * and casts the target to the class that branch expects. The only constructor shown sets type 9,
 * which has no case of its own and so runs the default branch. That branch matches the intent's
 * action, checks a config flag, records the event in the consent state's pending log and posts a
 * DispatchRunnable on the manager's executor; anything else is logged to the state's store. Type 3
 * reruns sync items when connectivity comes back, and type 0 hands the broadcast to its target.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Set;

// The kinds of MultiActionReceiver that are decompiled library internals, moved here verbatim so that the receiver
// compiles: the measurement SDK's consent broadcasts (kind 9), Glide's connectivity receiver that restarts the
// requests when the device is back online (kind 3), and kind 0, whose IntBlock is another class under that name.
// Nothing in the app creates these kinds, so this file stays in pending/.
public final class MultiActionReceiverLibraryParts extends BroadcastReceiver {
    /**
     * Each branch casts target to its own class, so a type paired with a target of another class
     * fails with a ClassCastException.
     */
    public final byte type;
    public final Object target;

    /**
     * Type 9 matches no case label, so onReceive handles it in the default branch.
     */
    public MultiActionReceiverLibraryParts(ConsentManager manager) {
        this.type = (byte)9;
        this.target = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            default: {
                ConsentManager manager = (ConsentManager) this.target;
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        // The hash only picks the candidate action cheaply; the equals check after
                        // it confirms the match, because different strings can share a hash.
                        int hashCode = action.hashCode();
                        if (hashCode == -1928239649) {
                            // If the hash matches but the text does not, the intent is treated as
                            // unrecognised and only logged to the store.
                            if (!action.equals("")) {
                                ConsentState state = manager.state;
                                ConsentManager.ensureOpen(state);
                                state.store.log("");
                                return;
                            }
                            MetricsC.init();
                            // With the flag off, the broadcast is dropped without any log entry.
                            if (!manager.settings.isEnabled(null, ConfigFlags.MANAGER_DISPATCH)) return;
                            ConsentState state = manager.state;
                            ConsentManager.ensureOpen(state);
                            state.pending.log("");
                            TaskExecutor executor = manager.executor;
                            ConsentManager.ensureOpen(executor);
                            // The runnable here is built over the manager with kind 27, while the
                            // other action builds one over this receiver with kind 28.
                            executor.post(new DispatchRunnable(manager, (byte) 27));
                            return;
                        }
                        // Any action whose hash or text matches neither expected action ends up in
                        // the store log.
                        if (hashCode != 1279883384 || !action.equals("")) {
                            ConsentState state = manager.state;
                            ConsentManager.ensureOpen(state);
                            state.store.log("");
                            return;
                        }
                        if (!manager.settings.isEnabled(null, ConfigFlags.RECEIVER_DISPATCH)) return;
                        ConsentState state = manager.state;
                        ConsentManager.ensureOpen(state);
                        state.pending.log("");
                        TaskExecutor executor = manager.executor;
                        ConsentManager.ensureOpen(executor);
                        executor.post(new DispatchRunnable(this, (byte) 28));
                        return;
                    }
                }
                // Reached only when the intent or its action is null.
                ConsentState state = manager.state;
                ConsentManager.ensureOpen(state);
                state.store.log("");
                return;
            }
            case (byte)3: {
                ConnectivityState state = (ConnectivityState)this.target;
                boolean wasConnected = state.connected;
                boolean connected = ConnectivityState.isConnected(context);
                state.connected = connected;
                // Only a change of state goes further: two connected broadcasts in a row update
                // the flag and then return here.
                if (wasConnected == connected) return;
                int key = StringCodec.key();
                String tagSeed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 38) : "";
                // Debug output, written only when the tag is loggable at level 3 (DEBUG).
                if (Log.isLoggable(StringCodec.decode(129, tagSeed), 3)) {
                    int key1 = StringCodec.key();
                    String seed1 = (key1 << 2) % key1 == 0 ? "" : StringCodec.decode(27, "");
                    String tag = StringCodec.decode(-13, seed1);
                    StringBuilder builder = new StringBuilder();
                    int key2 = StringCodec.key();
                    String seed2 = (key2 << 2) % key2 == 0 ? "" : StringCodec.decode(126, "");
                    Log.d(tag, builder.append(StringCodec.decode(4, seed2)).append(state.connected).toString());
                }
                BookActionHandler handler = state.handler;
                // Losing the connection starts no work; the getClass call only throws a
                // NullPointerException if the handler is null.
                if (!state.connected) {
                    handler.getClass();
                    return;
                }
                // back online: rerun every item that is neither done nor skipped
                synchronized ((SyncLock) handler.lock) {
                    // The loop walks a copy of the primary set, so it only sees the items present
                    // when the copy was taken.
                    BookshelfSyncManagerUncreatedRoles manager = (BookshelfSyncManagerUncreatedRoles) handler.syncManager;
                    ArrayList list = ClassUtils.copyOf((Set) manager.primary);
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object entry = list.get(i);
                        // The index moves before the skip checks, so each continue still advances
                        // the loop.
                        i++;
                        SyncItem item = (SyncItem) entry;
                        if (item.isDone()) continue;
                        boolean skipped;
                        // The item's state is read under its own lock while the handler lock is
                        // still held, so the locks are always taken handler first, then item.
                        synchronized (item.lock) {
                            skipped = item.state == ItemState.SKIPPED;
                        }
                        if (skipped) continue;
                        item.run();
                        // When the manager is enabled, each rerun item is kept in the secondary
                        // list; otherwise it is released at once.
                        if (manager.enabled) {
                            ((ArrayList) manager.secondary).add(item);
                        } else {
                            item.release();
                        }
                    }
                }
                return;
            }
            // Type 0 only passes the broadcast on to its target.
            case (byte)0: {
                ((IntBlock)this.target).handleBroadcast();
                return;
            }
        }
    }
}
