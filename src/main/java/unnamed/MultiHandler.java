/*
 * A single callback object stands in for many listener interfaces, and its kind byte selects which
 * behaviour each interface method runs, with host and payload holding the objects that behaviour
 * casts and uses. Constructors that take only a kind build empty containers: two TreeMaps for kind
 * 12, a HashSet for kind 24, and for kind 27 a badge-type-to-state HashMap in payload plus an
 * entry list in host. The badge helpers and isbn lookups read those kind-27 containers, while
 * static helpers turn numeric codes into enums and fold a per-badge result map into one
 * BookSource5. Kind 18 wraps a book list screen and a queue, so that enqueueGroup and drainQueue
 * run series syncs one at a time. Every callback casts host and payload to what its kind expects,
 * so calling a method on an instance built for another kind fails with a ClassCastException.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;


import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.core.PriorityGoalRow;
import androidx.viewpager.widget.ViewPager;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import org.json.JSONObject;

public class MultiHandler implements EventCallback, ActionListener, RetryCallback, LoadCallback,
        StateCallback, ProgressCallback, ValueConsumer, BadgeStateListener, Callback2, DialogListener,
        UrlListener, ResultCodeListener, TaskListener, InsetsChangeListener, LoadListener, ContentCallback, ResultCallback4 {

    /**
     * Fixed at construction. The switch-based callbacks (d, E, b, c, accept, both onLoaded
     * overloads, onResult, onFailure) branch on it, and the other methods assume it implicitly
     * through their casts.
     */
    public final byte kind;
    /**
     * Untyped on purpose: depending on kind it holds an activity, presenter, view, list or map,
     * and each method casts it without checking.
     */
    public Object host;
    /**
     * Also kind-dependent: a book, intent, isbn, map, queue or Rect, cast in place by whichever
     * method uses it.
     */
    public Object payload;


    /**
     * Only kinds 12, 24 and 27 get containers here. Any other kind leaves host and payload null
     * until the public fields are assigned directly.
     */
    public MultiHandler(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 12: {
                this.host = new TreeMap<Integer, Integer>();
                this.payload = new TreeMap<Integer, Integer>();
                break;
            }
            case 24:{
                this.payload = new HashSet<>();
                break;
            }
            case 27: {
                this.payload = new HashMap<>();
                this.host = new ArrayList<>();
                break;
            }
        }
    }

    /**
     * The boolean is ignored, so this builds the same object as the (host, payload, kind)
     * constructor, only with a different argument order.
     */
    public MultiHandler(byte kind, Object payload, Object host, boolean unused) {
        this.host = host;
        this.payload = payload;
        this.kind = kind;
    }

    public MultiHandler(Object host, Object payload, byte kind) {
        this.host = host;
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * The outer argument is ignored. Kind 13 makes onLoaded(HashMap) look the isbn up in the
     * presenter's repository and makes onResult check the presenter's finish-reading screen.
     */
    public MultiHandler(ContinuationsBookPresenter binding, String isbn, MultiHandler outer) {
        this.host = binding;
        this.payload = isbn;
        this.kind = (byte) 13;
    }

    /**
     * The same text view is stored as both host and payload.
     */
    public MultiHandler(AppCompatTextView tabTextView2) {
        this.host = tabTextView2;
        this.payload = tabTextView2;
        this.kind = (byte) 2;
    }

    /**
     * Kind 28 is the window-insets path in A. The Rect is a scratch buffer that every inset pass
     * overwrites, not a value callers should keep.
     */
    public MultiHandler(ViewPager runnable) {
        this.host = runnable;
        this.payload = new Rect();
        this.kind = (byte) 28;
    }

    /**
     * The queue holds single-entry maps from series id to book group. enqueueGroup fills it and
     * drainQueue starts work for its head.
     */
    public MultiHandler(BaseBookListView screen) {
        this.host = screen;
        this.payload = new ConcurrentLinkedQueue<>();
        this.kind = (byte) 18;
    }


    /**
     * The outer loop over BadgeType values means only entries whose b equals some constant can
     * match, so an entry with a null b never counts. The condition is c set and d clear.
     */
    public final boolean hasMatchingEntry(String isbn) {
        for (BadgeType badge : BadgeType.values()) {
            for (BadgeEntry entry : (ArrayList<BadgeEntry>)this.host) {
                if (isbn.equals(entry.a) && entry.b == badge && entry.c && !entry.d) {
                    return true;
                }
            }
        }
        return false;
    }

    // Kind 27 (ConfigSync.cache): the server answered with states; false while nothing came back.
    public final boolean isReady() {
        // A cast failure here means the instance was not built as kind 27. The map stays empty
        // until putMapping or fillAll writes to it.
        return !((HashMap) this.payload).isEmpty();
    }

    // Kind 27: some badge is in an active state (as listActiveKeys reads them).
    public final boolean isEnabled() {
        // This builds the whole key list just to test emptiness, so it costs one pass over the
        // map.
        return !listActiveKeys().isEmpty();
    }

    // Kind 27: the server's entries hold the book as applying (guess: registered = c, allowed = d).
    public final boolean isRegistered(String isbn) {
        // Any entry for the isbn with c set counts, whatever its badge type.
        for (BadgeEntry entry : (ArrayList<BadgeEntry>) this.host) {
            if (isbn.equals(entry.a) && entry.c) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart of isRegistered that tests d instead of c, again ignoring the badge type.
     */
    public final boolean isAllowed(String isbn) {
        for (BadgeEntry entry : (ArrayList<BadgeEntry>) this.host) {
            if (isbn.equals(entry.a) && entry.d) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasMatchingEntry but with d required to be set, so for a given entry at most
     * one of the two methods can be true.
     */
    public final boolean hasVisibleEntry(String isbn) {
        for (BadgeType badge : BadgeType.values()) {
            for (BadgeEntry entry : (ArrayList<BadgeEntry>)this.host) {
                if (isbn.equals(entry.a) && entry.b == badge && entry.c && entry.d) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every BadgeType key gets the same value, which produces a map in the shape resolveState and
     * applyFlags take.
     */
    public static HashMap mapAllTo(BookSource5 value4) {
        HashMap result = new HashMap<>();
        for(BadgeType badge : BadgeType.values()) {
            result.put(badge, value4);
        }
        return result;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. getDir creates the directory when it is missing.
     */
    public static File getPrivateDir(Context context) {
        return context.getDir(StringDecoder.A(78, ""), 0);
    }

    public static void applyFlags(Context context, HashMap map1) {
        Object c;
        Iterator iterator = map1.entrySet().iterator();
        Object b;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BadgeType type = (BadgeType) entry.getKey();
            c = BookSource5.GRANTED;
            b = entry.getValue();
            // The stored flag is true only when the value is the GRANTED constant, so FAILED,
            // BLOCKED or a null value clears it. resolveState reads these flags again on the next
            // call.
            AppSettings.setPermissionGranted(context, type.a, c == b);
        }
    }

    // g wins at once; a disabled badge with state b yields b; an enabled one takes its state unless b was already chosen
    public static BookSource5 resolveState(Context context, HashMap map) {
        StringDecoder.A(1155, "");
        Objects.toString(map);
        BookSource5 result = null;
        // Worked case: X maps to GRANTED with its flag off, so result becomes GRANTED. Then Y maps
        // to FAILED with its flag on, but result is already GRANTED, so it stays GRANTED. An empty
        // map returns null. A live entry with a null value overwrites an earlier non-GRANTED
        // result with null.
        for (BadgeType entry : BadgeType.values()) {
            Objects.toString(entry);
            StringDecoder.A(69, "");
            Objects.toString(map.get(entry));
            // The flag read here is the one applyFlags wrote on an earlier result, so the outcome
            // depends on state from previous calls.
            boolean live = AppSettings.isPermissionGranted(context, entry.a);
            entry.toString();
            StringDecoder.A(59, "");
            Object source3 = map.get(entry);
            // BLOCKED short-circuits, so entries visited later cannot change the answer. HashMap
            // order therefore does not matter for this case.
            if (source3 == BookSource5.BLOCKED) {
                return BookSource5.BLOCKED;
            }
            if (!live) {
                if (map.get(entry) == BookSource5.GRANTED) {
                    result = BookSource5.GRANTED;
                }
            } else if (map.get(entry) != BookSource5.GRANTED && result != BookSource5.GRANTED) {
                result = (BookSource5) map.get(entry);
            }
            StringDecoder.A(1089, "");
            Objects.toString(result);
        }
        return result;
    }

    /**
     * Only badge codes 1 to 4 produce an entry, and any other code is skipped. Each value is the
     * BadgeState name followed directly by "true" or "false" from the visibility setting, with no
     * separator.
     */
    public static HashMap buildStateMap(Context context) {
        HashMap map2 = new HashMap<>();
        for (BadgeType badgeType : BadgeType.values()) {
            byte b2 = badgeType.a;
            if (b2 == 1) {
                String value = stateFromCode(1).name() + "" + AppSettings.isBadgeVisible(context, 1);
                map2.put(StringDecoder.A(-30, ""), value);
            } else if (b2 == 2) {
                String value = stateFromCode(2).name() + "" + AppSettings.isBadgeVisible(context, 2);
                map2.put(StringDecoder.A(3, ""), value);
            } else if (b2 == 3) {
                String value = stateFromCode(3).name() + "" + AppSettings.isBadgeVisible(context, 3);
                map2.put(StringDecoder.A(73, ""), value);
            } else if (b2 == 4) {
                String value = stateFromCode(4).name() + "" + AppSettings.isBadgeVisible(context, 4);
                map2.put(StringDecoder.A(6, ""), value);
            }
        }
        return map2;
    }

    private final void discardMap(HashMap map) {
    }

    /**
     * The head is read with element, not removed, so it stays in the queue while its task runs.
     * enqueueGroup calls this only when its own offer made the size exactly one.
     */
    public final void drainQueue() {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.payload;
        if (!queue.isEmpty()) {
            HashMap map = (HashMap) queue.element();
            // Each queued map has exactly one entry, so its first key is the group's series id.
            Integer key = (Integer) ((Map.Entry) map.entrySet().iterator().next()).getKey();
            BaseBookListView screen = (BaseBookListView) this.host;
            Context context = screen.activity;
            SQLiteDatabase database = screen.database;
            // The dispatcher carries this handler and the queued map, so the task's completion can
            // refer back to this queue and the group being synced.
            ActionDispatcher dispatcher = new ActionDispatcher(this, map, (byte) 28);
            QueryTask task = new QueryTask((byte) 1);
            task.b = context;
            task.d = database;
            task.c = key;
            task.e = dispatcher;
            task.a(new Void[0]);
        }
    }

    /**
     * An empty map returns false, not vacuously true. Otherwise every value must be the expected
     * constant: for example {X: s, Y: s} with s gives true, and one different or null value gives
     * false.
     */
    public final boolean allValuesEqual(BadgeState expected) {
        HashMap map = (HashMap) this.payload;
        boolean allEqual = true;
        if (!map.isEmpty()) {
            for (Object entry : map.entrySet()) {
                if (expected != ((Map.Entry) entry).getValue()) {
                    allEqual = false;
                    break;
                }
            }
        } else {
            allEqual = false;
        }
        return allEqual;
    }

    /**
     * Membership is tested against a freshly built list, so it reflects the map at the moment of
     * the call.
     */
    public final boolean isInList(BadgeType badge) {
        return listActiveKeys().contains(badge);
    }

    /**
     * The d field is not checked, so this is true whenever hasMatchingEntry or hasVisibleEntry
     * would be true for this badge.
     */
    public final boolean matchesEntry(String isbn, BadgeType badge) {
        for (BadgeEntry entry : (ArrayList<BadgeEntry>) this.host) {
            if (isbn.equals(entry.a) && entry.b == badge && entry.c) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the value for every BadgeType key, including keys that putMapping had already
     * set.
     */
    public final void fillAll(BadgeState state) {
        HashMap map = (HashMap) this.payload;
        BadgeType[] allValues = BadgeType.values();
        for (BadgeType b : allValues) {
            map.put(b, state);
        }
    }

    /**
     * An unknown badge code is ignored. An unknown state code still stores the key with a null
     * value, which listActiveKeys and allValuesEqual treat as not matching.
     */
    public final void putMapping(int badError, int commError) {
        BadgeType badgeBad = MultiHandler.badgeFromCode(badError);

        if (badgeBad != null) {
            ((HashMap) this.payload).put(badgeFromCode(badError), stateFromCode(commError));
        }
    }

    /**
     * Linear scan over the constants that returns the first whose a equals code, or null when none
     * does.
     */
    public static BadgeState stateFromCode(Integer code) {
        for (BadgeState state : BadgeState.values()) {
            if (state.a == code) {
                return state;
            }
        }
        return null;
    }

    /**
     * Same lookup as stateFromCode but over BadgeType, and it also returns null for an unknown
     * code.
     */
    public static BadgeType badgeFromCode(Integer code) {
        for (BadgeType badge : BadgeType.values()) {
            if (badge.a == code) {
                return badge;
            }
        }
        return null;
    }

    /**
     * Reverse lookup on the kind-12 payload map. Keys are scanned in ascending order, so if two
     * keys map to the value the smaller key wins. When nothing matches the result is 1, so a
     * caller cannot tell that case apart from a real key of 1.
     */
    public final int keyForValue(int value) {
        TreeMap map = (TreeMap) this.payload;
        for (Object key : map.keySet()) {
            Integer keyValue = (Integer) key;
            Integer mapped = (Integer) map.get(keyValue);
            if (mapped != null && mapped == value) {
                return keyValue;
            }
        }
        return 1;
    }


    /**
     * The first task is removed before it starts, and its callback receives the shortened list, so
     * the tasks run in list order. Once the list is empty, the payload's onPause runs in place of
     * another task.
     */
    public final void runNext(List list) {
        if (!list.isEmpty()) {
            ((TabRequestTask) list.remove((int) 0)).startRequest(new ForwardingCallback(this, list, (byte) 0));
        } else {
            ((CommonUtils) this.payload).onPause();
        }
    }

    @Override
    public void a(int position, float offset) {
    }

    @Override
    public final void accept(Object o) {
        // Kind 26 treats the argument as a Boolean. Every other kind treats it as a Uri and fills
        // an intent for a screen launched from the reader.
        if (this.kind == 26) {
            // the new highlight (id in payload) is on the page: it is stored as syncHighlights stores the view's own
            PageViewActivity a = ((SearchPopupView) ((ActionClickListener9) ((ReaderActionHandler) this.host).target).target).activity;
            // Only Boolean.TRUE triggers the lookup. False, null or any other object leaves the
            // highlight unstored.
            JSONObject h = Boolean.TRUE.equals(o) ? a.findHighlight((String) this.payload) : null;
            if (h != null) {
                a.cacheDatabase.importJson(a.bookId2, a.getEdgePageNumber(true), PageViewActivity.normalizeEmpty(h.toString()), a.bookPageView.getTotalPageCount());
            }
            return;
        }
        // For these kinds host must be the reader activity and payload the intent being filled.
        // The intent is then launched with request code 15.
        Uri uri = (Uri) o;
        PageViewActivity pvActivity = (PageViewActivity) this.host;
        Intent intent = (Intent) this.payload;
        ClientStreamTracer$1.equals("", 275);
        Objects.toString(uri);
        String uriString = uri.toString();
        ArrayList list = pvActivity.buildChapterList();
        intent.putExtra(ClientStreamTracer$1.equals("", 67), list);
        intent.putExtra(ClientStreamTracer$1.equals("", 3249), (Serializable) pvActivity.bookItem);
        String path;
        if (StringUtils2.isNullOrEmpty(uriString) || !uriString.contains("")) {
            path = uriString;
        } else {
            path = uriString.substring(0, uriString.indexOf(""));
        }
        // matchedPath ends up equal to path if any table-of-contents entry matches, and otherwise
        // stays null; the extra is then written as null. When there is no table of contents at
        // all, that extra is not written.
        UriReference[] entries = pvActivity.getTableOfContents();
        if (entries != null) {
            String matchedPath = null;
            for (UriReference entry : entries) {
                String entryPath = entry.getUri() == null ? "" : entry.getUri().getPath();
                if (!StringUtils2.isNullOrEmpty(entryPath)) {
                    if (entryPath.contains("")) {
                        entryPath = entryPath.substring(0, entryPath.indexOf(""));
                    }
                    if (entryPath.equals(path)) {
                        matchedPath = path;
                    }
                }
            }
            intent.putExtra(ClientStreamTracer$1.equals("", 1935), matchedPath);
        }
        ViewHelpers.putStringExtra("", 148, intent, path);
        intent.putExtra(ClientStreamTracer$1.equals("", 1089), pvActivity.getAuthor());
        intent.putExtra(ClientStreamTracer$1.equals("", 82), pvActivity.bookItem.getBookId());
        intent.putExtra(ClientStreamTracer$1.equals("", 3), pvActivity.bookItem.getContentId());
        intent.putExtra(ClientStreamTracer$1.equals("", 38), pvActivity.bookTitle);
        intent.putExtra(ClientStreamTracer$1.equals("", -17), uriString);
        // The same getEdgePageNumber(true) call is used by the kind-26 branch, so both paths
        // record the same page.
        int pageIndex = pvActivity.getEdgePageNumber(true);
        intent.putExtra(ClientStreamTracer$1.equals("", 585), pageIndex);
        // The total page count is added only while the gesture helper's flag is false, so the
        // launched screen must cope without that extra.
        if (!pvActivity.bookPageView.gestureHelper.flag) {
            intent.putExtra(ClientStreamTracer$1.equals("", -87), pvActivity.bookPageView.getTotalPageCount());
        }
        // Only a DownloadedBook sets this flag to true, together with its file name. Other book
        // types send false and no file name.
        boolean isSharedBook = false;
        if (pvActivity.bookItem instanceof DownloadedBook) {
            intent.putExtra(ClientStreamTracer$1.equals("", -4), ((DownloadedBook) pvActivity.bookItem).fileName);
            isSharedBook = true;
        }
        intent.putExtra(ClientStreamTracer$1.equals("", 2475), isSharedBook);
        // Whatever handles the activity result must compare against request code 15 to pick up
        // this screen's answer.
        pvActivity.startActivityForResult(intent, 15);
    }

    @Override
    public final void d(String value) {
        // Kind 1 builds the URL for the additional-login screen. Every other kind, including kind
        // 16 forwarded from onLoaded, builds it for LoginActivity.
        switch (this.kind) {
            case 1: {
                StringDecoder.A(-84, "");
                StringDecoder.A(855, "");
                String format = StringDecoder.A(6, "");
                String secondArg = StringDecoder.A(32, "");
                // The incoming value is the first format argument, followed by two more fixed
                // decoded strings. The result becomes the path passed to UrlParamBuilder.
                String formatted = String.format(format, value, secondArg, StringDecoder.A(163, ""));
                String url = UrlParamBuilder.buildUrl((Context) this.payload, formatted);
                String.format(StringDecoder.A(175, ""), url);
                CookieUtils.clearCookies(null);
                AdditionalLoginActivity c = (AdditionalLoginActivity) this.host;
                // pending is set before loadUrl, so it is already true when any page callback
                // triggered by the load runs.
                c.pending = true;
                c.webView.loadUrl(url, c.buildRequestHeaders());
                return;
            }
            default: {
                // The template gets the value plus LoginActivity.loginScheme, and the screen's
                // extra headers go with the request.
                String formatted = String.format(ClientStreamTracer$1.equals("", 123), value, LoginActivity.loginScheme);
                String url = UrlParamBuilder.buildUrl((Context) this.payload, formatted);
                String.format(ClientStreamTracer$1.equals("", 39), url);
                LoginActivity c = (LoginActivity) this.host;
                c.webView.loadUrl(url, c.buildExtraHeaders());
                return;
            }
        }
    }

    @Override
    public final void E() {
        // Only kind 6 does anything. onLoaded(String) also routes kind 6 here, ignoring the string
        // it received.
        switch (this.kind) {
            case 6: {
                BookItem book = (BookItem) this.payload;
                BookListActivity c = (BookListActivity) this.host;
                // A readable book opens at once and skips the network and account steps.
                if (book.isReadable(c)) {
                    c.openBook2(book);
                    return;
                }
                // Without a network a toast is shown and the method returns before
                // dismissProgressDialog is called.
                if (!CommonUtils.isNetworkConnected(c)) {
                    Toast.makeText(c, 2131886821, 0).show();
                    return;
                }
                Book account = PrefKeys.getSavedBook(c);
                // With no saved account, startReading is skipped but the loadBookContent step
                // below can still run.
                if (account != null) {
                    new ShelfActionHandler(c, (byte) 26).startReading(c, c.bookStore, (BookItem) this.payload, account, false);
                }
                // unless busy (as the shelf's twin), the book goes on to its download step, then the loading dialog closes
                if (!PrefKeys.isBusy(c)) {
                    c.loadBookContent(book);
                }
                c.dismissProgressDialog();
                return;
            }
        }
    }


    @Override
    public final void onHide() {
        // Host is the purchase click listener, whose activity opens the payload book under the
        // listener's item name.
        PurchaseClickListener c = (PurchaseClickListener) this.host;
        ContinuationsPurchaseActivity activity = c.activity;
        activity.openBook((BookItem) this.payload, c.item.name);
    }


    // Kind 0: the download screen's book (payload) is fetched.
    @Override
    public final void onFinished() {
        DownloadStatusActivity c = (DownloadStatusActivity) this.host;
        // The event is tracked with two screen texts and this class name before the fetch starts.
        DialogUtil.trackEvent(c, c.getText(2131886981), MultiHandler.class.getName(), c.getText(2131886965));
        ShelfActionHandler carrierBounded = new ShelfActionHandler(c, (byte) 26);
        // Both boolean arguments are false. The same ShelfActionHandler kind 26 is used by E for
        // startReading.
        carrierBounded.processBookAsync(c.dataStore, (BookItem) this.payload, false, false);
    }

    // Kind 0: the download screen's permission dialog was answered; the book (payload) is fetched.
    @Override
    public final void refresh() {
        onFinished();
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 1: {
                AdditionalLoginActivity c = (AdditionalLoginActivity) this.host;
                Pattern pattern = AdditionalLoginActivity.redirectPattern;
                // The redirect pattern read on the line above is not used. Only the blank page
                // load has an effect.
                c.loadBlankPage();
                return;
            }
            case 5: {
                BookDetailViewActivity c2 = (BookDetailViewActivity) this.host;
                // The dialog cannot be cancelled by touching outside it. Its button and cancel
                // handling come from a DialogClickListener6 of kind 9 and a CancelListener2 of
                // kind 2.
                Dialog create = new AlertDialog.Builder(c2).setMessage(c2.getString(2131887372)).setPositiveButton(2131887352, new DialogClickListener6((byte) 9)).setOnCancelListener(new CancelListener2((byte) 2)).create();
                create.setCancelable(false);
                create.show();
                return;
            }
            default: {
                LoginActivity c3 = (LoginActivity) this.host;
                String patternText = LoginActivity.redirectUrl;
                c3.loadLoginPage();
                return;
            }
        }
    }

    @Override
    public final void c(ResultCode resultCode) {
        switch (this.kind) {
            case 8: {
                // For kind 8 the host is a MultiCallback whose first element is the preferences
                // screen, the same path l uses.
                BookshelfSetPreferenceActivity c = (BookshelfSetPreferenceActivity) ((MultiCallback) this.host).first;
                c.dismissProgress();
                // Any code other than SUCCESS, including null, turns the auto-sync switch off,
                // clears the set state and shows a toast.
                if (ResultCode.SUCCESS != resultCode) {
                    c.autoSyncSwitch.setChecked(false);
                    c.setBookshelfSetState(false);
                    Toast.makeText(c, 2131886168, 0).show();
                    return;
                }
                c.setBookshelfSetState(true);
                return;
            }
            default: {
                BookshelfViewPagerActivity c2 = (BookshelfViewPagerActivity) this.host;
                // Only FAILED shows the confirm dialog. SUCCESS, any other code and null all go on
                // to handleAction.
                if (ResultCode.FAILED != resultCode) {
                    c2.handleAction((ShelfAction) this.payload, true);
                    return;
                }
                MultiDownloadTask.showConfirmDialog(c2);
                return;
            }
        }
    }


    public final File getFileFor(Context context, String str) {
        // The returned File is not created here. It only names a path inside the private directory
        // from getPrivateDir.
        String fileName = ByteBox.resolveLibraryFileName(str);
        return new File(getPrivateDir(context), fileName);
    }


    @Override
    public final void onResult(HashMap map) {
        switch (this.kind) {
            case 13: {
                ContinuationsBookPresenter helper = (ContinuationsBookPresenter) this.host;
                boolean allMatch = true;
                // An empty map counts as all COMPLETED, so it reloads the finish-reading screen.
                for (Object entry : map.entrySet()) {
                    if (BookSource5.COMPLETED != ((Map.Entry) entry).getValue()) {
                        allMatch = false;
                        break;
                    }
                }
                if (allMatch) {
                    FinishReadingActivity activity = helper.activity;
                    activity.loadData();
                    return;
                }
                // With mixed results, for example {A: COMPLETED, B: LOGIN_REQUIRED}, the login
                // screen opens once because of the break. Any other non-completed result does
                // nothing.
                for (Object entry : map.entrySet()) {
                    if (BookSource5.LOGIN_REQUIRED == ((Map.Entry) entry).getValue()) {
                        AppDataResetter.openLoginScreen(helper.activity);
                        break;
                    }
                }
                return;
            }
            case 15: {
                BaseReaderActivity bsa = (BaseReaderActivity) this.host;
                // BLOCKED and FAILED each pick a message. GRANTED only stores the flags and skips
                // the refresh, the toast and the count update.
                BookSource5 resultState = resolveState(bsa, map);
                String msg;
                if (resultState == BookSource5.BLOCKED) {
                    msg = bsa.getString(2131887169);
                } else if (resultState == BookSource5.FAILED) {
                    msg = bsa.getString(2131887167);
                } else {
                    msg = null;
                }
                if (resultState == BookSource5.GRANTED) {
                    applyFlags(bsa, map);
                    return;
                }
                // a badge state changed: the book list shows it when it is next in front (read as BookOpener2.c)
                MyBookListActivity.needsRefresh = true;
                if (msg != null) {
                    Toast.makeText(bsa, msg, 1).show();
                }
                BaseReaderActivity.updateBadgeCounts(bsa);
                applyFlags(bsa, map);
                return;
            }
            default: {
                return;
            }
        }
    }

    // The login request (BookTask's server login) answered: kind 1 the additional login's auth code,
    // kind 16 the login screen's social sign-in; the answer is the value that d loads the store's page with.
    @Override
    public final void onLoaded(String result) {
        // Kinds 6 and 9 ignore the string and rerun E or onComplete. Kinds 1 and 16 pass it to d,
        // where kind 16 falls into d's LoginActivity branch.
        switch (this.kind) {
            case 6:
                E();
                return;
            case 9:
                onComplete();
                return;
            case 1:
            case 16:
                d(result);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailure() {
        // Each login kind shows its own screen's error dialog, and other kinds ignore the failure.
        switch (this.kind) {
            case 1:
                ((AdditionalLoginActivity) this.host).showErrorDialog();
                return;
            case 16:
                ((LoginActivity) this.host).showLoadErrorDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoaded(HashMap map) {
        switch (this.kind) {
            case 13: {
                ContinuationsBookPresenter bookRepository = (ContinuationsBookPresenter) this.host;
                // Case 13 ignores the map. It looks up the isbn held in payload and does nothing
                // when no book matches.
                BookItem fetchFirstBookByIsbnFilteredByState = bookRepository.bookRepository.findBook((String) this.payload);
                if (fetchFirstBookByIsbnFilteredByState == null) {
                    return;
                }
                // The DialogResultHandler of kind 5 carries this handler, the found book and the
                // isbn, so the permission answer can act on that book.
                CommonUtils.showPermissionDialog(bookRepository.activity, true, new DialogResultHandler(this, fetchFirstBookByIsbnFilteredByState, (String) this.payload, (byte) 5), null);
                return;
            }
            case 15: {
                BaseReaderActivity c = (BaseReaderActivity) this.host;
                BookSource5 state = resolveState(c, map);
                // States other than GRANTED and BLOCKED, including null, are silent here. Unlike
                // onResult, this path shows no FAILED message.
                if (BookSource5.GRANTED != state) {
                    if (BookSource5.BLOCKED == state) {
                        Toast.makeText(c, c.getString(2131887169), 1).show();
                    }
                } else {
                    BaseReaderActivity source = (BaseReaderActivity) this.payload;
                    // After a grant, badge counts are refreshed only when the screen in payload is
                    // the shelf pager or the my-book list.
                    if (source instanceof BookshelfViewPagerActivity || source instanceof MyBookListActivity) {
                        BaseReaderActivity.updateBadgeCounts(c);
                    }
                }
                // Flags are stored for every resolved state, so the next resolveState call sees
                // them.
                applyFlags(c, map);
                return;
            }
            default: {
                // The default kind ignores the map and refreshes the book whose id is in payload,
                // with both flags set to true.
                MyBookListActivity c2 = (MyBookListActivity) this.host;
                c2.refreshBook((String) this.payload, true, true);
                return;
            }
        }
    }


    /**
     * The list follows HashMap iteration order, not enum order, and a null value never counts as
     * active.
     */
    public final ArrayList listActiveKeys() {
        ArrayList result = new ArrayList<>();
        for (Object item : ((HashMap) this.payload).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (BadgeState.b == entry.getValue() || BadgeState.d == entry.getValue()) {
                result.add((BadgeType) entry.getKey());
            }
        }
        return result;
    }


    // Queues a sync for the group's first book unless one is already queued or it ran too recently
    public final void enqueueGroup(BookGroup header) {
        // The group must contain at least one book, and its first book's series id must not be
        // null, because it is unboxed on the next line.
        List books = header.items;
        Integer key = ((BookItem) books.get(0)).getSeriesId();
        int count = key;
        // The stored time is read before the network check, so offline calls still touch the
        // tracker.
        long timeIssued = ((BaseBookListView) this.host).progressTracker.getStoredCount(count);
        long deviceTime = System.currentTimeMillis();
        if (!CommonUtils.isNetworkConnected(((BaseBookListView) this.host).activity)) {
            return;
        }
        ConcurrentLinkedQueue pending = (ConcurrentLinkedQueue) this.payload;
        // Synchronising on the queue makes the duplicate-key scan see a stable queue. A series
        // already waiting is not queued a second time.
        synchronized (pending) {
            Iterator iterator = ((ConcurrentLinkedQueue) this.payload).iterator();
            while (iterator.hasNext()) {
                if (((HashMap) iterator.next()).containsKey(key)) {
                    return;
                }
            }
        }
        // A series with an existing record is re-queued only once it is old enough. For example,
        // if the limit were 300000, a record 60000 ms old is skipped and one 400000 ms old is
        // queued.
        if (((BaseBookListView) this.host).progressTracker.hasEntries(count)) {
            long j = deviceTime - timeIssued;
            // the series cache's age limit (CacheDuration), as BookListAdapter4 compares it before it fetches a series again
            if (j <= CacheDuration.cacheDurationMillis) {
                return;
            }
            HashMap entry = new HashMap<>();
            entry.put(key, header);
            ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.payload;
            queue.offer(entry);
            // A size of one means the queue was empty before this offer, so no task is running and
            // this call starts one. Larger sizes wait behind the running head.
            if (queue.size() == 1) {
                drainQueue();
            }
        } else {
            ((BaseBookListView) this.host).progressTracker.insertStatus(count);
            HashMap entry2 = new HashMap<>();
            entry2.put(key, header);
            ConcurrentLinkedQueue queue2 = (ConcurrentLinkedQueue) this.payload;
            queue2.offer(entry2);
            if (queue2.size() == 1) {
                drainQueue();
            }
        }
    }


    @Override
    public final WindowInsetsCompat A(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewGroup layout = (ViewPager) this.host;
        // The pager applies the insets first. If it consumes them, the children are not visited.
        WindowInsetsCompat consumed = ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
        if (consumed.isConsumed()) {
            return consumed;
        }
        // The Rect starts with the pager's insets. Each child then gets the same original insets,
        // not a shrunk copy, and every side keeps the smallest value returned. For example, top 24
        // with children returning 24 and 0 leaves top 0.
        Rect rect = (Rect) this.payload;
        rect.left = consumed.getSystemWindowInsetLeft();
        rect.top = consumed.getSystemWindowInsetTop();
        rect.right = consumed.getSystemWindowInsetRight();
        rect.bottom = consumed.getSystemWindowInsetBottom();
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat windowInsetsCompat2 = ViewCompat.dispatchApplyWindowInsets(layout.getChildAt(i), consumed);
            rect.left = Math.min(windowInsetsCompat2.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(windowInsetsCompat2.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(windowInsetsCompat2.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(windowInsetsCompat2.getSystemWindowInsetBottom(), rect.bottom);
        }
        return consumed.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final void f() {
        // The payload must be an Activity. The positive button has no listener, so tapping it only
        // closes the dialog, and key presses go to a KeyDismissListener of kind 26.
        new AlertDialog.Builder((Activity) this.payload).setMessage(2131886354).setPositiveButton(2131887352, null)
                .setOnKeyListener(new KeyDismissListener((byte) 26)).show();
    }



    @Override
    public final void v() {
        // The book opens directly when marked is set or when StorageUtils reports all files
        // present. Otherwise a message dialog with a permission listener appears and nothing
        // opens.
        Activity activity = (Activity) this.payload;
        DownloadedBook c = (DownloadedBook) this.host;
        if (c.marked) {
            c.open(activity);
        } else if (StorageUtils.hasAllFiles(activity)) {
            c.open(activity);
        } else {
            new MultiActionHandler(activity, (byte) 26).showMessageDialog(activity.getString(2131886863), new PermissionDialogListener(activity, (byte) 0));
        }
    }



    @Override
    public final void k(JSONObject jSONObject, ContentRecord record) {
        // The JSON and record arguments are ignored. A new repository over the screen's database
        // loads the payload book with the flag true.
        BookDetailViewActivity c = (BookDetailViewActivity) this.host;
        BookRepository2 a = new BookRepository2(c.database);
        c.startBookLoad((BookItem) this.payload, a, true);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
        }

    }


    @Override
    public final void onComplete() {
        // onLoaded(String) also reaches this path for kind 9, and c's default branch makes the
        // same handleAction call.
        BookshelfViewPagerActivity c = (BookshelfViewPagerActivity) this.host;
        c.handleAction((ShelfAction) this.payload, true);
    }


    @Override
    public final void onShow() {
        // The purchase screen finishes the payload book's item by id, with the flag true.
        String j0 = ((BookItem) this.payload).getBookId();
        TaskManager.finishItem(((PurchaseClickListener) this.host).activity, j0, true);
    }


    @Override
    public final void l(Long l) {
        // Books are moved to the shelf id given, and shelves to 0, both under the payload string.
        // Only after both writes are the set state and the background task started, so the task
        // sees the moved data.
        BookshelfSetPreferenceActivity c = (BookshelfSetPreferenceActivity) ((MultiCallback) this.host).first;
        c.pageDao.transferBooks(l, (String) this.payload);
        c.pageDao.transferShelves(0L, (String) this.payload);
        c.setBookshelfSetState(true);
        new BookAsyncTask(c, new TaggedHandler(this, (byte) 21)).execute(new Void[0]);
    }

}
