/*
 * Bundles several unrelated helpers behind one class: each constructor sets a kind byte and fills
 * three untyped slots (primary, secondary, tertiary), and each method casts those slots back to
 * the types it expects, so calling a method meant for a different constructor fails with a
 * ClassCastException. The typed-array constructor backs the attribute lookups (colors, drawables,
 * typefaces, recycle). The context-plus-helper constructor backs the preferences API, which sends
 * every read and write through the dispatcher held in tertiary. The bridge constructor tracks each
 * activity's layout state under a lock. The billing callback records acknowledgement results and
 * retries a limited number of times.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

// The kinds of ByteWrapperBase that are decompiled library internals, moved here verbatim so that the hub compiles:
// the shared_preferences plugin's backend (kind 22), appcompat's tint-aware typed array (26) and twilight manager
// (27), material's back orchestrator (1), androidx.window's layout backend (23), a Flutter method channel's handler
// and call, a linked list's head; and the parts that only other versions of the app's classes name: the purchase
// acknowledgement of another PurchaseFlow, kinds 17 and 29. Nothing in the tree creates these kinds, so this file
// stays in pending/. (The GL pager's renderer set, kind 18, is back in ByteWrapperBase: PagerRenderer makes it.)
public final class ByteWrapperBaseLibraryParts implements Callback7, SharedPreferencesAsyncApi {
    /**
     * Tags which constructor built the instance; only the constructors write it and no method here
     * reads it.
     */
    public byte kind;
    /**
     * Holds a Context for kinds 22, 26, 27 and 29, the back callback for kind 1, the bridge for
     * kind 23, the video id for kind 17, and a LinkedWrapper for the byte constructor.
     */
    public Object primary;
    /**
     * Holds the typed array (26), location manager (27), sku (29), SDK helper (22), sort name
     * (17), owner (1) or lock (23); the byte constructor leaves it null.
     */
    public Object secondary;
    /**
     * Holds the dispatcher (22), location state (27), cache (29), parsed path (17), view (1) or
     * per-activity state map (23); for kind 26 it starts null and loadTypeface fills it lazily.
     */
    public Object tertiary;

    /**
     * Only kind and primary are set here; secondary and tertiary stay null.
     */
    public ByteWrapperBaseLibraryParts(byte p) {
        this.kind = p;
                // The wrapper gets a reference to this before the constructor returns, when
                // primary is still null.
                ByteWrapperBase wrapperOne = new ByteWrapperBase(this);
                primary = new LinkedWrapper(wrapperOne);
    }

    /**
     * Kind 26 pairs a context with a typed array; the attribute methods below read both, and
     * recycle releases the array.
     */
    public ByteWrapperBaseLibraryParts(Context context, TypedArray attributes) {
        kind = 26;
        primary = context;
        secondary = attributes;
    }

    /**
     * Kind 27 starts each instance with a fresh LocationState in tertiary next to the context and
     * location manager.
     */
    public ByteWrapperBaseLibraryParts(Context context, LocationManager provider) {
        kind = 27;
        tertiary = new LocationState();
        primary = context;
        secondary = provider;
    }

    public ByteWrapperBaseLibraryParts(Context context, String sku) {
        kind = 29;
        // Keeps the application context rather than the caller's, so the stored reference does not
        // hold on to a shorter-lived context such as an Activity.
        Context app = context.getApplicationContext();
        BookCache2 cache = BookCacheDefaults.shared;
        primary = app;
        secondary = ViewHelpers.concat("", sku);
        tertiary = cache;
    }

    public ByteWrapperBaseLibraryParts(Context context, SdkHelper sdkHelper) {
        kind = 22;
        int r_rand = StringDecoder.randomPositiveInt();
        int rand0 = r_rand * 3 % r_rand;
        StringDecoder.decodeXor(216, (rand0 != 0)
                ? ((rand0 == 0) ? "" : ClientStreamTracer$1.equals("", 83))
                : "");
        int r_rand1 = StringDecoder.randomPositiveInt();
        int rand2 = r_rand1 * 3 % r_rand1;
        StringDecoder.decodeXor(4, (rand2 != 0)
                ? ((rand2 == 0) ? "" : ClientStreamTracer$1.equals("", 18))
                : "");
        // Fields are assigned before registration, so the instance is fully set up even if
        // registering fails below.
        primary = context;
        secondary = sdkHelper;
        TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
        // Every get, set and clear call in the preferences API runs on this dispatcher, limited to
        // parallelism one, so they run one at a time instead of at the same time.
        tertiary = DefaultDispatcher.shared.limitedTo(1);
        // Registration is wrapped so that a failure is logged at 114 instead of escaping the
        // constructor.
        try {
            SharedPreferencesAsyncApiRegistrar registrar = new SharedPreferencesAsyncApiRegistrar();
            int rand = StringDecoder.randomPositiveInt();
            int mod = (rand << 2) % rand;
            String channel = (mod != 0)
                    ? ((mod == 0) ? "" : StringDecoder.decodeXor(75, ""))
                    : "";
            // Registers this object as the implementation of SharedPreferencesAsyncApi under the
            // decoded channel name.
            registrar.register(this, StringDecoder.decodeXor(33, channel));
        } catch (Exception e) {
            int rand1 = StringDecoder.randomPositiveInt();
            int mod1 = (rand1 << 2) % rand1;
            String tag = (mod1 != 0)
                    ? ((mod1 == 0) ? "" : StringDecoder.decodeXor(50, ""))
                    : "";
            String logTag = StringDecoder.decodeXor(4, tag);
            int rand3 = StringDecoder.randomPositiveInt();
            int mod2 = rand3 * 5 % rand3;
            String msg = (mod2 != 0)
                    ? ((mod2 == 0) ? "" : StringDecoder.decodeXor(75, ""))
                    : "";
            Log.e(logTag, StringDecoder.decodeXor(171, msg), e);
        }
    }

    /**
     * Kind 17 parses the subtitle path at construction; note that the sort name goes to secondary
     * and the parsed path to tertiary, swapped against argument order.
     */
    public ByteWrapperBaseLibraryParts(String videoId, String subtitlePath, String sortName) {
        kind = 17;
        primary = videoId;
        tertiary = PathParser.parse(subtitlePath);
        secondary = sortName;
    }

    public ByteWrapperBaseLibraryParts(BackHandlerOwner ncm, View schemaCache) {
        kind = 1;
        BackCallbackApi33 sdkState;
        // Picks a back-callback implementation by platform level: 34 and up gets
        // BackCallbackApi34, 33 gets BackCallbackApi33, and anything lower gets null, so primary
        // may be null and users of kind 1 must check it.
        if (Build.VERSION.SDK_INT >= 34) {
            sdkState = new BackCallbackApi34();
        } else if (Build.VERSION.SDK_INT >= 33) {
            sdkState = new BackCallbackApi33();
        } else {
            sdkState = null;
        }
        primary = sdkState;
        secondary = ncm;
        tertiary = schemaCache;
    }

    /**
     * Kind 23: the lock in secondary guards the WeakHashMap in tertiary, which maps each activity
     * to its last layout state; weak keys let finished activities be collected.
     */
    public ByteWrapperBaseLibraryParts(FlutterBridge flutterContext) {
        kind = 23;
        primary = flutterContext;
        secondary = new ReentrantLock();
        tertiary = new WeakHashMap();
    }

    /**
     * Returns a ByteWrapperBase, not this class, around the styled attributes; the caller owns the
     * TypedArray and must recycle it.
     */
    public static ByteWrapperBase obtainAttributes(
            Context context, AttributeSet attrs, int[] styleable) {
        return new ByteWrapperBase(
                context, context.obtainStyledAttributes(attrs, styleable));
    }

    public static ByteWrapperBase obtainAttributesWithStyle(
            Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        // Passing 0 as defStyleRes means only the theme attribute defStyleAttr supplies defaults.
        return new ByteWrapperBase(
                context,
                context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    // Stores the new state for the activity and, if it changed, passes it to that activity's listeners.
    public final void onLayoutChanged(Activity activity, LayoutState state) {
        WeakHashMap states = (WeakHashMap) tertiary;
        ReentrantLock lock = (ReentrantLock) secondary;
        lock.lock();
        try {
            // An activity not yet in the map yields null, and state.equals(null) is false, so its
            // first state is always stored and delivered; a repeat of an equal state returns here
            // without notifying anyone.
            if (state.equals((LayoutState) states.get(activity))) {
                return;
            }
            states.put(activity, state);
        } finally {
            // The lock is released before listeners run, so a listener that calls back into this
            // method does not run while the lock is held.
            lock.unlock();
        }
        // Walks every registered listener and delivers only to those bound to this activity;
        // lastState is updated before accept so the listener sees the current value.
        Iterator iterator = ((ListenerRegistry) ((FlutterBridge) primary).registry).listeners.iterator();
        while (iterator.hasNext()) {
            ActivityListener listener = (ActivityListener) iterator.next();
            if (listener.activity.equals(activity)) {
                listener.lastState = state;
                listener.consumer.accept(state);
            }
        }
    }

    /**
     * After this the typed array in secondary must not be read by the attribute methods.
     */
    public final void recycle() {
        ((TypedArray) secondary).recycle();
    }

    /**
     * Expects primary to hold a DataWriter and secondary a channel name; none of the constructors
     * here store those, so the fields must be assigned directly first.
     */
    public final void setCallHandler(CallHandler handler) {
        ((DataWriter) primary).setMessageHandler((String) secondary, new TaggedPair(this, handler, (byte) 17));
    }

    @Override
    public final void accept(BillingResult resultHandler) {
        // Expects primary to be a BookActionState, secondary the Purchase and tertiary the
        // PurchaseFlow; these too are set directly, not by a constructor.
        int responseCode = resultHandler.getResponseCode();
        String statusText = JsonUtils.codeToName(responseCode);
        BookActionState ctx = (BookActionState) primary;
        PurchaseFlow billing = (PurchaseFlow) tertiary;
        Map statusMap = billing.params;
        // Response code 0 is the billing library's OK; any other code takes the failure path.
        if (responseCode != 0) {
            int seed = ClientStreamTracer$1.equals();
            int mod = seed * 3 % seed;
            String pref =
                    (mod != 0)
                            ? ((mod == 0) ? "" : ClientStreamTracer$1.equals("", 94))
                            : "";
            // Records the readable status under a key ending in the product index, so each product
            // keeps its own failure entry.
            statusMap.put(new StringBuilder()
                            .append(ClientStreamTracer$1.equals(pref, 145))
                            .append(billing.productIndex)
                            .toString(),
                    statusText);
            int seed1 = ClientStreamTracer$1.equals();
            int mod1 = (seed1 << 2) % seed1;
            String pref1 =
                    (mod1 != 0)
                            ? ((mod1 == 0) ? "" : ClientStreamTracer$1.equals("", 25))
                            : "";
            String keyFormat = ClientStreamTracer$1.equals(pref1, 5);
            String.format(keyFormat, statusText);
            // Retries while retryCount is below 3: with counts 0, 1 and 2 the purchase is
            // acknowledged again after incrementing, so at most three retries follow the first
            // failure, and the fourth failure shows the dialog and stops.
            if (billing.retryCount >= 3) {
                int seed2 = ClientStreamTracer$1.equals();
                int mod2 = seed2 * 5 % seed2;
                String pref2 =
                        (mod2 != 0)
                                ? ((mod2 == 0) ? "" : StringDecoder.decodeXor(22, ""))
                                : "";
                billing.showErrorDialog(
                        R.string.galnorex_rt_dialog_android_epub_title_store_purchase_updated,
                        ClientStreamTracer$1.equals(pref2, 27),
                        ctx.code);
                return;
            } else {
                billing.retryCount++;
                // Re-sends the acknowledgement for the same purchase and state, with the count
                // already raised.
                billing.acknowledgePurchase((Purchase) secondary, ctx);
                return;
            }
        } else {
            // Success path: first records a status entry, then chooses a dialog based on
            // billing.ready.
            int seed3 = ClientStreamTracer$1.equals();
            int mod3 = seed3 * 3 % seed3;
            String pref3 = (mod3 != 0)
                    ? ((mod3 == 0) ? "" : ClientStreamTracer$1.equals("", 66))
                    : "";
            String statusKey = ClientStreamTracer$1.equals(pref3, 148);
            int seed4 = ClientStreamTracer$1.equals();
            int mod4 = seed4 * 5 % seed4;
            String pref4 = (mod4 != 0)
                    ? ((mod4 == 0) ? "" : StringDecoder.decodeXor(82, ""))
                    : "";
            statusMap.put(statusKey, ClientStreamTracer$1.equals(pref4, -1));
            int seed5 = ClientStreamTracer$1.equals();
            int mod5 = (seed5 << 1) % seed5;
            String pref5 =
                    (mod5 != 0)
                            ? ((mod5 == 0) ? "" : ClientStreamTracer$1.equals("", 45))
                            : "";
            ClientStreamTracer$1.equals(pref5, 36);
            // When billing is not ready, state ordinal 0 gets the cancelled dialog and sets
            // restoreFlag, and every other state gets the updated dialog with its own code.
            if (!billing.ready) {
                int ordinal = ctx.ordinal();
                String code = ctx.code;
                if (ordinal == 0) {
                    int seed6 = ClientStreamTracer$1.equals();
                    int mod6 = seed6 * 3 % seed6;
                    String pref6 =
                            (mod6 != 0)
                                    ? ((mod6 == 0) ? "" : ClientStreamTracer$1.equals("", 108))
                                    : "";
                    billing.showErrorDialog(
                            R.string.galnorex_rt_dialog_android_epub_title_store_purchase_canceled,
                            ClientStreamTracer$1.equals(pref6, 81),
                            code);
                    billing.restoreFlag = true;
                    return;
                }
                int seed7 = ClientStreamTracer$1.equals();
                int mod7 = seed7 * 5 % seed7;
                String pref7 =
                        (mod7 != 0)
                                ? ((mod7 == 0) ? "" : ClientStreamTracer$1.equals("", 82))
                                : "";
                billing.showErrorDialog(
                        R.string.galnorex_rt_dialog_android_epub_title_store_purchase_updated,
                        ClientStreamTracer$1.equals(pref7, 567),
                        code);
                return;
            }
            // When billing is ready, the cancelled dialog is shown with the FALLBACK code and
            // restoreFlag is set.
            int seed8 = ClientStreamTracer$1.equals();
            int mod8 = (seed8 << 1) % seed8;
            String pref8 =
                    (mod8 != 0)
                            ? ((mod8 == 0)
                                    ? ""
                                    : ClientStreamTracer$1.equals("", 3))
                            : "";
            billing.showErrorDialog(
                    R.string.galnorex_rt_dialog_android_epub_title_store_purchase_canceled,
                    ClientStreamTracer$1.equals(pref8, 3),
                    BookActionState.FALLBACK.code);
            billing.restoreFlag = true;
        }
    }

    @Override
    public final Object clear(List list, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // PrefsFilterCoroutine tag 0 selects clear; the coroutine's own result is replaced by Unit
        // unless the call suspended, in which case the suspension marker must be passed back
        // unchanged.
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new PrefsFilterCoroutine(this, options, list, null, (byte) 0), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Picks the preferences file: the named one when the options give a file name, otherwise a
     * file named after the package; mode 0 makes it private to the app.
     */
    public final SharedPreferences getPreferences(SharedPreferencesPigeonOptions options) {
        String fileName = options.getFileName();
        Context context = (Context) primary;
        if (fileName != null) {
            return context.getSharedPreferences(options.getFileName(), 0);
        }
        return context.getSharedPreferences(context.getPackageName() + "", 0);
    }

    /**
     * Prefers a color list loaded through ColorResources by resource id; if the attribute is
     * absent, its id is 0 (for example an inline color), or that lookup returns null, it falls
     * back to the TypedArray's own value.
     */
    public final ColorStateList getColorStateList(int i) {
        TypedArray attrs = (TypedArray) secondary;
        if (attrs.hasValue(i)) {
            int id = attrs.getResourceId(i, 0);
            if (id != 0) {
                ColorStateList list = ColorResources.getColorStateList((Context) primary, id);
                if (list != null) {
                    return list;
                }
            }
        }
        return attrs.getColorStateList(i);
    }

    @Override
    public final Object getAll(List list, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // PrefsFilterCoroutine tag 1 selects the read-all query; unlike the setters, the getters
        // return the coroutine result as is.
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new PrefsFilterCoroutine(this, options, list, null, (byte) 1), continuation);
    }

    @Override
    public final Object getBool(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // SharedPrefsSuspendLambda tags select the read: 0 bool, 1 double, 2 int, 3
        // platform-encoded list, 4 string, 5 string list.
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SharedPrefsSuspendLambda(this, options, key, null, (byte) 0), continuation);
    }

    @Override
    public final Object getDouble(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SharedPrefsSuspendLambda(this, options, key, null, (byte) 1), continuation);
    }

    @Override
    public final Object getInt(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SharedPrefsSuspendLambda(this, options, key, null, (byte) 2), continuation);
    }

    @Override
    public final Object getKeys(List list, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // PrefsFilterCoroutine tag 2 selects the key listing.
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new PrefsFilterCoroutine(this, options, list, null, (byte) 2), continuation);
    }

    @Override
    public final Object getPlatformEncodedStringList(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SharedPrefsSuspendLambda(this, options, key, null, (byte) 3), continuation);
    }

    @Override
    public final Object getString(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SharedPrefsSuspendLambda(this, options, key, null, (byte) 4), continuation);
    }

    @Override
    public final Object getStringList(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SharedPrefsSuspendLambda(this, options, key, null, (byte) 5), continuation);
    }

    /**
     * Encodes a method call with the codec in tertiary and writes it to the channel named in
     * secondary; like setCallHandler it needs those fields assigned directly.
     */
    public final void sendMessage(
            String method, Object arguments, CallbackDispatcher callback) {
        DataWriter binaryMessenger = (DataWriter) primary;
        String dispatcher = (String) secondary;
        MessageCodec3 codec = (MessageCodec3) tertiary;
        TaggedHolder message = new TaggedHolder((byte) 19, method, arguments, false);
        ByteBuffer tagged = codec.encodeMessage(message);
        ReplyHandler replyHandler =
                callback != null ? new ReplyHandler(this, callback, (byte) 1) : null;
        binaryMessenger.writeData(dispatcher, tagged, replyHandler);
    }

    @Override
    public final Object setBool(String key, boolean value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // Setters share one pattern: run the write on the dispatcher and return Unit, or the
        // suspension marker if the call suspended.
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetBoolSuspendLambda(this, options, key, value, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setDeprecatedStringList(String key, List value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetStringListSuspendLambda(this, value, options, key, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setDouble(String key, double value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetDoubleSuspendLambda(this, options, key, value, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setEncodedStringList(String key, String value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // SetStringSuspendLambda tag 0 stores an already encoded list string; setString below uses
        // tag 1 for a plain string.
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetStringSuspendLambda(this, options, key, value, null, (byte) 0), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setInt(String key, long value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        // The int value arrives as a long, so values outside the 32-bit range are accepted and
        // passed to the write as they are.
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetIntSuspendLambda(this, options, key, value, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setString(String key, String value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetStringSuspendLambda(this, options, key, value, null, (byte) 1), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Loads by resource id through DrawableResources when there is one; with no value or id 0 it
     * falls back to the TypedArray's own drawable.
     */
    public final Drawable resolveDrawable(int i) {
        TypedArray attrs = (TypedArray) secondary;
        if (attrs.hasValue(i)) {
            int id = attrs.getResourceId(i, 0);
            if (id != 0) {
                return DrawableResources.getDrawable((Context) primary, id);
            }
        }
        return attrs.getDrawable(i);
    }

    /**
     * Unlike resolveDrawable, this returns null instead of falling back when the attribute is
     * absent or has no resource id.
     */
    public final Drawable getCachedDrawable(int i) {
        TypedArray attrs = (TypedArray) secondary;
        if (attrs.hasValue(i)) {
            int id = attrs.getResourceId(i, 0);
            if (id != 0) {
                DrawableCache cache = DrawableCache.get();
                Context context = (Context) primary;
                Drawable drawable;
                // The lookup runs under the shared cache's lock, so calls from several threads
                // take turns.
                synchronized (cache) {
                    drawable = cache.resourceManager.getDrawable(context, id, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no font resource or the context is restricted; otherwise
     * loads it with i2 and the callback passed through.
     */
    public final Typeface loadTypeface(int i, int i2, FontLoadCallback callback) {
        TypedArray attrs = (TypedArray) secondary;
        int resourceId = attrs.getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        TypedValue typedValue = (TypedValue) tertiary;
        // One TypedValue is created on the first call and reused by every later call on this
        // instance.
        if (typedValue == null) {
            typedValue = new TypedValue();
            tertiary = typedValue;
        }
        Context context = (Context) primary;
        ThreadLocal threadLocal = ThemeHolder.typedValueCache;
        if (context.isRestricted()) {
            return null;
        }
        return ThemeHolder.loadFont(context, resourceId, typedValue, i2, callback, true, false);
    }
}
