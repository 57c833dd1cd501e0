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

import com.android.billingclient.api.ProxyBillingActivityV2;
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

public final class PurchaseDao implements CompletionCallback2, ResultCallback5, StatusListener, PurchasesListener, DigestHandler, ConnectionListener, EventConsumer {
    public final Object delegate;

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
        if (inserted <= 0) {
            db.endTransaction();
            StringBuilder message = new StringBuilder();
            StringBuilders.appendKeyed(6, "", message, table);
            throw new SQLException(com.adjust.sdk.sig.v3.c(40, "", message));
        }
        try {
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.endTransaction();
    }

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

        if (lastProductId == null) {
            return mbs;
        } else if (lastProductId.isEmpty()) {
            return mbs;
        } else {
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

    public PurchaseDao(Object o) {
        delegate = o;
    }

    public PurchaseDao(Context context) {
        ApplicationContext appContext = new ApplicationContext(context);
        LazyProvider timeProvider = LazyProvider.of(TimeSource.DEFAULT);
        LazyProvider contextProvider = LazyProvider.of(new CallInfo((byte) 28, appContext, timeProvider, false));
        delegate = LazyProvider.of(new ProviderHolder(contextProvider, (byte) 10));
    }

    public PurchaseDao(ProtoOutput writer) {
        // touches the shared charset so its holder class is initialised
        Charset charset = ProtoCharsets.DEFAULT;
        this.delegate = writer;
        writer.wrapper = this;
    }

    public PurchaseDao() {
        this.delegate = ByteBuffer.allocate(8);
    }

    @Override
    public final void onComplete() {
        PurchaseFlow flow = (PurchaseFlow) this.delegate;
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
            Map credentials = flow.credentials;
            String key = ClientStreamTracer$1.equals("", 14);
            credentials.put(key, ClientStreamTracer$1.equals("", 2193));
            // decoded value is not used here
            ClientStreamTracer$1.equals("", 3);
            ClientListener clientBuilder = new ClientListener(flow.activity);
            clientBuilder.initialized = true;
            clientBuilder.primaryHelper = new BackgroundExecutor((byte) 17);
            clientBuilder.fallbackHelper = flow;
            (flow.session = clientBuilder.build()).connect(new MultiCallback2(flow, (byte) 21));
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(flow.activity, 2131951622);
        DialogParams params = (DialogParams) dialogBuilder.params;
        if (!FeatureFlags.isEnabled()) {
            DialogParams plainParams = (DialogParams) dialogBuilder.params;
            plainParams.message = plainParams.context.getText(2131887090);
        } else {
            StringBuilder sb = StringBuilders.of(flow.activity.getResources().getString(2131887090));
            params.message = BuilderText.appendAndBuild(45, "", sb);
        }
        params.cancelable = false;
        dialogBuilder.setPositiveButton(2131887094, new DialogClickListener(this, (byte) 0));
        dialogBuilder.setNegativeButton(2131886491, new DialogClickListener(this, (byte) 1));
        flow.dialog = dialogBuilder.create();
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
        int i2 = ++flow.syncCount;
        SharedPreferences.Editor edit2 = flow.activity.getSharedPreferences(prefsName, 0).edit();
        edit2.putInt(PrefKeys.KEY_SHOWN_COUNT, i2);
        edit2.apply();
    }

    @Override
    public final void onComplete2() {
        ((PurchaseFlow) this.delegate).stopFlow();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        TimeoutQueue tl = (TimeoutQueue) this.delegate;
        ReentrantLock reentrantLock = tl.lock;
        reentrantLock.lock();
        try {
            if (!tl.suspended && tl.pendingResult != null && tl.pendingResult.c()) {
                tl.suspended = true;
                tl.callbacks.onConnectionSuspended(i);
            } else {
                tl.suspended = false;
                TimeoutQueue.onSuspended(tl, i);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void onConnectionResult(ConnectionResult connectionResult) {
        TimeoutQueue tl = (TimeoutQueue) this.delegate;
        ReentrantLock reentrantLock = tl.lock;
        reentrantLock.lock();
        try {
            tl.connectionResult = connectionResult;
            TimeoutQueue.notifyState(tl);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        TimeoutQueue tl = (TimeoutQueue) this.delegate;
        ReentrantLock reentrantLock = tl.lock;
        reentrantLock.lock();
        try {
            if (tl.connectionHint == null) {
                tl.connectionHint = bundle;
            } else if (bundle != null) {
                tl.connectionHint.putAll(bundle);
            }
            tl.connectionResult = ConnectionResult.f;
            TimeoutQueue.notifyState(tl);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void deliverResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        ResultPayload payload = (ResultPayload) obj;
        Intent data = payload.data;
        int i = payload.resultCode;
        Bundle extras;
        if (data != null) {
            extras = data.getExtras();
        } else {
            extras = null;
        }
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            Object[] objArr = {Integer.valueOf(i)};
            String message = String.format(ClientStreamTracer$1.equals("", 169), objArr);
            Logger3.log(ClientStreamTracer$1.equals("", 91), message);
            extras.putInt(ClientStreamTracer$1.equals("", 82), 134);
            Object[] objArr2 = {Integer.valueOf(i)};
            String detail = String.format(ClientStreamTracer$1.equals("", 2499), objArr2);
            extras.putString(ClientStreamTracer$1.equals("", 4), detail);
        }
        int i2 = Logger3.parse(data, ClientStreamTracer$1.equals("", 20)).responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.K;
        if (resultReceiver != null) {
            resultReceiver.send(i2, extras);
        } else {
            String tag = ClientStreamTracer$1.equals("", 6);
            Logger3.log(tag, ClientStreamTracer$1.equals("", 6));
        }
        if (i2 == 0) {
            proxyBillingActivityV2.finish();
            return;
        }
        Object[] objArr3 = {Integer.valueOf(i2)};
        String failure = String.format(ClientStreamTracer$1.equals("", 4), objArr3);
        Logger3.log(ClientStreamTracer$1.equals("", 4), failure);
        proxyBillingActivityV2.finish();
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        DialogBuilder dialogBuilder = (DialogBuilder) this.delegate;
        EpubLoader loader = (EpubLoader) dialogBuilder.params;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                ((LinkedHashMap) loader.params).clear();
                List products = purchase.getProducts();
                String signature = purchase.getSignature();
                String json = purchase.getOriginalJson();
                String productId = (String) products.get(0);
                String encodedJson = KanaTextUtils.isEmpty(json) ? ClientStreamTracer$1.equals("", 116) : Base64.encodeToString(json.getBytes(), 11);
                String encodedSignature = KanaTextUtils.isEmpty(signature) ? ClientStreamTracer$1.equals("", 285) : Base64.encodeToString(signature.getBytes(), 11);
                Map params = (LinkedHashMap) loader.params;
                String key = ClientStreamTracer$1.equals("", 2);
                params.put(key, ClientStreamTracer$1.equals("", 63));
                params.put(ClientStreamTracer$1.equals("", 206), String.valueOf(dialogBuilder.code));
                params.put(ClientStreamTracer$1.equals("", 3), encodedJson);
                params.put(ClientStreamTracer$1.equals("", 107), encodedSignature);
                // decoded values are not used here
                ClientStreamTracer$1.equals("", 1927);
                ClientStreamTracer$1.equals("", 64);
                loader.restoring = true;
                new BookshelfAsyncTask((ApplicationPreferenceActivity) loader.activity, productId, (LinkedHashMap) loader.params).run(new Void[0]);
            }
        }
        AuthRequest authRequest = new AuthRequest();
        authRequest.value = ClientStreamTracer$1.equals("", 46);
        ConsumeRequest specifyConsumeRequest = authRequest.build();
        ConnectionManager connectionManager = (ConnectionManager) loader.connection;
        connectionManager.handleLookup(specifyConsumeRequest, new MultiCallback3(this, (byte) 1));
    }

    @Override
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        synchronized (this.delegate) {
            ((Buffer) (ByteBuffer) this.delegate).position(0);
            messageDigest.update(((ByteBuffer) this.delegate).putLong(l.longValue()).array());
        }
    }

    @Override
    public final void dispatchCommand(CallInfo call, CallResult result) {
        ProviderHolder holder = (ProviderHolder) this.delegate;
        MultiCallback multiCallback = (MultiCallback) holder.value;
        if (multiCallback == null) {
            // decoded values are not used here
            StringDecoder.decode(693, "");
            StringDecoder.decode(1075, "");
            return;
        }
        String str = (String) call.method;

        // decoded values are not used here
        StringDecoder.decode(134, "");
        StringDecoder.decode(3, "");
        StringDecoder.decode(2709, "");

        int hashCode = str.hashCode();
        if (hashCode == -705821951) {
            if (!str.equals(StringDecoder.decode(70, ""))) {
                result.notImplemented();
                return;
            }
            try {
                MultiCallback current = (MultiCallback) holder.value;
                boolean isActive;
                int sdkInt = Build.VERSION.SDK_INT;

                if (sdkInt >= 34) {
                    isActive = ImeApi34.isAvailable((InputMethodManager) current.inputMethodManager);
                } else {
                    current.getClass();
                    isActive = false;
                }
                result.success(isActive);
            } catch (IllegalStateException e) {
                result.error(StringDecoder.decode(4, ""), e.getMessage(), null);
            }
        } else if (hashCode == 1759284829) {
            if (!str.equals(StringDecoder.decode(1891, ""))) {
                result.notImplemented();
                return;
            }
            int sdkInt = Build.VERSION.SDK_INT;

            if (sdkInt >= 33) {
                try {
                    MultiCallback b = (MultiCallback) holder.value;
                    ImeApi33.begin((InputMethodManager) b.inputMethodManager, (View) b.view);
                    result.success((Object) null);
                } catch (IllegalStateException e) {
                    result.error(StringDecoder.decode(125, ""), e.getMessage(), null);
                }
            } else {
                String errorCode = StringDecoder.decode(12, "");
                result.error(errorCode, StringDecoder.decode(89, ""), null);
            }
        } else if (hashCode == 2119738044) {
            if (!str.equals(StringDecoder.decode(7, ""))) {
                result.notImplemented();
                return;
            }
            int sdkInt = Build.VERSION.SDK_INT;

            if (sdkInt >= 34) {
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) ((MultiCallback) holder.value).inputMethodManager;
                    boolean isActive = ImeApi34.isAvailable(inputMethodManager);

                    result.success(isActive);
                } catch (IllegalStateException e) {
                    result.error(ClientStreamTracer$1.equals("", 180), e.getMessage(), null);
                }
            } else {
                String errorCode = ClientStreamTracer$1.equals("", 36);
                result.error(errorCode, ClientStreamTracer$1.equals("", 142), null);
            }
        } else {
            result.notImplemented();
        }
    }

    @Override
    public final void onResult(ResultCode code) {
        BookImporter importer = (BookImporter) this.delegate;
        Map params = (LinkedHashMap) importer.params;
        params.put(ClientStreamTracer$1.equals("", -31), code.name());
        switch (code.ordinal()) {
            case 0:
                AppState.flagged = true;
                importer.report(2131887110, ClientStreamTracer$1.equals("", -125), code.name());
                return;
            case 59:
                importer.report(2131887111, ClientStreamTracer$1.equals("", 667), code.name());
                return;
            case 64:
                importer.report(2131887111, ClientStreamTracer$1.equals("", 6), code.name());
                return;
            case 72:
                importer.report(2131887111, ClientStreamTracer$1.equals("", 142), code.name());
                return;
            case 74:
                importer.report(2131887111, ClientStreamTracer$1.equals("", 3), code.name());
                return;
            case 75:
                importer.report(2131887111, ClientStreamTracer$1.equals("", 29), code.name());
                return;
            case 76:
                AppState.flagged = true;
                importer.report(2131887110, ClientStreamTracer$1.equals("", 165), code.name());
                return;
            case 77:
                importer.report(2131887111, ClientStreamTracer$1.equals("", 3), code.name());
                return;
            case 78:
                importer.report(2131887111, ClientStreamTracer$1.equals("", 441), code.name());
                return;
            default:
                return;
        }
    }

    public final void writeGroup(int i, Object obj, ProtoSchema schema) throws ProtoWriteException {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoOutput writer = (ProtoOutput) this.delegate;
        writer.writeTag(i, 3);
        schema.readEntry(message, writer.wrapper);
        writer.writeTag(i, 4);
    }

    public final void writeMessage(int i, Object obj, ProtoSchema schema) throws ProtoWriteException {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoOutput writer = (ProtoOutput) this.delegate;
        writer.writeVarint32((i << 3) | 2);
        writer.writeVarint32(message.getSerializedSize(schema));
        schema.readEntry(message, writer.wrapper);
    }
}
