package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Set;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;

public final class MultiActionReceiver extends BroadcastReceiver {
    public final byte type;
    public final Object target;

    public MultiActionReceiver(Object receiverActivity, byte type) {
        this.type = type;
        this.target = receiverActivity;
    }

    public MultiActionReceiver(ConsentManager manager) {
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
                        int hashCode = action.hashCode();
                        if (hashCode == -1928239649) {
                            if (!action.equals("")) {
                                ConsentState state = manager.state;
                                ConsentManager.ensureOpen(state);
                                state.store.log("");
                                return;
                            }
                            MetricsC.init();
                            if (!manager.settings.isEnabled(null, ConfigFlags.MANAGER_DISPATCH)) return;
                            ConsentState state = manager.state;
                            ConsentManager.ensureOpen(state);
                            state.pending.log("");
                            TaskExecutor executor = manager.executor;
                            ConsentManager.ensureOpen(executor);
                            executor.post(new DispatchRunnable(manager, (byte) 27));
                            return;
                        }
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
                ConsentState state = manager.state;
                ConsentManager.ensureOpen(state);
                state.store.log("");
                return;
            }
            case (byte)8: {
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 2);
                if (!ClientStreamTracer$1.equals(seed, 61).equals(intent.getAction())) return;
                PushNotificationSubscDownloadService pushNotificationSubscDownloadService = (PushNotificationSubscDownloadService)this.target;
                LinkedList pending = PushNotificationSubscDownloadService.pendingIds;
                pushNotificationSubscDownloadService.stopForegroundNotification();
                return;
            }
            case (byte)7: {
                String action = intent.getAction();
                int key = ClientStreamTracer$1.equals();
                String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 4) : "";
                if (!action.equals(ClientStreamTracer$1.equals(seed, 2989))) return;
                PushNotificationDownloadService pushNotificationDownloadService = (PushNotificationDownloadService)this.target;
                int n = PushNotificationDownloadService.pendingCount;
                pushNotificationDownloadService.cancelNotification();
                return;
            }
            case (byte)6: {
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 34) : "";
                String stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals(seed, 82));
                int key1 = ClientStreamTracer$1.equals();
                String seed1 = key1 * 3 % key1 != 0 ? ClientStreamTracer$1.equals("", 6) : "";
                if (!ClientStreamTracer$1.equals(seed1, 113).equals(stringExtra)) return;
                ((MyBookListActivity)this.target).finish();
                return;
            }
            case (byte)5: {
                int key = StringCodec.key();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 46) : "";
                if (!(intent.getBooleanExtra(StringCodec.decode(5, seed), false))) return;
                ((BaseBookListView)this.target).firstFilterCell.cellView.callOnClick();
                return;
            }
            case (byte)4: {
                String action = intent.getAction();
                if (action == null) return;
                int key = ClientStreamTracer$1.equals();
                String seed = key * 5 % key == 0 ? "" : StringCodec.decode(22, "");
                if (!(action.equals(ClientStreamTracer$1.equals(seed, -100)))) return;
                ((BaseReceiverActivity)this.target).finishOnResume = true;
                return;
            }
            case (byte)3: {
                ConnectivityState state = (ConnectivityState)this.target;
                boolean wasConnected = state.connected;
                boolean connected = ConnectivityState.isConnected(context);
                state.connected = connected;
                if (wasConnected == connected) return;
                int key = StringCodec.key();
                String tagSeed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 38) : "";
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
                if (!state.connected) {
                    handler.getClass();
                    return;
                }
                // back online: rerun every item that is neither done nor skipped
                synchronized ((SyncLock) handler.lock) {
                    BookshelfSyncManager manager = (BookshelfSyncManager) handler.syncManager;
                    ArrayList list = ClassUtils.copyOf((Set) manager.pending);
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object entry = list.get(i);
                        i++;
                        SyncItem item = (SyncItem) entry;
                        if (item.isDone()) continue;
                        boolean skipped;
                        synchronized (item.lock) {
                            skipped = item.state == ItemState.SKIPPED;
                        }
                        if (skipped) continue;
                        item.run();
                        if (manager.connected) {
                            ((ArrayList) manager.active).add(item);
                        } else {
                            item.release();
                        }
                    }
                }
                return;
            }
            case (byte)2: {
                Context activity = (CustomTabMainActivity)this.target;
                int key = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 91), 3);
                // null checks on the parameters
                context.getClass();
                int key1 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(key1 * 5 % key1 != 0 ? ClientStreamTracer$1.equals("", 61) : "", -65);
                intent.getClass();
                Intent refreshIntent = new Intent(activity, CustomTabMainActivity.class);
                refreshIntent.setAction(CustomTabMainActivity.REFRESH_ACTION);
                String urlKey = CustomTabMainActivity.EXTRA_URL;
                refreshIntent.putExtra(urlKey, intent.getStringExtra(urlKey));
                refreshIntent.addFlags(603979776);
                activity.startActivity(refreshIntent);
                return;
            }

            case ((byte)1): {
                int key = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 94) : "", 151);
                // null checks on the parameters
                context.getClass();
                int key1 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((key1 << 1) % key1 != 0 ? StringCodec.decode(61, "") : "", 106);
                intent.getClass();
                ((CustomTabActivity)this.target).finish();
                return;
            }

            case (byte)0: {
                ((IntBlock)this.target).handleBroadcast();
                return;
            }

        }
    }
}
