/*
 * Runs a settings sync in the background. doInBackground marks QrCodeWriter as running and uses
 * the SyncScope in request to pick the flushes, and onPostExecute clears QrCodeWriter's task and
 * its running flag. flush(true) sends the configuration unless a recent sync makes it wait.
 * flush(false) sends the listener map's entries in batches, together with each entry's previous
 * flag and option value.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

// The kind of BookSyncTask that nothing in the tree creates (mode 1, the settings sync that the missing QrCodeWriter
// starts: the licence path), moved here verbatim so that the task compiles.
public class BookSyncTaskUncreatedRoles {
    public Context context;
    public Object bookId;
    public Object request;
    public Object options;
    public BookRepository2 store;
    public Object listener;
    public boolean force;
    public Object database;
    public final byte mode;
    public Object db;

    public BookSyncTaskUncreatedRoles() {
        super();
        this.mode = 1;
    }

    public final void onPostExecute(Object object) {
        QrCodeWriter.currentTask = null;
        QrCodeWriter.isRunning = false;
    }

    public final Object doInBackground(Object[] params) {
        QrCodeWriter.isRunning = true;
        // Ordinal 0 flushes the entries, ordinal 1 the configuration, and ordinal 2 both, with the
        // entries first; any other ordinal does nothing.
        switch (((SyncScope)this.request).ordinal() + 1) {
            case 1: {
                this.flush(false);
                break;
            }
            case 2: {
                this.flush(true);
                break;
            }
            case 3: {
                this.flush(false);
                this.flush(true);
            }
        }
        return null;
    }

    public final void flush(boolean config) {
        BookRepository2 store = this.store;
        // A SyncException stops the flush where it is: batches already sent stay sent, and the
        // exception is dropped.
        try {
            if(config) {
                if(!this.force) {
                    Context context = this.context;
                    // Both times are compared in seconds: the stored last-sync time is divided by
                    // 1000 just as the clock is, and the stored wait time is compared as a second
                    // count.
                    long now = System.currentTimeMillis() / 1000L;
                    String prefsName = PrefKeys.PREFS_NAME;
                    long lastSync = context.getSharedPreferences(prefsName, 0).getLong(PrefKeys.LAST_SYNC_TIME, 0L) / 1000L;
                    String waitTime = context.getSharedPreferences(prefsName, 0).getString(PrefKeys.SYNC_TOKEN, null);
                    // The sync is skipped only when a wait time exists, that time has passed, and
                    // the last sync is at most MIN_INTERVAL_SEC seconds old; force bypasses the
                    // check entirely.
                    if(waitTime != null && now >= Long.parseLong(waitTime) && now - lastSync <= SyncPreferences.MIN_INTERVAL_SEC) {
                        return;
                    }
                }

                ConfigSyncTask.configure(this.context, store, ((CacheStore)this.database), ((CacheDatabase)this.bookId), ((HashMap)this.db), ((HashMap)this.options));
                return;
            }

            int size = ((HashMap)this.listener).size();
            HashMap<String, String> values = new HashMap<>();
            HashMap<String, Boolean> previousFlags = new HashMap<>();
            HashMap<String, String> optionValues = new HashMap<>();
            int count = 0;
            for(Object key: ((HashMap)this.listener).keySet()) {
                ++count;
                String name = (String)key;
                values.put(name, (String)((HashMap)this.listener).get(name));
                // Each entry's flag in db is set to FALSE, and the value it replaced, or null when
                // there was none, travels with the batch.
                previousFlags.put(name, (Boolean)((HashMap)this.db).put(name, Boolean.FALSE));
                optionValues.put(name, (String)((HashMap)this.options).get(name));
                // entries are sent in batches of 50; the last partial batch is sent as is
                if(count % 50 == 0) {
                    // Full batches are sent as copies because the three maps are cleared and
                    // reused. Example: 120 entries go out as 50, 50, and then 20 at count 120;
                    // exactly 100 entries give two batches and no empty one.
                    SyncService.syncBatch(this.context, store, ((CacheStore)this.database), ((CacheDatabase)this.bookId), new HashMap(values), new HashMap(previousFlags), new HashMap(optionValues));
                    values.clear();
                    previousFlags.clear();
                    optionValues.clear();
                }
                else if(count == size) {
                    SyncService.syncBatch(this.context, store, ((CacheStore)this.database), ((CacheDatabase)this.bookId), values, previousFlags, optionValues);
                }
            }
        }
        catch(SyncException ignored) {
        }
    }
}
