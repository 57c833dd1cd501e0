package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.android.billingclient.api.BillingResult;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.android.billingclient.api.Purchase;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import io.grpc.ClientStreamTracer$1;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLSocket;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import util001.framework.init.AA;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ByteWrapperBase
        implements LoadCallback, ResultCallback, Presenter2, ResponseHandler, StringCallback, Controller, SyncListener, Callback7, SharedPreferencesAsyncApi {
    public static ByteWrapperBase instance;
    public byte kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ByteWrapperBase(byte p) {
        this.kind = p;
        switch (this.kind) {
            case 6: return;
            case 12:
                primary = new StringBuilder();
                secondary = new ArrayList();
                tertiary = null;
                return;
            case 21:
                primary = new ConcurrentLinkedQueue();
                return;
            default:
                tertiary = null;
                ByteWrapperBase wrapperOne = new ByteWrapperBase(this);
                primary = new LinkedWrapper(wrapperOne);
        }
    }

    public ByteWrapperBase(Context context) {
        kind = 18;
        primary = new SelectionHandle((byte) 6);
        secondary = new DrawBatch();
        tertiary = new ShadowRenderer(context, (byte) 0);
    }

    public ByteWrapperBase(Context context, TypedArray attributes) {
        kind = 26;
        primary = context;
        secondary = attributes;
    }

    public ByteWrapperBase(Context context, LocationManager provider) {
        kind = 27;
        tertiary = new LocationState();
        primary = context;
        secondary = provider;
    }

    public ByteWrapperBase(Context context, String sku) {
        kind = 29;
        Context app = context.getApplicationContext();
        BookCache2 cache = BookCacheDefaults.shared;
        primary = app;
        secondary = ViewHelpers.concat("", sku);
        tertiary = cache;
    }

    public ByteWrapperBase(Context context, SdkHelper sdkHelper) {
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
        primary = context;
        secondary = sdkHelper;
        TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
        tertiary = DefaultDispatcher.shared.limitedTo(1);
        try {
            SharedPreferencesAsyncApiRegistrar registrar = new SharedPreferencesAsyncApiRegistrar();
            int rand = StringDecoder.randomPositiveInt();
            int mod = (rand << 2) % rand;
            String channel = (mod != 0)
                    ? ((mod == 0) ? "" : StringDecoder.decodeXor(75, ""))
                    : "";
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

    public ByteWrapperBase(ByteWrapperBase nested) {
        kind = 3;
        tertiary = nested;
        secondary = nested;
        kind = 3;
        primary = nested;
    }

    public ByteWrapperBase(Object marker, Object listManager, Object controller, byte p) {
        kind = p;
        primary = marker;
        secondary = listManager;
        tertiary = controller;
    }

    public ByteWrapperBase(Object erased1, Object erased2, Object erased3, byte p, boolean erased4) {
        kind = p;
        tertiary = erased1;
        primary = erased2;
        secondary = erased3;
    }

    public ByteWrapperBase(Runnable binding) {
        kind = 4;
        secondary = new CopyOnWriteArrayList();
        tertiary = new HashMap();
        primary = binding;
    }

    public ByteWrapperBase(String videoId, String subtitlePath, String sortName) {
        kind = 17;
        primary = videoId;
        tertiary = PathParser.parse(subtitlePath);
        secondary = sortName;
    }

    public ByteWrapperBase(BackHandlerOwner ncm, View schemaCache) {
        kind = 1;
        BackCallbackApi33 sdkState;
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

    public ByteWrapperBase(FlutterBridge flutterContext) {
        kind = 23;
        primary = flutterContext;
        secondary = new ReentrantLock();
        tertiary = new WeakHashMap();
    }

    public static ByteWrapperBase obtainAttributes(
            Context context, AttributeSet attrs, int[] styleable) {
        return new ByteWrapperBase(
                context, context.obtainStyledAttributes(attrs, styleable));
    }

    public static ByteWrapperBase obtainAttributesWithStyle(
            Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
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
            if (state.equals((LayoutState) states.get(activity))) {
                return;
            }
            states.put(activity, state);
        } finally {
            lock.unlock();
        }
        Iterator iterator = ((ListenerRegistry) ((FlutterBridge) primary).registry).listeners.iterator();
        while (iterator.hasNext()) {
            ActivityListener listener = (ActivityListener) iterator.next();
            if (listener.activity.equals(activity)) {
                listener.lastState = state;
                listener.consumer.accept(state);
            }
        }
    }

    public final void recycle() {
        ((TypedArray) secondary).recycle();
    }

    public final void setCallHandler(CallHandler handler) {
        ((DataWriter) primary).setMessageHandler((String) secondary, new TaggedPair(this, handler, (byte) 17));
    }

    @Override
    public final void accept(BillingResult resultHandler) {
        int responseCode = resultHandler.getResponseCode();
        String statusText = JsonUtils.codeToName(responseCode);
        BookActionState ctx = (BookActionState) primary;
        PurchaseFlow billing = (PurchaseFlow) tertiary;
        Map statusMap = billing.params;
        if (responseCode != 0) {
            int seed = ClientStreamTracer$1.equals();
            int mod = seed * 3 % seed;
            String pref =
                    (mod != 0)
                            ? ((mod == 0) ? "" : ClientStreamTracer$1.equals("", 94))
                            : "";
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
                billing.acknowledgePurchase((Purchase) secondary, ctx);
                return;
            }
        } else {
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
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new PrefsFilterCoroutine(this, options, list, null, (byte) 0), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final SharedPreferences getPreferences(SharedPreferencesPigeonOptions options) {
        String fileName = options.getFileName();
        Context context = (Context) primary;
        if (fileName != null) {
            return context.getSharedPreferences(options.getFileName(), 0);
        }
        return context.getSharedPreferences(context.getPackageName() + "", 0);
    }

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
    public final void dismissDialog() {
        ChoiceDialog2 dialog = (ChoiceDialog2) primary;
        dialog.dismiss();
    }

    @Override
    public final Object getAll(List list, SharedPreferencesPigeonOptions options, Continuation continuation) {
        return ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new PrefsFilterCoroutine(this, options, list, null, (byte) 1), continuation);
    }

    @Override
    public final Object getBool(String key, SharedPreferencesPigeonOptions options, Continuation continuation) {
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

    @Override
    public final void onMessage(String cookieResult) {
        String cookies = cookieResult;
        String url = (String) secondary;
        CookieManager cookieManager = (CookieManager) primary;
        Context ctx =
                ((MyPageStoreWebViewClient) tertiary).activity;
        if (!StringUtils2.isNullOrEmpty(cookies)) {
            CookieSyncManager.createInstance(ctx);
            String[] allCookies = cookies.split("");
            for (String param : allCookies) {
                String[] parts = param.trim().split("");
                if (2 == parts.length) {
                    String name = parts[0];
                    if (!CookieUtils.allowedCookieNames.contains(name)) {
                        String value = parts[1];
                        StringBuilder cookie = new StringBuilder().append(name).append("").append(value);
                        int seed = ClientStreamTracer$1.equals();
                        int mod = seed * 5 % seed;
                        String pref =
                                (mod != 0)
                                        ? ((mod == 0)
                                                ? ""
                                                : StringDecoder.decodeXor(48, ""))
                                        : "";
                        cookie.append(ClientStreamTracer$1.equals(pref, 1539));
                        String domain = UrlParamBuilder.sdkPrefix;
                        cookieManager.setCookie(domain, cookie.append(domain).toString());
                        CookieSyncManager.getInstance().sync();
                    }
                }
            }
            int seed2 = ClientStreamTracer$1.equals();
            int mod2 = (seed2 << 2) % seed2;
            String pref2 = (mod2 != 0)
                    ? ((mod2 == 0) ? "" : StringDecoder.decodeXor(124, ""))
                    : "";
            ClientStreamTracer$1.equals(pref2, 171);
            cookieManager.getCookie(
                    ctx.getString(
                                    R.string
                                            .galnorex_login_check_url)
                            + AA.OB);
        }
        try {
            if (FeatureFlags.isEnabled()) {
                int seed3 = ClientStreamTracer$1.equals();
                int mod3 = seed3 * 5 % seed3;
                String pref3 =
                        (mod3 != 0)
                                ? ((mod3 == 0) ? "" : StringDecoder.decodeXor(50, ""))
                                : "";
                UrlLauncher.openWithMode(
                        ctx,
                        URLDecoder.decode(
                                url, ClientStreamTracer$1.equals(pref3, 377)),
                        UrlOpenMode.IN_APP);
            } else {
                int seed4 = ClientStreamTracer$1.equals();
                int mod4 = (seed4 << 2) % seed4;
                String pref4 =
                        (mod4 != 0)
                                ? ((mod4 == 0)
                                        ? ""
                                        : StringDecoder.decodeXor(39, ""))
                                : "";
                UrlLauncher.open(
                        ctx,
                        URLDecoder.decode(
                                url, ClientStreamTracer$1.equals(pref4, 8)));
            }
        } catch (UnsupportedEncodingException e) {
        }
    }

    @Override
    public final void onComplete() {
        if (kind == 16) {
            // Push download: after the save step the chosen books (ids) join the service's queue, which then starts.
            PushNotificationDownloadService service = (PushNotificationDownloadService) ((ActionHandler) tertiary).target;
            BookRepository2 books = new BookRepository2(((DatabaseSession) secondary).database);
            for (Object id : (ArrayList) primary) {
                BookItem book = books.findBook((String) id);
                if (book != null) service.downloadQueue.add(book);
            }
            service.processQueue();
            return;
        }
        if (kind == 24) {
            // The shared file is uploaded: its report is kept for sending, then the chosen app starts (as without sharing).
            Activity activity = (Activity) tertiary;
            DatabaseUpgradeHelper.createSyncDao(activity).insertRow((ConfigBundle) primary, true);
            activity.startActivityForResult((Intent) secondary, 902);
            return;
        }
        Handler handler = (Handler) primary;
        handler.post(new TaggedRunnable(this, (byte) 11));
    }

    @Override
    public final void onComplete2() {
        Context context = (Context) secondary;
        Dialog dialog =
                new AlertDialog.Builder(context)
                        .setMessage(
                                context.getString(
                                        R.string.jp_galnorex_error_message_billing_not_supported))
                        .setPositiveButton(
                                R.string.galnorex_general_dialog_positive,
                                null)
                        .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public final void onResult(HashMap map) {
        switch (kind) {
            case 8: {
                MyBookListActivity activity = (MyBookListActivity) tertiary;
                ItemState normal = ItemState.NORMAL;
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Object value = ((Map.Entry) iterator.next()).getValue();
                    if (normal == value) {
                        continue;
                    }
                    if (map.isEmpty()) {
                        break;
                    }
                    ItemState error = ItemState.ERROR;
                    Iterator iterator1 = map.entrySet().iterator();
                    while (iterator1.hasNext()) {
                        Object value1 = ((Map.Entry) iterator1.next()).getValue();
                        if (error == value1) {
                            ErrorDialogs.show(activity);
                            return;
                        }
                    }
                    activity.refreshList();
                    return;
                }
                activity.runOnUiThread(new TaggedRunnable(this, (byte) 6));
                activity.refreshList();
                return;
            }
            default: {
                MyBookListActivity activity = (MyBookListActivity) tertiary;
                BookItem book = (BookItem) secondary;
                activity.openBook(book);
                return;
            }
        }
    }

    @Override
    public final void onLoaded(HashMap map) {
        switch (kind) {
            case 8: {
                MyBookListActivity activity = (MyBookListActivity) tertiary;
                String bookId = (String) primary;
                Intent intent = (Intent) secondary;
                int seed = ClientStreamTracer$1.equals();
                int mod = seed * 5 % seed;
                String pref = (mod != 0)
                        ? ((mod == 0) ? "" : StringDecoder.decodeXor(13, ""))
                        : "";
                boolean booleanExtra = intent.getBooleanExtra(ClientStreamTracer$1.equals(pref, 169), false);
                activity.openLocalBook(bookId, booleanExtra);
                return;
            }
            default: {
                MyBookListActivity activity = (MyBookListActivity) tertiary;
                MyBookListActivity host = activity;
                String bookId = (String) primary;
                Handler handler = activity.handler;
                BookDownloader.start(new TaggedCallback(this, (byte) 16), host, handler, bookId, false);
                return;
            }
        }
    }

    @Override
    public final void pause() {
        PageViewActivity activity = (PageViewActivity) tertiary;
        String str = PageViewActivity.keySierra;
        activity.shareBook();
    }

    @Override
    public final void onResponse(
            JSONObject payload, ContentRecord hostActivity) {
        try {
            BookItem book = (BookItem) primary;
            MyBookListActivity self = (MyBookListActivity) tertiary;
            book.applyConfig(
                    self.launchUri,
                    payload,
                    self,
                    hostActivity);
        } catch (SyncException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void release() {
        PageViewActivity activity = (PageViewActivity) tertiary;
        String str = PageViewActivity.keySierra;
        activity.shareBook();
    }

    @Override
    public final void reset() {
        PageViewActivity activity = (PageViewActivity) tertiary;
        String str = PageViewActivity.keySierra;
        activity.shareBook();
    }

    @Override
    public final void runPendingTask() {
        switch (this.kind) {
            case 7:
                MyBookListActivity activity = (MyBookListActivity) tertiary;
                ArrayList books = (ArrayList) primary;
                ArrayList bookIds = (ArrayList) secondary;
                ArrayList bookIds2 = activity.bookLoader.filterBooks(bookIds);
                ViewModelUtil.from(activity)
                        .startTask(1, new BookTaskHandler(activity, books, bookIds2, (byte) 11))
                        .execute();
                return;

            default:
                // Kind 28 (WebViewFactoryAdapter.refresh): once the book's sync is through, its data is fetched and
                // MultiCallbackAdapter opens it; the adapter's delegate is the book list's session.
                RadioChoiceListener owner = (RadioChoiceListener) ((WebViewFactoryAdapter) tertiary).delegate;
                new AsyncBookTask(
                        owner.activity,
                        owner.book.getBookId(),
                        (Book) primary,
                        new MultiCallbackAdapter(this))
                        .execute(new Void[0]);
                return;
        }
    }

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
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetStringSuspendLambda(this, options, key, value, null, (byte) 0), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setInt(String key, long value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetIntSuspendLambda(this, options, key, value, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final void setState(String status, boolean confirm) {
        PageViewActivity activity = (PageViewActivity) tertiary;
        String str = PageViewActivity.keySierra;
        activity.saveLocation(status);
        if (!confirm) {
            activity.shareBook();
            return;
        }
        String str2 = (String) primary;
        HashMap hashMap = (HashMap) secondary;
        Resources resources = activity.getResources();
        CharSequence[] items = {
            resources.getString(
                    R.string.galnorex_reader_text_reading_status_stop),
            resources.getString(
                    R.string.galnorex_reader_text_reading_status_read)
        };
        AlertDialog.Builder builder =
                new AlertDialog.Builder(
                        new ContextThemeWrapper(
                                activity, R.style.AlertDialogBWApp));
        builder.setCancelable(false)
                .setSingleChoiceItems(items, -1, null)
                .setPositiveButton(R.string.galnorex_general_dialog_positive, null)
                .setNegativeButton(
                        R.string.galnorex_general_dialog_negative,
                        new VerticalNavigator(activity, (byte) 1))
                .setCancelable(false);
        activity.alertDialog = builder.create();
        activity.alertDialog.show();
        activity.alertDialog
                .getButton(-1)
                .setOnClickListener(new ActionClickListener5(activity, str2, hashMap, (byte) 5));
    }

    @Override
    public final Object setString(String key, String value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        Object result = ViewerUtils.runInContext((CoroutineDispatcher) tertiary, new SetStringSuspendLambda(this, options, key, value, null, (byte) 1), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final void startDownload() {
        String token = (String) secondary;
        ChoiceDialog2 dialog = (ChoiceDialog2) primary;
        FontMode fontMode = (FontMode) dialog.selectedValue;
        if (fontMode == null) {
            return;
        }
        int ordinal = fontMode.ordinal();
        String serial = null;
        Book bookByToken;
        boolean hasSerialNumber;
        QrCode pendingBook = null;
        if (ordinal == 0) {
            hasSerialNumber = "".equals(token);
            if (!hasSerialNumber) {
                bookByToken = Book.CUSTOM;
                pendingBook = new QrCode(token);
            } else {
                bookByToken = Book.INTERNAL;
            }
        } else if (ordinal == 1) {
            bookByToken = Book.EXTERNAL;
        } else {
            bookByToken = null;
        }
        if (bookByToken == null) {
            dialog.dismiss();
            return;
        }
        if (pendingBook != null
                && (pendingBook.isValid())) {
            serial = pendingBook.getValue();
        }
        ActivityRef controller = (ActivityRef) tertiary;
        new BookTask(
                controller,
                bookByToken,
                serial,
                (BookInfoServerManagementActivity) controller.activity).execute(new Void[0]);
        dialog.dismiss();
    }

    @Override
    public final void stop() {
        PageViewActivity activity = (PageViewActivity) tertiary;
        String str = PageViewActivity.keySierra;
        activity.shareBook();
    }

    // Looks up the public method named by secondary with the parameter types in tertiary,
    // rejecting it when its return type does not fit the class in primary.
    public final Method findMethod(Class clz) {
        String s;
        if ((s = (String) this.secondary) == null) {
            return null;
        }
        Class[] parameters = (Class[]) this.tertiary;
        Method method = null;
        Class retClass = null;
        try {
            method = clz.getMethod(s, parameters);
            boolean isPublic = (method.getModifiers() & 1) != 0;
            if (!isPublic) {
                method = null;
            }
            if (method == null) {
                return method;
            }
            if ((retClass = (Class) this.primary) == null) {
                return method;
            }
            boolean isCompat = retClass.isAssignableFrom(method.getReturnType());
            if (!isCompat) {
                method = null;
            }
            return method;
        } catch (NoSuchMethodException e) {
            return method;
        }
    }

    public final Object invokeMethod(Object rec, Object... args) throws InvocationTargetException {
        Method method = findMethod(rec.getClass());
        if (method != null) {
            try {
                return method.invoke(rec, args);
            } catch (IllegalAccessException e) {
                int seed3 = StringDecoder.randomPositiveInt();
                int mod3 = seed3 * 5 % seed3;
                String pref3 = (mod3 != 0)
                        ? ((mod3 == 0) ? "" : StringDecoder.decodeXor(69, ""))
                        : "";
                String msg2 = StringDecoder.decodeXor(1107, pref3) + method;
                AssertionError err = new AssertionError(msg2);
                err.initCause(e);
                throw err;
            }
        }
        String name = (String) secondary;
        int seed2 = StringDecoder.randomPositiveInt();
        int mod2 = seed2 * 3 % seed2;
        String pref2 =
                (mod2 != 0) ? ((mod2 == 0) ? "" : StringDecoder.decodeXor(104, ""))
                        : "";
        String msg =
                StringDecoder.decodeXor(135, pref2)
                        + name;
        int seed3 = StringDecoder.randomPositiveInt();
        int mod3 =  (seed3 << 2) % seed3;
        String pref3 =
                (mod3 != 0) ? ((mod3 == 0) ? "" : StringDecoder.decodeXor(122, ""))
                        : "";
        String methodName = msg + StringDecoder.decodeXor(123, pref3);
        methodName = methodName + rec;
        throw new AssertionError(methodName);
    }

    public final Object invokeSafely(Object rec, Object... args) {
        try {
            return invokeMethod(rec, args);
        } catch (InvocationTargetException e) {
            Throwable throwable = e.getTargetException();
            if (!(throwable instanceof RuntimeException)) {
                int seed2 = ClientStreamTracer$1.equals();
                int mod2 =  seed2 * 5 % seed2;
                String pref2 = (mod2 != 0)
                        ? ((mod2 == 0) ? "" : StringDecoder.decodeXor(30, ""))
                        : "";
                String string =
                        ClientStreamTracer$1.equals(pref2, 1325);
                AssertionError err = new AssertionError(string);
                err.initCause(throwable);
                throw err;
            }
            throw (RuntimeException) throwable;
        }
    }

    public final void enableSni(SSLSocket schemeStr, Object... binary) {
        try {
            Method method = findMethod(schemeStr.getClass());
            if (method != null) {
                try {
                    method.invoke(schemeStr, binary);
                } catch (IllegalAccessException ignored) {
                }
            }
        } catch (InvocationTargetException e) {
            Throwable throwable = e.getTargetException();
            if (!(throwable instanceof RuntimeException)) {
                int seed2 = StringDecoder.randomPositiveInt();
                int mod2 =  (seed2 << 1) % seed2;
                String pref2 = (mod2 != 0)
                        ? ((mod2 == 0) ? "" : ClientStreamTracer$1.equals("", 57))
                        : "";
                String string =
                        StringDecoder.decodeXor(18, pref2);
                AssertionError err = new AssertionError(string);
                err.initCause(throwable);
                throw err;
            }
            throw (RuntimeException) throwable;
        }
    }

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

    public final Drawable getCachedDrawable(int i) {
        TypedArray attrs = (TypedArray) secondary;
        if (attrs.hasValue(i)) {
            int id = attrs.getResourceId(i, 0);
            if (id != 0) {
                DrawableCache cache = DrawableCache.get();
                Context context = (Context) primary;
                Drawable drawable;
                synchronized (cache) {
                    drawable = cache.resourceManager.getDrawable(context, id, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final Typeface loadTypeface(int i, int i2, FontLoadCallback callback) {
        TypedArray attrs = (TypedArray) secondary;
        int resourceId = attrs.getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        TypedValue typedValue = (TypedValue) tertiary;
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
