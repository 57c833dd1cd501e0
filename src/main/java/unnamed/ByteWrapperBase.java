/*
 * Bundles many small callbacks into one class: the byte `kind` picks the behaviour, and three
 * untyped slots (primary, secondary, tertiary) hold the objects that behaviour needs. A
 * constructor fills the slots for one use, and each interface method later casts them back, so
 * calling a method on an instance built for another kind fails with ClassCastException. The
 * callbacks cover choice dialogs, web login cookies, book list loading and opening, reader sharing
 * and reading status, billing errors and push downloads. The last four methods form a separate
 * reflective helper: secondary holds a method name, tertiary its parameter types and primary the
 * required return type, and findMethod resolves them for invokeMethod, invokeSafely and enableSni.
 */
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
        implements LoadCallback, Presenter2, ResponseHandler, StringCallback, Controller, SyncListener, ChoiceDialogCallback {
    public static ByteWrapperBase instance;
    /**
     * Selects the behaviour in constructors, onComplete, onResult, onLoaded and runPendingTask;
     * values used here include 3, 4, 6, 7, 8, 12, 16, 18, 21, 24 and 28, and any value not tested
     * by a method takes that method's default branch.
     */
    public byte kind;
    /**
     * The slots are typed Object and hold whatever the chosen behaviour casts them to, so the slot
     * a constructor fills must match the slot the later callback reads.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Builds an instance from the kind alone: kind 6 leaves all slots null, kind 12 gets a
     * StringBuilder in primary and an empty list in secondary, kind 21 gets a thread-safe queue in
     * primary, and every other kind keeps all three slots null.
     */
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
        }
    }

    // The GL pager's renderer set (PagerRenderer): the sprite batch, the fill batch and the gutter shadow.
    public ByteWrapperBase(Context context) {
        kind = 18;
        primary = new SelectionHandle((byte) 6);
        secondary = new DrawBatch();
        tertiary = new ShadowRenderer(context, (byte) 0);
    }

    /**
     * Kind 3 wrapper whose three slots all refer to the same nested instance, so any slot read by
     * a callback reaches it.
     */
    public ByteWrapperBase(ByteWrapperBase nested) {
        kind = 3;
        tertiary = nested;
        secondary = nested;
        kind = 3;
        primary = nested;
    }

    /**
     * General constructor that stores its arguments in slot order: the first in primary, the
     * second in secondary and the third in tertiary.
     */
    public ByteWrapperBase(Object marker, Object listManager, Object controller, byte p) {
        kind = p;
        primary = marker;
        secondary = listManager;
        tertiary = controller;
    }

    /**
     * Same job as the four-argument constructor but with a different slot order: the first
     * argument goes to tertiary, the second to primary and the third to secondary. The boolean
     * only selects this overload and is never stored.
     */
    public ByteWrapperBase(Object erased1, Object erased2, Object erased3, byte p, boolean erased4) {
        kind = p;
        tertiary = erased1;
        primary = erased2;
        secondary = erased3;
    }

    /**
     * Kind 4 setup: the Runnable goes in primary, secondary gets a copy-on-write list that can be
     * iterated while entries are added or removed, and tertiary gets an empty HashMap.
     */
    public ByteWrapperBase(Runnable binding) {
        kind = 4;
        secondary = new CopyOnWriteArrayList();
        tertiary = new HashMap();
        primary = binding;
    }

    /**
     * Cancelling the choice dialog only closes it, whereas onConfirm may also start a book task
     * before closing.
     */
    @Override
    public final void onCancel() {
        ChoiceDialog2 dialog = (ChoiceDialog2) primary;
        dialog.dismiss();
    }

    /**
     * Handles the cookie string passed back from the web page: primary must be the CookieManager,
     * secondary the still URL-encoded target address, and tertiary the web view client whose
     * activity serves as Context.
     */
    @Override
    public final void onMessage(String cookieResult) {
        String cookies = cookieResult;
        String url = (String) secondary;
        CookieManager cookieManager = (CookieManager) primary;
        Context ctx =
                ((MyPageStoreWebViewClient) tertiary).activity;
        // Cookies are written only when the string is non-empty; the URL below is opened either
        // way.
        if (!StringUtils2.isNullOrEmpty(cookies)) {
            CookieSyncManager.createInstance(ctx);
            String[] allCookies = cookies.split("");
            for (String param : allCookies) {
                String[] parts = param.trim().split("");
                // Only entries that split into exactly two parts, a name and a value, are
                // considered; any other entry is skipped.
                if (2 == parts.length) {
                    String name = parts[0];
                    // A cookie is written only when its name is absent from
                    // CookieUtils.allowedCookieNames.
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
                        String domain = ConfigReader.siteUrl;
                        // The site address is used both as the URL the cookie is stored under and
                        // as text appended to the cookie string; the cookie store is synced after
                        // each write, not once at the end.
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
        // Opens the decoded URL: when FeatureFlags.isEnabled() is true it opens in-app, otherwise
        // through the default open call. If the charset is not supported, the exception is
        // swallowed and nothing opens.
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
        // Kind 16: primary holds the chosen book ids, secondary the database session and tertiary
        // the handler wrapping the download service.
        if (kind == 16) {
            // Push download: after the save step the chosen books (ids) join the service's queue, which then starts.
            PushNotificationDownloadService service = (PushNotificationDownloadService) ((ActionHandler) tertiary).target;
            BookRepository2 books = new BookRepository2(((DatabaseSession) secondary).database);
            for (Object id : (ArrayList) primary) {
                BookItem book = books.findBook((String) id);
                // Ids with no stored book are skipped silently, so the queue can end up shorter
                // than the id list or empty.
                if (book != null) service.downloadQueue.add(book);
            }
            // The queue is processed once, after every found book has been added, not once per
            // book.
            service.processQueue();
            return;
        }
        if (kind == 24) {
            // The shared file is uploaded: its report is kept for sending, then the chosen app starts (as without sharing).
            Activity activity = (Activity) tertiary;
            // Kind 24: the config bundle is inserted as a sync row, then the intent in secondary
            // is started with request code 902, so the result returns to the activity's
            // onActivityResult under that code.
            DatabaseUpgradeHelper.createSyncDao(activity).insertRow((ConfigBundle) primary, true);
            activity.startActivityForResult((Intent) secondary, 902);
            return;
        }
        // For every other kind, primary must be a Handler; posting the variant 11 runnable runs
        // the follow-up on that handler's thread instead of the caller's.
        Handler handler = (Handler) primary;
        handler.post(new TaggedRunnable(this, (byte) 11));
    }

    @Override
    public final void onComplete2() {
        // Shows that billing is not supported. Because the dialog cannot be cancelled, only its
        // positive button, which has no listener and simply closes it, dismisses it.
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
        // Kind 8 looks at the item states in the map. At the first state that is not NORMAL, it
        // scans the whole map: any ERROR shows the error dialog, otherwise the list is refreshed.
        // When every state is NORMAL or the map is empty, the variant 6 runnable is queued on the
        // UI thread and the list is refreshed. For example, {a: NORMAL, b: ERROR} shows the
        // dialog.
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
                // Any other kind just opens the book held in secondary on the list activity held
                // in tertiary.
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
            // Kind 8 opens a local book: the id comes from primary and a boolean flag from the
            // intent in secondary, with false when the extra is missing. Other kinds ignore this
            // callback.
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
        }
    }

    @Override
    public final void pause() {
        // Like release, reset and stop, this only triggers sharing of the current book on the page
        // view activity in tertiary; the static key that is read is not used.
        PageViewActivity activity = (PageViewActivity) tertiary;
        String str = PageViewActivity.keySierra;
        activity.shareBook();
    }

    @Override
    public final void onResponse(
            JSONObject payload, ContentRecord hostActivity) {
        // Applies the server payload to the book in primary, using the list activity's launch URI.
        // A SyncException is only printed, so the caller gets no signal that applying failed.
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

    public final void runPendingTask() {
        switch (this.kind) {
            case 7:
                // Kind 7: the ids in secondary are filtered by the activity's loader. Then loader
                // 1 is restarted, which drops any earlier loader 1 result, with a handler that
                // receives both the full book list and the filtered ids, and forceLoad starts it
                // at once.
                MyBookListActivity activity = (MyBookListActivity) tertiary;
                ArrayList books = (ArrayList) primary;
                ArrayList bookIds = (ArrayList) secondary;
                ArrayList bookIds2 = activity.bookLoader.filterBooks(bookIds);
                ViewModelUtil.createViewModelProvider(activity)
                        .restartLoader(1, null, new BookTaskHandler(activity, books, bookIds2, (byte) 11))
                        .forceLoad();
                return;

            default:
                // kind 28: the pending sync is done; the book is downloaded to the chosen place, then opened
                RadioChoiceListener owner = (RadioChoiceListener) ((WebViewFactoryAdapter) tertiary).delegate;
                // MultiCallbackAdapter wraps this instance, so the task's completion callbacks
                // come back to this object for the chosen book location in primary.
                new AsyncBookTask(
                        owner.activity,
                        owner.book.getBookId(),
                        (Book) primary,
                        new MultiCallbackAdapter(this))
                        .execute(new Void[0]);
                return;
        }
    }

    @Override
    public final void setState(String status, boolean confirm) {
        PageViewActivity activity = (PageViewActivity) tertiary;
        String str = PageViewActivity.keySierra;
        // The reading location is saved with the given status first. When no confirmation is asked
        // for, the book is shared immediately and no dialog is shown.
        activity.saveLocation(status);
        if (!confirm) {
            activity.shareBook();
            return;
        }
        String str2 = (String) primary;
        HashMap hashMap = (HashMap) secondary;
        Resources resources = activity.getResources();
        // The two choices are, in order, "stop" and "read"; passing -1 below leaves neither
        // selected at first.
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
                        new PageViewDialogClickListener(activity, (byte) 1))
                .setCancelable(false);
        // The dialog is kept on the activity. The positive button's listener is replaced only
        // after show(), because getButton returns the button only then, and a listener set this
        // way keeps the dialog open after a click until that listener closes it.
        activity.alertDialog = builder.create();
        activity.alertDialog.show();
        activity.alertDialog
                .getButton(-1)
                .setOnClickListener(new ActionClickListener5(activity, str2, hashMap, (byte) 5));
    }

    @Override
    public final void onConfirm() {
        String token = (String) secondary;
        ChoiceDialog2 dialog = (ChoiceDialog2) primary;
        // The selected value is read as a FontMode; if nothing is selected, the dialog stays open
        // and nothing happens.
        FontMode fontMode = (FontMode) dialog.selectedValue;
        if (fontMode == null) {
            return;
        }
        int ordinal = fontMode.ordinal();
        String serial = null;
        Book bookByToken;
        boolean hasSerialNumber;
        QrCode pendingBook = null;
        // Ordinal 0 with an empty token selects INTERNAL, and with a non-empty token selects
        // CUSTOM plus a QR code built from the token; ordinal 1 selects EXTERNAL; any other
        // ordinal only closes the dialog.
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
        // The serial comes only from a valid QR code. A CUSTOM choice whose code is invalid, for
        // example token "ABC" failing isValid(), still starts the task, but with a null serial.
        if (pendingBook != null
                && (pendingBook.isValid())) {
            serial = pendingBook.getValue();
        }
        ActivityRef controller = (ActivityRef) tertiary;
        // tertiary must wrap a BookInfoServerManagementActivity, which the task receives as both
        // controller and activity; the dialog closes right after the task starts, without waiting
        // for it.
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
        // When no method name is set, the method returns null at once without any lookup.
        if ((s = (String) this.secondary) == null) {
            return null;
        }
        Class[] parameters = (Class[]) this.tertiary;
        Method method = null;
        Class retClass = null;
        try {
            method = clz.getMethod(s, parameters);
            // Bit 1 of the modifiers is Modifier.PUBLIC; getMethod already returns only public
            // methods, so this test is a second check.
            boolean isPublic = (method.getModifiers() & 1) != 0;
            if (!isPublic) {
                method = null;
            }
            if (method == null) {
                return method;
            }
            // A null primary means any return type is accepted.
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
        // An IllegalAccessException is turned into an AssertionError with the method as cause
        // context, while an InvocationTargetException from the call passes on to the caller
        // unchanged.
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
        // When no matching method exists, the call fails with an AssertionError whose message
        // includes the method name from secondary and the receiver.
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

    /**
     * Unwraps the target's own exception: a RuntimeException is rethrown as is, while a checked
     * exception or an Error is wrapped in an AssertionError with the original as cause.
     */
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

    /**
     * Unlike invokeMethod, a missing method or an access failure is ignored, so this call is
     * optional on sockets that lack the method, and any return value is discarded.
     */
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
            // Exceptions thrown by the invoked method are handled as in invokeSafely: runtime
            // exceptions propagate unchanged and everything else becomes an AssertionError with
            // the original as cause.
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
}
