/*
 * Routes callbacks from views, coroutines, billing, Firestore, the login page and SQLite into one
 * object, where the kind byte picks the behaviour of multi-role methods and target holds the
 * object each behaviour casts and acts on. Nothing checks that target matches kind, so a hub built
 * with the wrong pair fails with a ClassCastException on its first call. The database methods read
 * target as an SQLiteDatabase: insertRecord and deleteRecord write rows, and queryBooks,
 * queryBookDetails and queryPages copy rows into arrays indexed by cursor position. queryCursor
 * finds one row by id for loadDateFormat. The descriptor constructor stores a ParcelFileDescriptor
 * in a TaskHandler, and openDescriptor and getValue rewind it and hand it back.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
import com.google.firebase.firestore.DocumentReference;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

import kotlin.Result;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * One class serving many callback roles; kind selects the role and target holds its state.
 * Each decoded key is chosen by a branch on a runtime seed value.
 */
public final class CallbackHub
implements ResultCallback4,
EventConsumer,
StringCallback,
Notification2,
ViewerCallback,
LoadCallback,
JsonCallback,
ResultCallback,
ActivityEventListener,
SuccessListener, com.google.android.gms.tasks.OnSuccessListener,
PurchasesListener,
View.OnClickListener {
    /**
     * Set once in a constructor and read by the switches in accept, onSuccess, onPurchasesUpdated,
     * onComplete and toString; the descriptor constructor fixes it at 23.
     */
    public final byte kind;
    /**
     * Not final and not checked; each method casts it to the type its own role needs, so one hub
     * serves one role only.
     */
    public Object target;

    // 1: a click on the cover closes the cover dialog.
    @Override
    public final void onClick(View view) {
        // onClick does not look at kind, so any hub registered as a click listener must hold a
        // CoverDialog.
        CoverDialog coverDialog = (CoverDialog) this.target;
        // The isShowing test means a click on a dialog that is already hidden does nothing.
        if (coverDialog.isShowing()) {
            coverDialog.dismiss();
        }
    }

    /**
     * The caller must pair the kind with a target of the matching type.
     */
    public CallbackHub(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    private final void resetState() {
    }

    // Kind 12: LinkAreaHighlighter's link-area views, handed on to the provider it holds.
    public final void setViews(View[] views) {
        // The state field is cast to CallbackHub, so the call below runs setViews on that second
        // hub, which reads its own target as a LinkAreaHighlighter in turn; the chain ends at a
        // highlighter whose state is null.
        CallbackHub state = (CallbackHub) ((LinkAreaHighlighter) this.target).state;
        if (state == null) {
            return;
        }
        ((CallbackHub) state).setViews(views);
    }

    /**
     * Follows the same path as setViews: a null state drops the views with no effect, and any
     * other state forwards them.
     */
    public final void hideViews(View[] views) {
        CallbackHub state = (CallbackHub) ((LinkAreaHighlighter) this.target).state;
        if (state == null) {
            return;
        }
        ((CallbackHub) state).hideViews(views);
    }

    /**
     * The descriptor sits in the target of a kind-21 TaskHandler, and openDescriptor reads it back
     * from there.
     */
    public CallbackHub(ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 23;
        this.target = new TaskHandler(parcelFileDescriptor, (byte) 21);
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            // Kind 4 resumes the coroutine continuation held in target, passing in the result of
            // comparing the received Boolean with Boolean.TRUE, so the suspended caller gets that
            // boolean back.
            case 4: {
                Boolean value = (Boolean) object;
                ((kotlin.coroutines.Continuation) this.target).resumeWith(Checks.areEqual(value, Boolean.TRUE));
                return;
            }
            // Every kind other than 4 lands here and casts the value to String and target to
            // PageMenuClickListener.
            default: {
                String string = (String) object;
                boolean empty = KanaTextUtils.isNullOrEmpty(string);
                // 22: the search popup's first selection button (PageMenuClickListener kind 3): the selected text
                // opens, else the page's selection ends.
                SearchPopupView menu = ((PageMenuClickListener) this.target).owner;
                // A non-empty string is normalised and passed to FileUtils2.open with the activity
                // and code 17; otherwise the page view's selection is cleared so that no highlight
                // is left.
                if (!empty) {
                    FileUtils2.open(menu.activity, PageViewActivity.normalizeEmpty(string), 17);
                    return;
                }
                menu.activity.bookPageView.clearSelection();
                return;
            }
        }
    }

    public final ParcelFileDescriptor openDescriptor() {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ((TaskHandler) this.target).target;
        try {
            // Seeking to offset 0 lets every reader start at the beginning of the file, wherever
            // earlier reads left the shared position; the same descriptor object is returned and
            // not a duplicate.
            Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
            return parcelFileDescriptor;
        } catch (ErrnoException errnoException) {
            // The ErrnoException is wrapped in an IOException and thrown through sneakyThrow so
            // the method needs no throws clause; sneakyThrow itself throws, so the throw keyword
            // here never runs.
            throw sneakyThrow(new IOException(errnoException));
        }
    }

    @Override
    public final void execute() {
        // The prompt dialog is shown first, and only then is the activity's bookManager field
        // cleared.
        PreviousFlipperActivity activity = (PreviousFlipperActivity) this.target;
        activity.showPromptDialog();
        activity.bookManager = null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.kind) {
            // Only the default branch exists, so every kind treats the value as a Firestore
            // DocumentReference and target as a SubscriptionHelper.
            default: {
                DocumentReference reference = (DocumentReference) object;
                SubscriptionHelper helper = (SubscriptionHelper) this.target;
                // The branch test holds for any seed where no overflow happens: with seed 7, (7 <<
                // 1) % 7 is 14 % 7, which is 0, so the empty string is chosen. The other branch
                // runs only when the shift or product overflows int, and a seed of 0 throws
                // ArithmeticException; the same test guards every decoded key below.
                int seed = ClientStreamTracer$1.equals();
                String s = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 34) : "";
                ClientStreamTracer$1.equals(s, 6);
                reference.getId();
                // The id is stored through the helper's context before the callback hears SUCCESS,
                // so the callback can rely on the stored id.
                PrefKeys.saveDocumentId(helper.context, reference.getId());
                ((StartCallback) helper.callback).onResult(ResultCode.SUCCESS);
                return;
            }
        }
    }

    @Override
    public final void onMessage(String string) {
        // A null or empty message returns before the cookie managers are touched.
        if (KanaTextUtils.isNullOrEmpty(string)) {
            return;
        }
        // CookieSyncManager.createInstance must run before the getInstance().sync() calls in the
        // loop.
        CookieSyncManager.createInstance((LoginActivity) this.target);
        CookieManager cookieManager = CookieManager.getInstance();
        String[] entries = string.split("");
        // Each entry is trimmed and split again; an entry that does not give exactly two parts is
        // skipped.
        for (int i = 0; i < entries.length; i++) {
            String[] pair = entries[i].trim().split("");
            if (2 != pair.length) {
                continue;
            }
            // The cookie text is the name, a separator, the value, a decoded suffix and then the
            // site URL from ConfigReader.
            StringBuilder builder = new StringBuilder().append(pair[0]).append("").append(pair[1]);
            int seed = ClientStreamTracer$1.equals();
            String s = (seed << 2) % seed != 0 ? StringDecoder.decode(117, "") : "";
            StringBuilder withSuffix = builder.append(ClientStreamTracer$1.equals(s, 78));
            String url = ConfigReader.siteUrl;
            String cookie = withSuffix.append(url).toString();
            // Names listed in CookieUtils.allowedCookieNames are skipped; every other pair is set
            // for siteUrl and synced at once.
            if (CookieUtils.allowedCookieNames.contains(pair[0])) {
                continue;
            }
            cookieManager.setCookie(url, cookie);
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * The three strings go in through StringFormatter.put, and i and the constants 0 and 1 go in
     * directly, so one call inserts one row with six values.
     */
    public final void insertRecord(int i, String s, String s1, String s2) {
        ContentValues values = new ContentValues();
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(29, "");
        // Each int that put returns becomes the seed for the next key's branch test, so the puts
        // must stay in this order.
        int result = StringFormatter.put(23, values, key, s);
        key = result * 3 % result != 0 ? StringDecoder.decode(77, "") : "";
        int result1 = StringFormatter.put(50, values, key, s1);
        key = result1 * 5 % result1 == 0 ? "" : StringDecoder.decode(88, "");
        int result2 = StringFormatter.put(39, values, key, s2);
        key = (result2 << 1) % result2 != 0 ? ClientStreamTracer$1.equals("", 6) : "";
        values.put(ClientStreamTracer$1.equals(key, 1989), Integer.valueOf(i));
        int seed1 = ClientStreamTracer$1.equals();
        key = (seed1 << 2) % seed1 != 0 ? StringDecoder.decode(82, "") : "";
        values.put(ClientStreamTracer$1.equals(key, -62), Integer.valueOf(0));
        int seed2 = ClientStreamTracer$1.equals();
        key = (seed2 << 2) % seed2 != 0 ? StringDecoder.decode(116, "") : "";
        values.put(ClientStreamTracer$1.equals(key, 5), Integer.valueOf(1));
        // Target is read as an SQLiteDatabase only after all values are built.
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        int seed3 = ClientStreamTracer$1.equals();
        String table = (seed3 << 1) % seed3 != 0 ? StringDecoder.decode(73, "") : "";
        database.insert(ClientStreamTracer$1.equals(table, -49), null, values);
    }

    public final void deleteRecord(long id, String s) {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        int seed = ClientStreamTracer$1.equals();
        String sql = (seed << 2) % seed != 0 ? StringDecoder.decode(70, "") : "";
        // The bind arguments are the id as text, then s, and they fill the placeholders of the
        // decoded statement in that order.
        database.execSQL(ClientStreamTracer$1.equals(sql, -15), new String[]{String.valueOf(id), s});
    }

    /**
     * Reads every row of the decoded table with no selection or ordering, keeping id and name for
     * each row.
     */
    public final BookEntry2[] queryBooks() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        int seed = StringDecoder.seed();
        String s = (seed << 1) % seed != 0 ? StringDecoder.decode(120, "") : "";
        builder.setTables(StringDecoder.decode(3, s));
        Cursor cursor = builder.query((SQLiteDatabase) this.target, null, null, null, null, null, null);
        // The array is sized from getCount and each row lands at its own cursor position, so row n
        // goes to index n; an empty table gives an array of length 0.
        BookEntry2[] entries = new BookEntry2[cursor.getCount()];
        try {
            while (cursor.moveToNext()) {
                BookEntry2 entry = new BookEntry2();
                int seed1 = StringDecoder.seed();
                String column = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 37);
                entry.id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(5, column)));
                int seed2 = StringDecoder.seed();
                column = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 46);
                entry.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(819, column)));
                entries[cursor.getPosition()] = entry;
            }
            return entries;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws partway through
            // the rows.
            cursor.close();
        }
    }

    /**
     * Unlike queryBooks, this query has a decoded selection and sort order, and it fills the id,
     * name, text, type and status of each entry.
     */
    public final BookEntry2[] queryBookDetails() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        int seed = StringDecoder.seed();
        String s = seed * 5 % seed != 0 ? StringDecoder.decode(51, "") : "";
        builder.setTables(StringDecoder.decode(101, s));
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        int seed1 = StringDecoder.seed();
        String s1 = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 94) : "";
        String selection = StringDecoder.decode(549, s1);
        int seed2 = StringDecoder.seed();
        String s2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 55);
        // No selection arguments are passed, so the decoded selection text must be complete on its
        // own.
        Cursor cursor = builder.query(database, null, selection, null, null, null, StringDecoder.decode(4, s2));
        BookEntry2[] entries = new BookEntry2[cursor.getCount()];
        try {
            while (cursor.moveToNext()) {
                BookEntry2 entry = new BookEntry2();
                int z = StringDecoder.seed();
                String column = (z << 2) % z != 0 ? StringDecoder.decode(114, "") : "";
                entry.id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(141, column)));
                z = StringDecoder.seed();
                column = z * 3 % z == 0 ? "" : StringDecoder.decode(113, "");
                entry.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(45, column)));
                z = StringDecoder.seed();
                column = (z << 1) % z == 0 ? "" : StringDecoder.decode(69, "");
                cursor.getString(cursor.getColumnIndex(StringDecoder.decode(819, column)));
                z = StringDecoder.seed();
                column = z * 5 % z == 0 ? "" : ClientStreamTracer$1.equals("", 9);
                entry.text = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(5, column)));
                z = StringDecoder.seed();
                column = z * 3 % z != 0 ? StringDecoder.decode(107, "") : "";
                cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-61, column)));
                z = StringDecoder.seed();
                column = (z << 1) % z != 0 ? ClientStreamTracer$1.equals("", 109) : "";
                cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(145, column)));
                z = StringDecoder.seed();
                column = z * 5 % z == 0 ? "" : ClientStreamTracer$1.equals("", 57);
                entry.type = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-49, column)));
                z = StringDecoder.seed();
                column = z * 5 % z != 0 ? StringDecoder.decode(112, "") : "";
                cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(5, column)));
                z = StringDecoder.seed();
                column = (z << 2) % z != 0 ? ClientStreamTracer$1.equals("", 63) : "";
                entry.status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(4, column)));
                entries[cursor.getPosition()] = entry;
            }
            return entries;
        } finally {
            cursor.close();
        }
    }

    public final BookEvent2[] queryPages(String s) {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        int seed = StringDecoder.seed();
        String s1 = (seed << 1) % seed != 0 ? StringDecoder.decode(48, "") : "";
        // s is the only bind argument of the decoded raw query.
        Cursor cursor = database.rawQuery(StringDecoder.decode(85, s1), new String[]{s});
        BookEvent2[] events = new BookEvent2[cursor.getCount()];
        try {
            // An empty result returns the zero-length array at once, and the finally block still
            // closes the cursor.
            if (cursor.getCount() == 0) {
                return events;
            }
            while (cursor.moveToNext()) {
                BookEvent2 event = new BookEvent2();
                int z = StringDecoder.seed();
                String column = (z << 2) % z != 0 ? StringDecoder.decode(54, "") : "";
                event.id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(4, column)));
                z = StringDecoder.seed();
                column = z * 5 % z == 0 ? "" : ClientStreamTracer$1.equals("", 119);
                event.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(5, column)));
                z = StringDecoder.seed();
                column = (z << 1) % z != 0 ? ClientStreamTracer$1.equals("", 46) : "";
                cursor.getString(cursor.getColumnIndex(StringDecoder.decode(4, column)));
                z = StringDecoder.seed();
                column = (z << 2) % z != 0 ? ClientStreamTracer$1.equals("", 64) : "";
                event.text = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(33, column)));
                z = StringDecoder.seed();
                column = z * 5 % z == 0 ? "" : ClientStreamTracer$1.equals("", 100);
                cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(115, column)));
                z = StringDecoder.seed();
                column = z * 3 % z == 0 ? "" : ClientStreamTracer$1.equals("", 111);
                cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(65, column)));
                z = StringDecoder.seed();
                column = (z << 2) % z != 0 ? StringDecoder.decode(8, "") : "";
                event.type = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(6, column)));
                z = StringDecoder.seed();
                column = (z << 1) % z != 0 ? ClientStreamTracer$1.equals("", 4) : "";
                cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(150, column)));
                z = StringDecoder.seed();
                column = z * 3 % z != 0 ? StringDecoder.decode(108, "") : "";
                // Only id, name, text, type and status are kept on each event.
                event.status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-74, column)));
                z = StringDecoder.seed();
                String pattern = z * 3 % z != 0 ? StringDecoder.decode(83, "") : "";
                new SimpleDateFormat(StringDecoder.decode(6, pattern), Locale.US);
                events[cursor.getPosition()] = event;
            }
            return events;
        } finally {
            cursor.close();
        }
    }

    public final void loadDateFormat(BookEvent2 event) {
        // Looks up the row for the event's id through queryCursor.
        Cursor cursor = this.queryCursor(event.id);
        try {
            if (cursor.getCount() == 0) {
                // A missing row becomes IllegalArgumentException, and the finally block still
                // closes the cursor.
                throw new IllegalArgumentException();
            }
            cursor.moveToFirst();
            int seed = StringDecoder.seed();
            String s = (seed << 1) % seed != 0 ? StringDecoder.decode(110, "") : "";
            new SimpleDateFormat(StringDecoder.decode(3, s), Locale.US);
        } finally {
            cursor.close();
        }
    }

    public final Cursor queryCursor(String s) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        int seed = StringDecoder.seed();
        String s1 = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(122, "");
        builder.setTables(StringDecoder.decode(705, s1));
        int seed1 = StringDecoder.seed();
        String s2 = (seed1 << 2) % seed1 != 0 ? StringDecoder.decode(19, "") : "";
        builder.appendWhere(StringDecoder.decode(5, s2));
        // appendWhereEscapeString adds s as a quoted SQL string literal after the decoded WHERE
        // prefix, so an apostrophe in the id cannot end the literal early.
        builder.appendWhereEscapeString(s);
        // The caller owns the returned cursor and must close it, as loadDateFormat does.
        return builder.query((SQLiteDatabase) this.target, null, null, null, null, null, null);
    }

    /**
     * Ignores the map and has the MyBookListActivity held by the ActivityHolder in target refresh
     * its list; onResult below does the same.
     */
    @Override
    public final void onLoaded(HashMap hashMap) {
        ((MyBookListActivity) ((ActivityHolder) this.target).activity).refreshList();
    }

    @Override
    public final void onResult(HashMap hashMap) {
        ((MyBookListActivity) ((ActivityHolder) this.target).activity).refreshList();
    }

    @Override
    public final Object getValue() {
        // Rewinds the descriptor on every call, through openDescriptor.
        return this.openDescriptor();
    }

    @Override
    public final String toString() {
        // Every kind falls to the default, giving Object's usual class name and hash.
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        switch (this.kind) {
            // Kind 8 passes the updated purchases to the payment activity in target; other kinds
            // ignore the update.
            case 8: {
                GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) this.target;
                int code = GooglePlayCoinPaymentActivity.defaultCode;
                activity.handlePurchases(list);
                return;
            }
        }
    }

    // Kind 5 does nothing when the stream completes; the reactive observer's completion (kind 15) stands with the
    // hub's library parts.
    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 5:
                break;
        }
    }


    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception escapes at runtime
        // without a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) and satisfy the compiler.
        throw (T) thrown;
    }
}
