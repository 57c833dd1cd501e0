package unnamed;

import androidx.core.graphics.Insets;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DialogResultHandler implements ValueProvider, WindowInsetsListener, EventLogger, Callback3, ContentCallback, OnCompleteListener, Supplier, SuccessListener, ToastCallback, StoreFunction {
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    public DialogResultHandler(FirestoreChannel channel, TaskCompletionSource completer, Object request) {
        kind = 6;
        this.second = channel;
        this.first = completer;
        this.third = request;
    }

    public DialogResultHandler(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat slotSource) {
        final View topView = (View) this.first;
        final View footerView = (FooterView) this.second;
        final View recyclerView = (RecyclerView) this.third;
        // the seed checks pick the input handed to the string decoder
        final int seed = StringDecoder.randomPositiveInt();
        StringDecoder.decodeXor(105, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 41));
        final int seed1 = StringDecoder.randomPositiveInt();
        StringDecoder.decodeXor(2365, seed1 * 3 % seed1 != 0 ? StringDecoder.decodeXor(9, "") : "");
        final Insets systemInsets = slotSource.getInsets(647);
        final int seed2 = StringDecoder.randomPositiveInt();
        StringDecoder.decodeXor(-66, seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 24) : "");
        final int left = systemInsets.left;
        final int right = systemInsets.right;
        final ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
        if (layoutParams == null) {
            final int seed3 = StringDecoder.randomPositiveInt();
            throw new NullPointerException(StringDecoder.decodeXor(56, seed3 * 5 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 30)));
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.setMarginEnd(right);
        marginLayoutParams.setMarginStart(left);
        marginLayoutParams.topMargin = systemInsets.top;
        topView.setLayoutParams(marginLayoutParams);
        final ViewGroup.LayoutParams footerLayoutParams = footerView.getLayoutParams();
        if (footerLayoutParams == null) {
            final int seed3 = StringDecoder.randomPositiveInt();
            throw new NullPointerException(StringDecoder.decodeXor(3, seed3 * 3 % seed3 != 0 ? StringDecoder.decodeXor(28, "") : ""));
        }
        final ViewGroup.MarginLayoutParams footerMarginParams = (ViewGroup.MarginLayoutParams) footerLayoutParams;
        footerMarginParams.bottomMargin = systemInsets.bottom;
        footerMarginParams.setMarginEnd(right);
        footerMarginParams.setMarginStart(left);
        footerView.setLayoutParams(footerMarginParams);
        recyclerView.setPadding(left, recyclerView.getPaddingTop(), right, recyclerView.getPaddingBottom());
        return androidx.core.view.WindowInsetsCompat.CONSUMED;
    }

    public final void onChoice(final DialogChoice dialogChoice) {
        final InfoAdapter infoAdapter = (InfoAdapter) this.first;
        final BookEvent bookEvent = (BookEvent) this.second;
        final ItemViewHolder2 itemViewHolder = (ItemViewHolder2) this.third;
        final Context context = infoAdapter.context;
        final PageDao callbacks = infoAdapter.callbacks;
        if (DialogChoice.DELETE != dialogChoice) {
            final ColumnConfig special = ColumnConfig.SPECIAL;
            if (special.code != bookEvent.status) {
                final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                final int seed = StringDecoder.randomPositiveInt();
                final String tables = seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(35, "");
                queryBuilder.setTables(StringDecoder.decodeXor(3, tables));
                final SQLiteDatabase sqLiteDatabase = callbacks.database;
                final int seed1 = StringDecoder.randomPositiveInt();
                final String selection = seed1 * 5 % seed1 != 0 ? StringDecoder.decodeXor(5, "") : "";
                final int count = queryBuilder.query(sqLiteDatabase, null, StringDecoder.decodeXor(-65, selection), new String[] { String.valueOf(special.code) }, null, null, null).getCount();
                if (count < 3) {
                    final ChoiceDialog2 inputDialog = new ChoiceDialog2(context);
                    final TextView textView = (EditText) inputDialog.inputView;
                    inputDialog.setTitle(2131887520);
                    inputDialog.secondaryView.setText(2131887522);
                    textView.setHint(2131887517);
                    textView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
                    inputDialog.selectedValue = new InputDialogListener(infoAdapter, inputDialog, bookEvent, itemViewHolder, (byte) 1);
                    inputDialog.show();
                    return;
                }
                final SyncStore syncStore = new SyncStore(context, (byte) 4);
                syncStore.setTitleVisible(true);
                ((TextView) syncStore.titleView).setText(2131887521);
                ((TextView) syncStore.secondaryView).setText(2131887516);
                syncStore.setPrimaryVisible(false);
                syncStore.setPrimaryAction(2131886491, null);
                syncStore.setSecondaryAction(2131887352, new ClickDispatcher((byte) 6));
                syncStore.createDialog().show();
                return;
            }
            final int id = bookEvent.id;
            final ColumnConfig regular = ColumnConfig.REGULAR;
            callbacks.updateRow("", id, regular.code);
            bookEvent.name = "";
            bookEvent.status = regular.code;
            infoAdapter.notifyItemRangeChanged(itemViewHolder.getBindingAdapterPosition(), 1, infoAdapter);
            infoAdapter.listener.setFlags(true, false);
            return;
        }
        final int id = bookEvent.id;
        final SQLiteDatabase sqLiteDatabase = callbacks.database;
        final int seed = ClientStreamTracer$1.equals();
        final String table = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 103);
        final String tableName = ClientStreamTracer$1.equals(table, 1357);
        final int seed1 = ClientStreamTracer$1.equals();
        final String where = seed1 * 3 % seed1 != 0 ? StringDecoder.decodeXor(118, "") : "";
        sqLiteDatabase.delete(tableName, ClientStreamTracer$1.equals(where, 6), new String[] { String.valueOf(id) });
        infoAdapter.items.remove(bookEvent);
        infoAdapter.notifyItemRangeRemoved(itemViewHolder.getBindingAdapterPosition(), 1);
        final TaskWrapper listener = infoAdapter.listener;
        listener.setFlags(ColumnConfig.SPECIAL.code == bookEvent.status, true);
    }

    @Override
    public final Object apply(final Object o) {
        final DropReason cacheFull = DropReason.CACHE_FULL;
        final MetricsStore store = (MetricsStore) this.first;
        switch (this.kind) {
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
                    if (transportName == null) {
                        NullChecks.fail("Null transportName");
                        return null;
                    }
                    syncStore.context = transportName;
                    syncStore.clickListener = cursor.getLong(2);
                    syncStore.secondaryClickListener = cursor.getLong(3);
                    if (!inline) {
                        final String encodingName = cursor.getString(4);
                        final Encoding encoding = encodingName != null ? new Encoding(encodingName) : MetricsStore.DEFAULT_ENCODING;
                        final Cursor query = store.getDatabase().query("event_payloads", new String[] { "bytes" }, "event_id = ?", new String[] { String.valueOf(eventId) }, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            final ArrayList<byte[]> chunks = new ArrayList<>();
                            int total = 0;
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
                            query.close();
                        }
                        syncStore.cache = new EncodedPayload(encoding, bytes);
                    } else {
                        final String encodingName = cursor.getString(4);
                        final Encoding encoding = encodingName != null ? new Encoding(encodingName) : MetricsStore.DEFAULT_ENCODING;
                        final byte[] blob = cursor.getBlob(5);
                        syncStore.cache = new EncodedPayload(encoding, blob);
                    }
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
                        final byte[] copyOfRange = Arrays.copyOfRange(bytes, (j - 1) * maxBlobSize, Math.min(j * maxBlobSize, bytes.length));
                        final ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(j));
                        chunkValues.put("bytes", copyOfRange);
                        sqLiteDatabase.insert("event_payloads", null, chunkValues);
                    }
                }
                final Iterator iterator = Collections.unmodifiableMap(readingState.metadata).entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    final ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    sqLiteDatabase.insert("event_metadata", null, metadataValues);
                }
                return insert;
            }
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
                    if (!hashMap.containsKey(logSource)) {
                        hashMap.put(logSource, new ArrayList<>());
                    }
                    ((List) hashMap.get(logSource)).add(new TimedValue(eventCount, reason));
                }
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
                final long maxSize = StoreConfig.DEFAULT.maxStorageSizeBytes;
                final StorageMetrics storageMetrics = new StorageMetrics(dbSize, maxSize);
                loaderHolder.globalMetrics = new GlobalMetrics(storageMetrics);
                loaderHolder.appNamespace = (String) store.packageNameProvider.get();
                return new ClientMetrics((GlobalLogState) loaderHolder.timeWindow, Collections.unmodifiableList(logSourceMetrics), (GlobalMetrics) loaderHolder.globalMetrics, (String) loaderHolder.appNamespace);
            }
        }
    }

    @Override
    public final Object get() {
        final LocalStore localStore = (LocalStore) this.first;
        switch (this.kind) {
            case 9:
                return LocalStore.g(localStore, (RemoteEvent) this.second, (SnapshotVersion) this.third);
            default:
                return LocalStore.j(localStore, (ImmutableSortedMap) this.second, (TargetData) this.third);
        }
    }

    @Override
    public final Object load(final com.google.android.gms.tasks.Task task2) {
        return CrashlyticsTasks.a((TaskCompletionSource) this.first, (AtomicBoolean) this.second, (FlagHolder2) this.third, task2);
    }

    @Override
    public final Object storeEvent() {
        final SchedulerBundle schedulerBundle = (SchedulerBundle) this.first;
        final BookRequest2 bookRequest = (BookRequest2) this.second;
        final ReadingState readingState = (ReadingState) this.third;
        final MetricsStore retryPolicy = schedulerBundle.retryPolicy;
        if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
            Log.d("TRuntime.SQLiteEventStore", "Storing event with priority=" + bookRequest.priority + ", name=" + readingState.transportName + " for destination " + bookRequest.backendName);
        }
        retryPolicy.inTransaction(new DialogResultHandler(retryPolicy, readingState, bookRequest, (byte) 15));
        schedulerBundle.config.schedule(bookRequest, 1, false);
        return null;
    }

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task task2) {
        switch (this.kind) {
            case 6:
                FirestoreChannel.b((FirestoreChannel) this.second, (TaskCompletionSource) this.first, this.third, task2);
                return;
            default:
                FirestoreChannel.a((FirestoreChannel) this.first, (FirestoreChannel.StreamingListener) this.second, this.third, task2);
                return;
        }
    }

    @Override
    public final void onEvent(final AnimatorListener animatorListener) {
        final MultiCallback callback = (MultiCallback) this.first;
        final Context context = (Context) this.second;
        final List list = (List) this.third;
        final FinishReadingActivity finishReadingActivity = (FinishReadingActivity) callback.second;
        if (!(animatorListener instanceof ErrorResult)) {
            final Map map = (Map) ((FilterWrapper) animatorListener).delegate;
            final ArrayList list2 = new ArrayList<>();
            final boolean initFlag = FinishReadingActivity.initFlag;
            finishReadingActivity.showDialog(list, map, list2);
        } else {
            final Exception error = ((ErrorResult) animatorListener).error;
            if (error instanceof Position) {
                final Object[] args = new Object[1];
                final int code = ((Position) error).code;
                final SyncStore syncStore = new SyncStore(context, (byte) 4);
                syncStore.setTitleVisible(false);
                args[0] = String.valueOf(code);
                final String string = finishReadingActivity.getString(2131886488, args);
                ((TextView) syncStore.secondaryView).setText(string);
                syncStore.setSecondaryAction(2131887352, new ClickDispatcher((byte) 6));
                final Dialog dialog = syncStore.createDialog();
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            if (error instanceof DefaultExtension) {
                return;
            }
        }
        final boolean initFlag = FinishReadingActivity.initFlag;
        final BaseDialog progressDialog = finishReadingActivity.isResumed;
        if (progressDialog != null) {
            progressDialog.close();
        }
        finishReadingActivity.isResumed = null;
    }

    @Override
    public final void onMessageAction(final Object o) {
        final MetricsLoggerClient client = (MetricsLoggerClient) this.first;
        final InAppMessage message = (InAppMessage) this.second;
        switch (this.kind) {
            case 11:
                MetricsLoggerClient.b(client, message, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.third, (String) o);
                return;
            default:
                MetricsLoggerClient.a(client, message, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.third, (String) o);
                return;
        }
    }

    @Override
    public final void onToast(final Toast toast) {
        final MyBookListActivity myBookListActivity = (MyBookListActivity) this.first;
        final String s = (String) this.second;
        final Intent intent = (Intent) this.third;
        final MyBookListActivity host = myBookListActivity;
        final Handler mainHandler = myBookListActivity.handler;
        SyncHelper.handleNetworkRequest(new ByteWrapperBase(myBookListActivity, s, intent, (byte) 8, false), host, mainHandler, s, true);
    }

    @Override
    public final void refresh() {
        final MultiHandler multiHandler = (MultiHandler) this.first;
        final BookItem bookItem = (BookItem) this.second;
        final String s = (String) this.third;
        ((ContinuationsBookPresenter) multiHandler.host).returnBookToCaller(bookItem, s);
    }
}
