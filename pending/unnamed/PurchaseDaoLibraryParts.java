/*
 * Bundles several unrelated callback implementations around one delegate field, whose type depends
 * on how the object was built or how it is cast. The connection callbacks lock a TimeoutQueue and
 * update its state. deliverResult relays a billing activity's result to its ResultReceiver, and
 * updateDigest feeds a key and a long into a digest. dispatchCommand answers input-method calls by
 * method name, and writeGroup and writeMessage emit tagged nested messages. Each method casts the
 * delegate to the type it expects, so calling it on an instance built for another role throws
 * ClassCastException.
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

/**
 * Members that PurchaseDao held as a decompiled copy of library internals: Play services' connection
 * callbacks, the billing library's proxy activity result, Flutter's stylus-handwriting channel, a digest
 * key updater and protobuf's group and message writers. The app calls none of them and the served
 * libraries do this work, so they stand aside here, in pending/.
 */
public final class PurchaseDaoLibraryParts implements StatusListener, DigestHandler, EventConsumer {
    /**
     * Holds a LazyProvider, a ProtoOutput or a ByteBuffer, depending on the constructor. The
     * connection and billing methods instead cast it to a TimeoutQueue or a ProxyBillingActivityV2
     * when they use it.
     */
    public final Object delegate;

    public PurchaseDaoLibraryParts(Context context) {
        ApplicationContext appContext = new ApplicationContext(context);
        LazyProvider timeProvider = LazyProvider.of(TimeSource.DEFAULT);
        // The providers are chained: the call-info provider wraps the application context and the
        // time provider, and the stored provider wraps a holder around that.
        LazyProvider contextProvider = LazyProvider.of(new CallInfo((byte) 28, appContext, timeProvider, false));
        delegate = LazyProvider.of(new ProviderHolder(contextProvider, (byte) 10));
    }

    public PurchaseDaoLibraryParts(ProtoOutput writer) {
        // touches the shared charset so its holder class is initialised
        Charset charset = ProtoCharsets.DEFAULT;
        this.delegate = writer;
        // The writer gets a back-reference to this wrapper. writeGroup and writeMessage pass it to
        // the schema so that nested fields are written through the same wrapper.
        writer.wrapper = this;
    }

    public PurchaseDaoLibraryParts() {
        // Eight bytes hold exactly one long for updateDigest, and the buffer is reused on every
        // call.
        this.delegate = ByteBuffer.allocate(8);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        TimeoutQueue tl = (TimeoutQueue) this.delegate;
        ReentrantLock reentrantLock = tl.lock;
        // Each connection callback holds the queue's lock for the whole update and releases it in
        // finally, so an exception from a callback cannot leave the lock held.
        reentrantLock.lock();
        try {
            // The suspension is forwarded to the callbacks only while the queue is not already
            // suspended and a pending result exists whose c() returns true. Otherwise the
            // suspended flag is cleared and the queue's own handler runs.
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
            // The first hint bundle is kept as it is and later ones are merged into it; a null
            // bundle then adds nothing.
            if (tl.connectionHint == null) {
                tl.connectionHint = bundle;
            } else if (bundle != null) {
                tl.connectionHint.putAll(bundle);
            }
            // Saving state also sets the connection result to ConnectionResult.f before the queue
            // is notified.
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
        // Any result code other than -1 (Activity.RESULT_OK) adds an int of 134 and a formatted
        // detail string to the extras. The bundle is created first when the intent carried no
        // extras.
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
        // The response code is parsed from the intent rather than taken from resultCode. It
        // decides what the receiver is sent and whether a failure is logged.
        int i2 = Logger3.parse(data, ClientStreamTracer$1.equals("", 20)).responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.K;
        if (resultReceiver != null) {
            resultReceiver.send(i2, extras);
        } else {
            String tag = ClientStreamTracer$1.equals("", 6);
            Logger3.log(tag, ClientStreamTracer$1.equals("", 6));
        }
        // The activity finishes on both paths; only a non-zero response code is logged first.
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
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        synchronized (this.delegate) {
            ((Buffer) (ByteBuffer) this.delegate).position(0);
            // Example: a value of 1 feeds the key bytes and then the eight big-endian bytes 00 00
            // 00 00 00 00 00 01.
            messageDigest.update(((ByteBuffer) this.delegate).putLong(l.longValue()).array());
        }
    }

    @Override
    public final void dispatchCommand(CallInfo call, CallResult result) {
        ProviderHolder holder = (ProviderHolder) this.delegate;
        MultiCallback multiCallback = (MultiCallback) holder.value;
        // With no callback target in the holder, the call is dropped and result gets no reply at
        // all.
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

        // The method name's hash picks a branch and equals then confirms it, so a name that only
        // shares the hash gets notImplemented.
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

                // Below API 34 this branch replies false instead of an error.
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

            // Starting handwriting needs API 33; earlier versions get an error reply instead of
            // success.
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

            // Unlike the first branch, this one replies with an error below API 34 rather than
            // with false.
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

    public final void writeGroup(int i, Object obj, ProtoSchema schema) throws ProtoWriteException {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoOutput writer = (ProtoOutput) this.delegate;
        // A group is framed by a start tag (wire type 3) and an end tag (wire type 4) with the
        // same field number, and carries no length.
        writer.writeTag(i, 3);
        schema.readEntry(message, writer.wrapper);
        writer.writeTag(i, 4);
    }

    public final void writeMessage(int i, Object obj, ProtoSchema schema) throws ProtoWriteException {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoOutput writer = (ProtoOutput) this.delegate;
        // A nested message is a length-delimited field: the key is the field number shifted left
        // by 3 with wire type 2, then comes the size, then the body. For example, field 5 gives
        // the key 42.
        writer.writeVarint32((i << 3) | 2);
        // The size is written before the body, so it must be computed from the schema first.
        writer.writeVarint32(message.getSerializedSize(schema));
        schema.readEntry(message, writer.wrapper);
    }
}
