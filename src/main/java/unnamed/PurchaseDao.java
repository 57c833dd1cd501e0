/*
 * Wraps one delegate object whose runtime type decides which methods can be called. As an
 * SQLiteDatabase it clears, inserts and loads ConfigBundle rows; as a PurchaseFlow, DialogBuilder
 * or BookImporter it reacts to completion, purchase and result callbacks. Every method casts
 * delegate to the type it needs, so calling a method meant for another role throws
 * ClassCastException. insertRow writes ConfigBundle fields and fillFromCursor reads the same
 * fields back; loadAll uses fillFromCursor, then drops rows whose productId matches a value from a
 * second query. The callback methods keep their state in the delegate: counters and timestamps on
 * PurchaseFlow, and the shared params map on the loader and importer.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;

import io.grpc.ClientStreamTracer$1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

public final class PurchaseDao implements CompletionCallback2, ResultCallback5, PurchasesListener, ConnectionListener {
    /**
     * Typed only as Object and taken unchecked by the constructor; each method casts it to the one
     * role type that method needs.
     */
    public final Object delegate;

    /**
     * Deletes every row of one table, since a null where clause matches all rows, inside a
     * transaction. If delete throws, the finally block ends the transaction without marking it
     * successful, so nothing is removed.
     */
    public final void clearTable() {
        SQLiteDatabase db = (SQLiteDatabase) this.delegate;
        try {
            db.beginTransaction();
            db.delete(StringDecoder.decode(4, ""), null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Copies the nine ConfigBundle fields into one row and inserts it in its own transaction.
     * ContentValues keeps one value per key, so when z is true the value 1, put last, replaces
     * whatever was put earlier under that key.
     */
    public final void insertRow(ConfigBundle mb, boolean z) {
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decode(5, ""), mb.category);
        cv.put(StringDecoder.decode(33, ""), mb.action);
        cv.put(StringDecoder.decode(52, ""), mb.label);
        cv.put(StringDecoder.decode(3, ""), mb.appVersion);
        cv.put(StringDecoder.decode(1, ""), mb.osInfo);
        cv.put(StringDecoder.decode(-18, ""), mb.payload);
        cv.put(StringDecoder.decode(24, ""), mb.productId);
        cv.put(StringDecoder.decode(77, ""), mb.deviceModel);
        cv.put(StringDecoder.decode(155, ""), mb.timestamp);
        if (z) {
            cv.put(StringDecoder.decode(3, ""), 1);
        }
        String table = StringDecoder.decode(5, "");
        SQLiteDatabase db = (SQLiteDatabase) this.delegate;
        db.beginTransaction();
        long inserted;
        try {
            inserted = db.insert(table, null, cv);
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        // SQLiteDatabase.insert returns -1 on failure and otherwise the new row id, which starts
        // at 1. Any value of 0 or below counts as failure, and the transaction is ended without
        // success, rolling it back, before SQLException is thrown.
        if (inserted <= 0) {
            db.endTransaction();
            StringBuilder message = new StringBuilder();
            StringFormatter.concat(6, "", message, table);
            throw new SQLException(com.adjust.sdk.sig.v3.c(40, "", message));
        }
        // Each path calls endTransaction exactly once before leaving, because the steps are not
        // wrapped in a single finally block.
        try {
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.endTransaction();
    }

    /**
     * Reads every row of one table, in the order given by the query's sort argument, into an array
     * sized by the cursor's row count. It then filters those rows by a product id read from a
     * second table.
     */
    public final ConfigBundle[] loadAll() {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(ClientStreamTracer$1.equals("", 1887));

        SQLiteDatabase database = (SQLiteDatabase) this.delegate;
        Cursor cursor = qb.query(database, null, null, null, null, null, ClientStreamTracer$1.equals("", 455));
        ConfigBundle[] mbs = new ConfigBundle[cursor.getCount()];
        try {
            while (cursor.moveToNext()) {
                ConfigBundle bundle = new ConfigBundle();
                fillFromCursor(bundle, cursor);
                // getPosition is zero-based and moveToNext visits positions 0 through count-1 in
                // order, so each row lands in its own slot of the array.
                mbs[cursor.getPosition()] = bundle;
            }
        } finally {
            cursor.close();
        }

        String selection = StringDecoder.decode(5, "");
        String whereClause = StringDecoder.decode(45, "");
        String limit = "";
        String selectionArgs[] = {""};
        String lastProductId = null;
        Cursor cur2 = null;
        SQLiteDatabase database2 = (SQLiteDatabase) this.delegate;
        // Only the first returned row is read. Any exception from the query or the column lookup
        // is swallowed and leaves lastProductId null.
        try {
            cur2 = database2.query(StringDecoder.decode(58, ""), new String[]{selection}, whereClause, selectionArgs, null, null, null, limit);

            if (cur2.moveToFirst()) {
                int lastProductIdIndex = cur2.getColumnIndex(StringDecoder.decode(74, ""));

                if (!cur2.isNull(lastProductIdIndex)) {
                    lastProductId = cur2.getString(lastProductIdIndex);
                }
            }
        } catch (Exception e) {
            // a failed lookup leaves the rows unfiltered
        } finally {
            if (cur2 != null && !cur2.isClosed()) {
                cur2.close();
            }
        }

        // A null or empty lookup result returns every row unchanged.
        if (lastProductId == null) {
            return mbs;
        } else if (lastProductId.isEmpty()) {
            return mbs;
        } else {
            // Rows whose productId equals the looked-up value are dropped, and Objects.equals
            // keeps rows with a null productId. For example, rows with ids A, B and A and a
            // looked-up value A leave only B.
            ArrayList<ConfigBundle> filtered = new ArrayList<>();

            for (int i = 0, len = mbs.length; i < len; i++) {
                ConfigBundle mb = mbs[i];

                if (!Objects.equals(mb.productId, lastProductId)) {
                    filtered.add(mb);
                }
            }

            mbs = filtered.toArray(new ConfigBundle[0]);
        }

        return mbs;
    }

    /**
     * Fills the same nine fields that insertRow writes, reading each from the cursor's current
     * row, so the cursor must already be positioned on a row.
     */
    public static void fillFromCursor(ConfigBundle bundle, Cursor cursor) {
        bundle.category = StringFormatter.readColumn(55, cursor, "");
        bundle.action = StringFormatter.readColumn(132, cursor, "");
        bundle.label = StringFormatter.readColumn(87, cursor, "");
        bundle.appVersion = StringFormatter.readColumn(3363, cursor, "");
        bundle.osInfo = StringFormatter.readColumn(483, cursor, "");
        bundle.payload = StringFormatter.readColumn(-9, cursor, "");
        bundle.productId = StringFormatter.readColumn(3, cursor, "");
        bundle.deviceModel = StringFormatter.readColumn(275, cursor, "");
        bundle.timestamp = StringFormatter.readColumn(138, cursor, "");
    }

    /**
     * The runtime type of the object passed in fixes which methods of this instance work.
     */
    public PurchaseDao(Object o) {
        delegate = o;
    }

    /**
     * Decides, in order, whether to stop, to connect a session or to show a non-cancelable dialog.
     * It stops when the last sync is at most RETRY_INTERVAL milliseconds old, or once syncCount
     * has reached 3. An empty sessionKey starts a connection instead of showing anything.
     */
    @Override
    public final void onComplete() {
        PurchaseFlow flow = (PurchaseFlow) this.delegate;
        // A lastSyncTime of 0 skips the age check, so a flow that has not yet synced is never
        // stopped by it.
        if (flow.lastSyncTime != 0) {
            if (System.currentTimeMillis() - flow.lastSyncTime <= PurchaseFlow.RETRY_INTERVAL) {
                flow.stopFlow();
                return;
            }
        }
        if (flow.syncCount >= 3) {
            flow.stopFlow();
            return;
        }
        if (KanaTextUtils.isEmpty(flow.sessionKey)) {
            Map credentials = flow.params;
            String key = ClientStreamTracer$1.equals("", 14);
            credentials.put(key, ClientStreamTracer$1.equals("", 2193));
            // decoded value is not used here
            ClientStreamTracer$1.equals("", 3);
            ClientListener clientBuilder = new ClientListener(flow.activity);
            clientBuilder.initialized = true;
            clientBuilder.primaryHelper = new BackgroundExecutor((byte) 17);
            clientBuilder.fallbackHelper = flow;
            ConnectionManager session = clientBuilder.build();
            flow.session = session;
            // The connection result arrives later through the MultiCallback2 callback that wraps
            // flow, and this path returns without touching syncCount.
            session.connect(new MultiCallback2(flow, (byte) 21));
            return;
        }
        // Both buttons use the DialogClickListener type and are told apart by the byte tag 0 or 1.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(flow.activity, 2131951622);
        if (!FeatureFlags.isEnabled()) {
            dialogBuilder.setMessage(2131887090);
        } else {
            StringBuilder sb = TextFormatter.newBuilder(flow.activity.getResources().getString(2131887090));
            dialogBuilder.setMessage(StringFormatter.appendAndBuild(45, "", sb));
        }
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(2131887094, new DialogClickListener(this, (byte) 0));
        dialogBuilder.setNegativeButton(2131886491, new DialogClickListener(this, (byte) 1));
        flow.dialog = dialogBuilder.create();
        // If the activity is finishing, the dialog is created but neither shown nor counted.
        if (flow.activity.isFinishing()) {
            return;
        }
        flow.dialog.show();
        Context context = flow.activity;
        long currentTimeMillis = System.currentTimeMillis();
        String prefsName = PrefKeys.PREFS_NAME;
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, 0).edit();
        edit.putLong(PrefKeys.KEY_LAST_SHOWN, currentTimeMillis);
        edit.apply();
        // syncCount is raised only after the dialog is shown, then persisted along with the show
        // time. For example, a count of 2 becomes 3 here, and the next onComplete stops at the
        // limit check.
        int i2 = ++flow.syncCount;
        SharedPreferences.Editor edit2 = flow.activity.getSharedPreferences(prefsName, 0).edit();
        edit2.putInt(PrefKeys.KEY_SHOWN_COUNT, i2);
        edit2.apply();
    }

    /**
     * Completion through this path ends the flow without any of the checks in onComplete.
     */
    @Override
    public final void onComplete2() {
        ((PurchaseFlow) this.delegate).stopFlow();
    }

    /**
     * For each purchase, rebuilds the loader's shared params map and starts a BookshelfAsyncTask
     * with it. One lookup is then always issued, even when the list is empty.
     */
    @Override
    public final void onPurchasesUpdated(List list) {
        DialogBuilder dialogBuilder = (DialogBuilder) this.delegate;
        EpubLoader loader = (EpubLoader) dialogBuilder.holder;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                ((LinkedHashMap) loader.params).clear();
                List products = purchase.getProducts();
                String signature = purchase.getSignature();
                String json = purchase.getOriginalJson();
                // Only the first product of each purchase is used, so getProducts is expected to
                // be non-empty.
                String productId = (String) products.get(0);
                // Base64 flag 11 is URL_SAFE, NO_WRAP and NO_PADDING combined, giving a
                // single-line value with no padding. An empty JSON or signature is replaced by a
                // fixed fallback string instead of being encoded, and getBytes uses the platform
                // default charset.
                String encodedJson = KanaTextUtils.isEmpty(json) ? ClientStreamTracer$1.equals("", 116) : Base64.encodeToString(json.getBytes(), 11);
                String encodedSignature = KanaTextUtils.isEmpty(signature) ? ClientStreamTracer$1.equals("", 285) : Base64.encodeToString(signature.getBytes(), 11);
                Map params = (LinkedHashMap) loader.params;
                String key = ClientStreamTracer$1.equals("", 2);
                params.put(key, ClientStreamTracer$1.equals("", 63));
                params.put(ClientStreamTracer$1.equals("", 206), String.valueOf(dialogBuilder.index));
                params.put(ClientStreamTracer$1.equals("", 3), encodedJson);
                params.put(ClientStreamTracer$1.equals("", 107), encodedSignature);
                // decoded values are not used here
                ClientStreamTracer$1.equals("", 1927);
                ClientStreamTracer$1.equals("", 64);
                // restoring is set on every pass, before that pass's task starts.
                loader.restoring = true;
                new BookshelfAsyncTask((ApplicationPreferenceActivity) loader.activity, productId, (LinkedHashMap) loader.params).execute(new Void[0]);
            }
        }
        // The lookup runs after the loop, once per call, and reports back to this object through
        // UploadRunnable with tag 1.
        AuthRequest authRequest = new AuthRequest();
        authRequest.value = ClientStreamTracer$1.equals("", 46);
        ConsumeRequest specifyConsumeRequest = authRequest.build();
        ConnectionManager connectionManager = (ConnectionManager) loader.connection;
        connectionManager.handleLookup(specifyConsumeRequest, new UploadRunnable(this, (byte) 1));
    }

    /**
     * Records the code's name in the importer's params, then picks a dialog by the enum ordinal.
     * Reordering ResultCode's constants therefore changes which branch runs.
     */
    @Override
    public final void onResult(ResultCode code) {
        BookImporter importer = (BookImporter) this.delegate;
        Map params = (LinkedHashMap) importer.params;
        params.put(ClientStreamTracer$1.equals("", -31), code.name());
        switch (code.ordinal()) {
            // Ordinals 0 and 76 also set AppState.flagged and use message 2131887110. The other
            // listed ordinals use 2131887111, each with the detail string of its case.
            case 0:
                AppState.flagged = true;
                importer.showMessageDialog(2131887110, ClientStreamTracer$1.equals("", -125), code.name());
                return;
            case 59:
                importer.showMessageDialog(2131887111, ClientStreamTracer$1.equals("", 667), code.name());
                return;
            case 64:
                importer.showMessageDialog(2131887111, ClientStreamTracer$1.equals("", 6), code.name());
                return;
            case 72:
                importer.showMessageDialog(2131887111, ClientStreamTracer$1.equals("", 142), code.name());
                return;
            case 74:
                importer.showMessageDialog(2131887111, ClientStreamTracer$1.equals("", 3), code.name());
                return;
            case 75:
                importer.showMessageDialog(2131887111, ClientStreamTracer$1.equals("", 29), code.name());
                return;
            case 76:
                AppState.flagged = true;
                importer.showMessageDialog(2131887110, ClientStreamTracer$1.equals("", 165), code.name());
                return;
            case 77:
                importer.showMessageDialog(2131887111, ClientStreamTracer$1.equals("", 3), code.name());
                return;
            case 78:
                importer.showMessageDialog(2131887111, ClientStreamTracer$1.equals("", 441), code.name());
                return;
            // Any other ordinal shows nothing and leaves only the params entry.
            default:
                return;
        }
    }

}
