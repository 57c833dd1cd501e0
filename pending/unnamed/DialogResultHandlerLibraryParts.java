/*
 * Groups callbacks over a SQLite event store and task code; each method and case reads the three
 * constructor objects in its own roles. Which apply branch runs depends on kind. Kind 14 reads
 * event rows into PersistedEvent objects. Kind 15 writes one event with its payload chunks and
 * metadata. Any other kind builds ClientMetrics from drop counts, the stored upload time and the
 * database size. storeEvent wraps a kind-15 instance in the store's transaction and then schedules
 * the request. load and onMessageAction pass their fields on to static helpers.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// The kinds of DialogResultHandler that are decompiled library internals (the transport runtime's SQLite event
// store, Crashlytics' task race, In-App Messaging's metrics logger), moved here verbatim so that the hub compiles.
// Nothing in the app creates them; the served libraries do this work themselves.
public final class DialogResultHandlerLibraryParts {
    /**
     * Chooses the branch in apply and onMessageAction; storeEvent and load do not read it.
     */
    public final byte kind;
    /**
     * first, second and third are cast differently by each method and case, so objects that do not
     * match the kind fail with ClassCastException.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    public DialogResultHandlerLibraryParts(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(final Object o) {
        // Held here because both case 15 and the default case need it.
        final DropReason cacheFull = DropReason.CACHE_FULL;
        // Cast before the switch, so every kind passed to apply needs a MetricsStore as first.
        final MetricsStore store = (MetricsStore) this.first;
        switch (this.kind) {
            // Each cursor row is read by index: 0 event id, 1 transport name, 2 and 3 longs, 4
            // encoding name, 5 inline payload, 6 int, 7 inline flag, 8 int, 9 string, 10 and 11
            // blobs. Every event is paired with the request from third.
            case 14: {
                final ArrayList list = (ArrayList) this.second;
                final BookRequest2 bookRequest = (BookRequest2) this.third;
                final Cursor cursor = (Cursor) o;
                while (cursor.moveToNext()) {
                    final long eventId = cursor.getLong(0);
                    final boolean inline = cursor.getInt(7) != 0;
                    final SyncStore syncStore = new SyncStore();
                    syncStore.titleView = new HashMap<>();
                    final String transportName = cursor.getString(1);
                    // A null transport name ends the read and returns null after NullChecks.fail;
                    // events already added stay in list.
                    if (transportName == null) {
                        NullChecks.fail("Null transportName");
                        return null;
                    }
                    syncStore.context = transportName;
                    syncStore.clickListener = cursor.getLong(2);
                    syncStore.secondaryClickListener = cursor.getLong(3);
                    if (!inline) {
                        final String encodingName = cursor.getString(4);
                        // A null encoding name falls back to MetricsStore.DEFAULT_ENCODING, in
                        // both the chunked and the inline branch.
                        final Encoding encoding = encodingName != null ? new Encoding(encodingName) : MetricsStore.DEFAULT_ENCODING;
                        final Cursor query = store.getDatabase().query("event_payloads", new String[] { "bytes" }, "event_id = ?", new String[] { String.valueOf(eventId) }, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            final ArrayList<byte[]> chunks = new ArrayList<>();
                            int total = 0;
                            // The first pass sums the chunk lengths and the second copies each
                            // chunk at its running offset. Chunks of 3 and 2 bytes, for example,
                            // give a 5-byte array with the second chunk at offset 3; sequence_num
                            // order keeps them in place.
                            while (query.moveToNext()) {
                                final byte[] blob = query.getBlob(0);
                                chunks.add(blob);
                                total += blob.length;
                            }
                            bytes = new byte[total];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                final byte[] chunk = chunks.get(i);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The payload cursor is closed even if reading a blob throws.
                            query.close();
                        }
                        syncStore.cache = new EncodedPayload(encoding, bytes);
                    } else {
                        final String encodingName = cursor.getString(4);
                        final Encoding encoding = encodingName != null ? new Encoding(encodingName) : MetricsStore.DEFAULT_ENCODING;
                        final byte[] blob = cursor.getBlob(5);
                        syncStore.cache = new EncodedPayload(encoding, blob);
                    }
                    // Nullable columns are copied only when present; otherwise those builder
                    // fields are left untouched.
                    if (!cursor.isNull(6)) {
                        syncStore.view = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        syncStore.secondaryView = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        syncStore.inputView = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        syncStore.primaryView = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        syncStore.prefs = cursor.getBlob(11);
                    }
                    final ReadingState readingState = syncStore.buildInfo();
                    list.add(new PersistedEvent(eventId, bookRequest, readingState));
                }
                return null;
            }
            // Here o is the open database. The store's size is page_count times page_size, and at
            // or above maxStorageSizeBytes the event is not written. Instead it is recorded once
            // as a CACHE_FULL drop for its transport, and -1 is returned in place of a row id.
            case 15: {
                final ReadingState readingState = (ReadingState) this.second;
                final EncodedPayload payload = readingState.payload;
                final String transportName = readingState.transportName;
                final BookRequest2 bookRequest = (BookRequest2) this.third;
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                final Integer zero = 0;
                final long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                final long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                final StoreConfig config = store.config;
                final long maxSize = config.maxStorageSizeBytes;
                if (dbSize >= maxSize) {
                    store.recordLogEventDropped(1L, cacheFull, transportName);
                    return -1L;
                }
                // An existing transport_contexts row for the request is reused. Otherwise a row is
                // inserted with next_request_ms 0 and Base64-encoded extras when there are any.
                final Long existingContextId = MetricsStore.getTransportContextId(sqLiteDatabase, bookRequest);
                final long contextId;
                if (existingContextId == null) {
                    final ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", bookRequest.backendName);
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(bookRequest.priority)));
                    contextValues.put("next_request_ms", zero);
                    final byte[] extras = bookRequest.extras;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = sqLiteDatabase.insert("transport_contexts", null, contextValues);
                } else {
                    contextId = existingContextId;
                }
                final int maxBlobSize = config.maxBlobSizePerRow;
                final byte[] bytes = payload.bytes;
                // Payloads up to maxBlobSizePerRow bytes go into the events row. Larger ones leave
                // an empty payload there and are split into event_payloads.
                final boolean inline = bytes.length <= maxBlobSize;
                final ContentValues contentValues = new ContentValues();
                contentValues.put("context_id", Long.valueOf(contextId));
                contentValues.put("transport_name", transportName);
                contentValues.put("timestamp_ms", Long.valueOf(readingState.eventMillis));
                contentValues.put("uptime_ms", Long.valueOf(readingState.uptimeMillis));
                contentValues.put("payload_encoding", payload.encoding.name);
                contentValues.put("code", readingState.code);
                contentValues.put("num_attempts", zero);
                contentValues.put("inline", Boolean.valueOf(inline));
                final byte[] inlinePayload = inline ? bytes : new byte[0];
                contentValues.put("payload", inlinePayload);
                contentValues.put("product_id", readingState.productId);
                contentValues.put("pseudonymous_id", readingState.pseudonymousId);
                contentValues.put("experiment_ids_clear_blob", readingState.experimentIdsClear);
                contentValues.put("experiment_ids_encrypted_blob", readingState.experimentIdsEncrypted);
                final long insert = sqLiteDatabase.insert("events", null, contentValues);
                if (!inline) {
                    // large payloads are stored in row-sized chunks
                    final int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                    for (int j = 1; j <= chunkCount; j++) {
                        // With 2,500 bytes and a 1,000-byte limit there are 3 chunks numbered 1 to
                        // 3, covering 0-1000, 1000-2000 and 2000-2500; Math.min cuts the last
                        // chunk to the array's end.
                        final byte[] copyOfRange = Arrays.copyOfRange(bytes, (j - 1) * maxBlobSize, Math.min(j * maxBlobSize, bytes.length));
                        final ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(j));
                        chunkValues.put("bytes", copyOfRange);
                        sqLiteDatabase.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes one event_metadata row keyed by the new event id.
                final Iterator iterator = Collections.unmodifiableMap(readingState.metadata).entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    final ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    sqLiteDatabase.insert("event_metadata", null, metadataValues);
                }
                // The new events row id is what the caller receives, boxed as a Long.
                return insert;
            }
            // Drop rows are grouped by log source: column 0 is the source, 1 a reason code and 2 a
            // count. Codes 1 to 6 map to fixed DropReason values and 0 gives REASON_UNKNOWN. Any
            // other code is logged and also treated as REASON_UNKNOWN.
            default: {
                final HashMap hashMap = (HashMap) this.second;
                final LoaderHolder loaderHolder = (LoaderHolder) this.third;
                final ArrayList logSourceMetrics = (ArrayList) loaderHolder.logSourceMetrics;
                final Cursor cursor = (Cursor) o;
                while (cursor.moveToNext()) {
                    final String logSource = cursor.getString(0);
                    final int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            CommonUtils2.logDebug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        }
                    }
                    final long eventCount = cursor.getLong(2);
                    // The first row for a source creates its list, so repeated sources gather all
                    // their reasons in one list.
                    if (!hashMap.containsKey(logSource)) {
                        hashMap.put(logSource, new ArrayList<>());
                    }
                    ((List) hashMap.get(logSource)).add(new TimedValue(eventCount, reason));
                }
                // Each source's list is wrapped unmodifiable and appended to the LoaderHolder's
                // logSourceMetrics.
                final Iterator iterator = hashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    final int noValue = ResultHolder.NO_VALUE;
                    final String key = (String) entry.getKey();
                    final List unmodifiableList = Collections.unmodifiableList((List) entry.getValue());
                    logSourceMetrics.add(new ResultHolder(key, unmodifiableList));
                }
                final long now = store.clock.getTime();
                final SQLiteDatabase sqLiteDatabase = store.getDatabase();
                // The last upload time is read in its own transaction, and the window runs from it
                // to now on the store's clock.
                sqLiteDatabase.beginTransaction();
                GlobalLogState globalLogState;
                try {
                    final Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        final long lastUpload = rawQuery.getLong(0);
                        globalLogState = new GlobalLogState(lastUpload, now);
                    } finally {
                        rawQuery.close();
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
                loaderHolder.timeWindow = globalLogState;
                final long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                final long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The limit reported here is StoreConfig.DEFAULT's, while case 15 checks against
                // the store's own config.
                final long maxSize = StoreConfig.DEFAULT.maxStorageSizeBytes;
                final StorageMetrics storageMetrics = new StorageMetrics(dbSize, maxSize);
                loaderHolder.globalMetrics = new GlobalMetrics(storageMetrics);
                loaderHolder.appNamespace = (String) store.packageNameProvider.get();
                // Built from the fields just assigned on the LoaderHolder, so those assignments
                // must come first.
                return new ClientMetrics((GlobalLogState) loaderHolder.timeWindow, Collections.unmodifiableList(logSourceMetrics), (GlobalMetrics) loaderHolder.globalMetrics, (String) loaderHolder.appNamespace);
            }
        }
    }

    @Override
    public final Object load(final com.google.android.gms.tasks.Task task2) {
        // The completion source, flag and FlagHolder2 from the fields go with the finished task to
        // CrashlyticsTasks.a, and its result is returned as is.
        return CrashlyticsTasks.a((TaskCompletionSource) this.first, (AtomicBoolean) this.second, (FlagHolder2) this.third, task2);
    }

    @Override
    public final Object storeEvent() {
        // Roles differ from apply here: first is a SchedulerBundle, second the request and third
        // the event. The kind-15 instance below reorders them to match case 15's casts.
        final SchedulerBundle schedulerBundle = (SchedulerBundle) this.first;
        final BookRequest2 bookRequest = (BookRequest2) this.second;
        final ReadingState readingState = (ReadingState) this.third;
        final MetricsStore retryPolicy = schedulerBundle.retryPolicy;
        if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
            Log.d("TRuntime.SQLiteEventStore", "Storing event with priority=" + bookRequest.priority + ", name=" + readingState.transportName + " for destination " + bookRequest.backendName);
        }
        retryPolicy.inTransaction(new DialogResultHandlerLibraryParts(retryPolicy, readingState, bookRequest, (byte) 15));
        // The request is scheduled after inTransaction returns; the result of case 15, a row id or
        // -1 for a full store, is not read.
        schedulerBundle.config.schedule(bookRequest, 1, false);
        return null;
    }

    @Override
    public final void onMessageAction(final Object o) {
        final MetricsLoggerClient client = (MetricsLoggerClient) this.first;
        final InAppMessage message = (InAppMessage) this.second;
        // Kind 11 passes third as an error reason to b; any other kind passes it as a dismiss type
        // to a, both with o as a string.
        switch (this.kind) {
            case 11:
                MetricsLoggerClient.b(client, message, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.third, (String) o);
                return;
            default:
                MetricsLoggerClient.a(client, message, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.third, (String) o);
                return;
        }
    }
}
