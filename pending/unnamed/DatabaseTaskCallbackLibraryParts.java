/*
 * Dispatches on kind across five interfaces. In each method, first and second are the captured
 * arguments of a single step. apply runs a rate-limit step for kind 2 and a clean-up of the event
 * table for kind 3, and for any other kind it loads a batch of stored events and merges in their
 * metadata. execute deletes events by id for kind 10 and otherwise records dropped-event counts.
 * onComplete forwards a finished task to one of two TransactionRunner callbacks, and run calls the
 * rate limiter whatever the kind. Each branch casts first and second to the types it needs, so a
 * kind paired with the wrong arguments fails with ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import androidx.core.view.WindowInsetsCompat;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The roles of DatabaseTaskCallback that are decompiled library internals, moved here verbatim so that
// DatabaseTaskCallback compiles: in-app messaging's rate limit steps (apply kind 2, run), the transport event
// store's clean-up, batch loading and drop counts (apply kinds 3 and 4, execute), and Firestore's transaction
// continuations (onComplete). Only kind 4 is created in the tree (EventContextQuery). This file stays in pending/.
public final class DatabaseTaskCallbackLibraryParts implements ActionRunnable2, Function2, DatabaseFunction, StoreOperation, EventLogger {
    /**
     * Each method reads it separately, and each has its own default branch, so one value can mean
     * different steps in different methods.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DatabaseTaskCallbackLibraryParts(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Function2
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // The counter arrives as apply's argument; the two stored values supply the limit
                // it is checked against.
                return RateLimiterClient.f((RateLimitProto.RateLimit) this.first, (RateLimit) this.second, (RateLimitProto.Counter) obj);
            case 3:
                MetricsStore store = (MetricsStore) this.first;
                String removeTransportEventsSql = (String) this.second;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                store.getClass();
                // The statement passed in as second runs first, before the retry clean-up.
                db.compileStatement(removeTransportEventsSql).execute();
                // Counts per transport before deleting; three rows for transport a with 16 or more
                // attempts give recordDropped(3, MAX_RETRIES_REACHED, a). Deleting first would
                // lose these counts.
                Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        store.recordDropped(cursor.getInt(0), DropReason.MAX_RETRIES_REACHED, cursor.getString(1));
                    }
                } finally {
                    // The cursor is closed even if recording a drop throws.
                    cursor.close();
                }
                // Deletes exactly the rows that were just counted, using the same condition.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                MetricsStore eventStore = (MetricsStore) this.first;
                BookRequest2 request = (BookRequest2) this.second;
                SQLiteDatabase db2 = (SQLiteDatabase) obj;
                StoreConfig config = eventStore.config;
                // Fills as much of the batch as it can from the request's own job key first.
                ArrayList events = eventStore.loadEvents(db2, request, config.batchSize);
                // fill the rest of the batch from the other job keys
                for (Priority bookJobKey : Priority.values()) {
                    if (bookJobKey != request.jobKey) {
                        // With a batch size of 10 and 6 events already loaded, the next job key
                        // may add at most 4.
                        int size = config.batchSize - events.size();
                        if (size <= 0) {
                            // Once the batch is full, the remaining job keys are skipped.
                            break;
                        }
                        events.addAll(eventStore.loadEvents(db2, request.withJobKey(bookJobKey), size));
                    }
                }
                HashMap hashMap = new HashMap();
                // Event ids 5, 7 and 9 give the selection event_id IN (5,7,9).
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i2 = 0; i2 < events.size(); i2++) {
                    sb.append(((PersistedEvent) events.get(i2)).id);
                    if (i2 < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = db2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        // The long id is boxed to Long for both get and put, so rows for the same
                        // event land in one set.
                        Set set = (Set) hashMap.get(eventId);
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(eventId, set);
                        }
                        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent itemAfter = (PersistedEvent) listIterator.next();
                    long eventId2 = itemAfter.id;
                    // Events with no metadata rows are kept unchanged.
                    if (hashMap.containsKey(eventId2)) {
                        SyncStore syncStore = itemAfter.event.toBuilder();
                        Iterator it = ((Set) hashMap.get(eventId2)).iterator();
                        while (it.hasNext()) {
                            MetadataEntry metadatum = (MetadataEntry) it.next();
                            syncStore.putParam(metadatum.name, metadatum.value);
                        }
                        // set replaces the current element in place, so the batch keeps the order
                        // in which it was loaded.
                        listIterator.set(new PersistedEvent(eventId2, itemAfter.transportContext, syncStore.buildInfo()));
                    }
                }
                return events;
        }
    }

    @Override // unnamed.StoreOperation
    public final Object execute() {
        switch (this.kind) {
            case 10:
                ConfigStore configStore = (ConfigStore) this.first;
                Iterable iterable = (Iterable) this.second;
                MetricsStore metricsStore = (MetricsStore) configStore.sessionTable;
                metricsStore.getClass();
                // An empty id list returns before any statement runs.
                if (!iterable.iterator().hasNext()) {
                    return null;
                }
                metricsStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(MetricsStore.toInClause(iterable))).execute();
                return null;
            default:
                ConfigStore configStore2 = (ConfigStore) this.first;
                // Each entry maps a transport name to a count, which is recorded as dropped with
                // reason INVALID_PAYLOD.
                Iterator it = ((HashMap) this.second).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ((MetricsStore) configStore2.context).recordDropped((long) ((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // unnamed.EventLogger
    public final void onComplete(com.google.android.gms.tasks.Task task2) {
        switch (this.kind) {
            case 8:
                // Kind 8 passes both the stored task and the finished one; every other kind passes
                // the stored transaction instead.
                TransactionRunner.c((TransactionRunner) this.first, (com.google.android.gms.tasks.Task) this.second, task2);
                return;
            default:
                TransactionRunner.a((TransactionRunner) this.first, (Transaction) this.second, task2);
                return;
        }
    }

    @Override // unnamed.ActionRunnable2
    public final void run() {
        // Ignores kind and always calls the rate limiter with the two stored values.
        RateLimiterClient.e((RateLimiterClient) this.first, (RateLimitProto.RateLimit) this.second);
    }
}
