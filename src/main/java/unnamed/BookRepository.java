/*
 * Acts as one multi-role helper in which each instance plays a single role, picked by the kind
 * byte given at construction and the object stored in target. With a SQLiteDatabase as target it
 * queries, inserts, updates and deletes book rows. With an InputStream as target it reads bytes
 * and skips input. With an activity or handler as target it receives callbacks and turns results
 * into list refreshes, dialogs, toasts or preference cleanup. Each method casts target to the type
 * its role needs, so calling a method meant for another role fails with ClassCastException.
 */
package unnamed;

import java.io.EOFException;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many callback and reader interfaces at once; methods shared by several roles switch
 * on kind, and the others assume the single target type they cast to.
 */
public final class BookRepository implements ProgressListener4,
        BookshelfRefreshCallback,
        Describable,
        ResultObserver,
        ItemsCallback,
        MessageSink,
        Callback10,
        ShelfCallback,
        CompletionListener,
        ActionCallback,
        ResultCallback8,
        CompletableCallback,
        DataReader,
        ToastCallback {
    /**
     * Created once when the class loads and shared by all instances.
     */
    public static final Object LOCK;
    /**
     * A static dispatcher built with a null target and kind 0, shared by every caller of this
     * class.
     */
    public static final KindDispatcher SHARED;
    /**
     * Final, so an instance keeps its role for life; the switches below branch on 0, 12, 13, 16,
     * 19, 21 and 24, and any other value takes the default branch.
     */
    public final byte kind;
    /**
     * Untyped and mutable; every method casts it, so the value must match the role implied by kind
     * or by the method being called.
     */
    public Object target;

    static {
        LOCK = new Object();
        SHARED = new KindDispatcher(null, (byte) 0);
    }

    /**
     * Leaves target null, so any method that reads target before it is assigned works on null.
     */
    public BookRepository(byte kind) {
        this.kind = kind;
    }

    /**
     * Registers this instance as the output's writer, so the output and this object refer to each
     * other.
     */
    public BookRepository(ProtoOutput output) {
        this.kind = (byte) 23;
        Charset charset = Encodings.DEFAULT;
        this.target = output;
        output.writer = this;
    }

    public BookRepository(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the source is stored as target, with kind 6.
     */
    public BookRepository(SdkHelper unused, SourceHolder source) {
        this.kind = (byte) 6;
        this.target = source;
    }

    private void noOp() {}

    /**
     * Runs a raw SQL query with checksum bound to the first placeholder and two empty strings
     * bound to the others; returns null when no row matches.
     */
    public final BookRecord queryBook(String checksum) {
        SQLiteDatabase db = (SQLiteDatabase) target;

        String selection = ClientStreamTracer$1.equals("", 4);
        String[] selectionArgs = new String[]{checksum, "", ""};

        BookRecord record = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selection, selectionArgs);

            // every matching row is read; the last one is returned
            while (cursor.moveToNext()) {
                record = new BookRecord();
                record.id = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 33)));
                record.parentId = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 4)));
                record.checksum = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", -27)));
                record.title = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 429)));
                record.path = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 121)));
                record.format = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 1353)));
                record.apiCode = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 4)));
                record.bookId = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 98)));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return record;
    }

    /**
     * Returns one record per row of buildBookQuery, in the cursor's sort order; with no matching
     * rows it returns an empty array rather than null, and bookId is never filled here.
     */
    public final BookRecord[] queryBooksByIds(long bookId) {
        Cursor cursor = buildBookQuery(bookId);
        // The cursor count is read before the loop, and positions run from 0 to count - 1, so
        // every position is a valid array index.
        BookRecord[] records = new BookRecord[cursor.getCount()];
        try {
            while (cursor.moveToNext()) {
                int position = cursor.getPosition();
                BookRecord record = new BookRecord();

                records[position] = record;

                records[position].id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(3599, "")));
                records[position].parentId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(122, "")));
                records[position].checksum = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(40, "")));
                records[position].title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(1485, "")));
                records[position].path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(5, "")));
                records[position].format = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(6, "")));
                records[position].apiCode = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(16, "")));
            }
        } finally {
            // This method owns the cursor it got from buildBookQuery and must close it.
            cursor.close();
        }
        return records;
    }

    /**
     * Copies every field of the record into ContentValues and inserts one row; when bookId equals
     * the empty string, the duplicate check below can return early and skip the insert.
     */
    public final void insertBook(BookRecord book) {
        SQLiteDatabase db = (SQLiteDatabase) target;

        // records without a bookId are skipped when an equal one is already stored
        if ("".equals(book.bookId)) {
            // existsBookWithFields returns false for a null checksum, so such a record passes this
            // check and is inserted.
            boolean exists = existsBookWithFields(book.checksum, book.bookId, book.apiCode);
            if (exists) return;
        }

        ContentValues values = new ContentValues();

        values.put(ClientStreamTracer$1.equals("", 39), book.parentId);
        values.put(ClientStreamTracer$1.equals("", 184), book.checksum);
        values.put(ClientStreamTracer$1.equals("", 5), book.title);
        values.put(ClientStreamTracer$1.equals("", 3), book.state);
        values.put(ClientStreamTracer$1.equals("", 41), book.path);
        values.put(ClientStreamTracer$1.equals("", 315), book.format);
        values.put(ClientStreamTracer$1.equals("", 147), book.apiCode);

        values.put(ClientStreamTracer$1.equals("", -11), book.bookId);
        values.put(ClientStreamTracer$1.equals("", 79), book.code);
        values.put(ClientStreamTracer$1.equals("", 621), book.label);
        values.put(ClientStreamTracer$1.equals("", 94), book.note);
        values.put(ClientStreamTracer$1.equals("", 6), book.tag);
        values.put(ClientStreamTracer$1.equals("", 6), book.flag);

        values.put(ClientStreamTracer$1.equals("", 186), book.extra);

        values.put(ClientStreamTracer$1.equals("", 5), book.option);

        values.put(ClientStreamTracer$1.equals("", -22), book.source);
        values.put(ClientStreamTracer$1.equals("", 5), book.origin);
        values.put(ClientStreamTracer$1.equals("", 4), book.memo);
        values.put(ClientStreamTracer$1.equals("", -48), book.remark);
        values.put(ClientStreamTracer$1.equals("", 4), book.marker);
        values.put(ClientStreamTracer$1.equals("", -17), book.detail);
        values.put(ClientStreamTracer$1.equals("", 34), book.info);

        // A null nullColumnHack is acceptable here because values always holds at least one
        // column.
        db.insert(ClientStreamTracer$1.equals("", 189), null, values);
    }

    /**
     * Returns an open cursor over all columns (null projection) of rows matching bookId, sorted by
     * the given order clause; the caller must close it.
     */
    public final Cursor buildBookQuery(long bookId) {
        SQLiteDatabase db = (SQLiteDatabase) target;

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        queryBuilder.setTables(StringDecoder.decode(92, ""));

        String selection = StringDecoder.decode(180, "");
        // The id is bound as text because SQLite bind arguments here are strings.
        String[] selectionArgs = { String.valueOf(bookId) };

        return queryBuilder.query(db, null, selection, selectionArgs, null, null, StringDecoder.decode(39, ""));
    }

    /**
     * Sets one column to the empty string on rows matching a where clause that has one bound
     * argument; the affected-row count is not used.
     */
    public final void resetBookFields() {
        SQLiteDatabase db = (SQLiteDatabase) target;

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(4, ""), "");

        String tableName = StringDecoder.decode(5, "");
        String whereClause = StringDecoder.decode(6, "");
        String[] whereArgs = { "" };

        db.update(tableName, values, whereClause, whereArgs);
    }

    /**
     * A null where clause makes update touch every row of the table.
     */
    public final void resetAllBooks() {
        SQLiteDatabase db = (SQLiteDatabase) target;

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(93, ""), "");

        String tableName = StringDecoder.decode(108, "");
        String whereClause = null;
        String[] whereArgs = null;

        db.update(tableName, values, whereClause, whereArgs);
    }

    /**
     * Kind 13 forwards completion to the wrapped ItemsCallback; kind 16 shows one of two toasts
     * depending on connectivity; every other kind does nothing.
     */
    @Override
    public final void onComplete2() {
        byte kind = this.kind;
        switch (kind) {
            case 13: {
                ItemsCallback booksListener = (ItemsCallback) target;
                booksListener.onComplete2();
                int idleState = BookActionTask.STATE_IDLE;
                return;
            }
            case 16: {
                Context context = (BookDetailViewActivity) target;
                // Connectivity is checked with the application context, not the activity.
                boolean network = CommonUtils.isNetworkConnected(context.getApplicationContext());
                if (network) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, 2131886463, 0).show();
                    return;
                }
                Toast.makeText(context, 2131886821, 0).show();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 19 refreshes the bookshelf list unless code is ERROR, in which case it shows the
     * confirm dialog; kind 21 updates state whatever the code is; other kinds act only on ERROR.
     */
    @Override
    public final void onNext(ResultCode code) {
        byte kind = this.kind;
        switch (kind) {
            case 19: {
                AppActionHandler appActionHandler = (AppActionHandler) target;
                // The activity sits two levels down: target is a handler whose own target is the
                // activity.
                BookshelfListActivity activity = (BookshelfListActivity) appActionHandler.target;

                if (ResultCode.ERROR != code) {
                    String[] searchKeys = BookshelfListActivity.STRING_TABLE;
                    activity.refreshList();
                    activity.hideProgress();
                    return;
                }
                MultiDownloadTask.showConfirmDialog(activity);
                return;
            }
            case 21: {
                BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) ((AppActionHandler) target).target;

                HashMap bookTitleMap = BookshelfSetPreferenceActivity.bookTitleMap;
                activity.updateState();
                activity.dismissProgress();
                return;
            }
            default: {
                if (ResultCode.ERROR != code) {
                    return;
                }
                MultiDownloadTask.showConfirmDialog((EditBookshelfActivity) target);
                return;
            }
        }
    }

    /**
     * Clears the shared task handler first, then checks whether a launch intent exists for a
     * package; getLaunchIntentForPackage returns null when the package is missing or has no
     * launcher entry, and that case gets a different dialog.
     */
    @Override
    public final void onError2(String bookId) {
        BookTaskHandler.getInstance().clear();
        Context activity = (BookDetailViewActivity) target;
        String packageName = StringDecoder.decode(34, "");
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            DialogInterface.OnClickListener handler = new ClickDispatcher3(this, (byte) 6);
            BookDetailViewActivity.buildConfirmDialog(activity, 2131886465, 2131886464, handler).show();
            return;
        }
        // The click handler keeps bookId so the dialog's action knows which book it concerns.
        DialogInterface.OnClickListener handler = new DialogClickHandler2(this, bookId, (byte) 4);
        BookDetailViewActivity.buildConfirmDialog(activity, 2131886468, 2131886467, handler).show();
    }

    /**
     * Passes the list through unchanged to the wrapped ItemsCallback.
     */
    @Override
    public final void onItemsLoaded(ArrayList arrayList) {
        ((ItemsCallback) target).onItemsLoaded(arrayList);
        int idleState = BookActionTask.STATE_IDLE;
    }

    /**
     * Since readShort yields 0..255, this combines two bytes into 0..65535; for example bytes 0x12
     * then 0x34 give 0x1200 | 0x34 = 0x1234 = 4660. EOFException from either read propagates.
     */
    @Override
    public final int readInt() throws IOException {
        // two bytes, most significant first
        int high = this.readShort() << 8;
        int low = this.readShort();
        return high | low;
    }

    /**
     * Reaches the activity through three nested targets and refreshes its list.
     */
    @Override
    public final void onComplete3() {
        AdditionalBookListActivity activity = (AdditionalBookListActivity) ((ActivityHelper) ((AppActionHandler) target).target).target;
        ArrayList filterTypeIds = AdditionalBookListActivity.sortTypeIds;
        activity.refreshList();
    }

    /**
     * InputStream.read returns 0..255 or -1, so the result is never negative; end of stream
     * becomes EOFException instead of a sentinel.
     */
    @Override
    public final short readShort() throws IOException {
        InputStream stream = (InputStream) this.target;

        int ch = stream.read();
        if (ch == -1) {
            throw new EOFException();
        }
        return (short) ch;
    }

    /**
     * Delegates to PrefKeys.startLogin with the login activity held in target.
     */
    @Override
    public final void saveLoginState() {
        PrefKeys.startLogin((AdditionalLoginActivity) target);
    }

    /**
     * Deletes the rows whose where clause matches bookId, bound as the only argument.
     */
    public final void deleteBook(String bookId) {
        SQLiteDatabase db = (SQLiteDatabase) target;

        String tableName = ClientStreamTracer$1.equals("", 2);
        String whereClause = ClientStreamTracer$1.equals("", 20);
        String[] whereArgs = { bookId };

        db.delete(tableName, whereClause, whereArgs);
    }

    /**
     * The dialog belongs to the bookshelf activity held in the listener's bsa field; a null button
     * listener just dismisses it.
     */
    @Override
    public final void showNetworkError() {
        new AlertDialog.Builder(((DialogButtonListener) target).bsa)
                .setMessage(2131886233).setPositiveButton(2131887352, null).show();
    }

    /**
     * The switch has only a default branch, so kind is ignored; a null toast, or a reader activity
     * that is not a MyBookListActivity, is dropped.
     */
    @Override
    public final void onToast(Toast toast) {
        byte kind = this.kind;
        switch (kind) {
            default: {
                if (toast == null) {
                    return;
                }
                BaseReaderActivity readerActivity = (BaseReaderActivity) target;
                if (!(readerActivity instanceof MyBookListActivity)) {
                    return;
                }
                ((MyBookListActivity) readerActivity).pendingToast = toast;
                return;
            }
        }
    }

    /**
     * Returns early for a null or empty array; otherwise the ids are joined into the where clause
     * text, and the same array is passed as bind arguments, each bound to a placeholder in order.
     */
    public final void deleteBooks(String[] bookIds) {
        if (bookIds == null || bookIds.length <= 0) {return;}

        String[] idBuilder = new String[bookIds.length];
        Arrays.fill(idBuilder, "");
        String joinedIds = KanaTextUtils.joinWith("", bookIds);

        SQLiteDatabase db = (SQLiteDatabase) target;
        String table = StringDecoder.decode(4, "");
        StringBuilder builder = new StringBuilder();
        StringFormatter.appendDecoded(2793, "", builder, joinedIds);
        String whereClause = ViewHelpers.appendDecodedToString(-71, "", builder);

        db.delete(table, whereClause, bookIds);
    }

    /**
     * Kinds 19 and 21 repeat the non-error paths of onNext; kind 24 forwards to the callback held
     * in the holder's first slot; other kinds do nothing.
     */
    @Override
    public final void onComplete() {
        byte kind = this.kind;
        switch (kind) {
            case 19: {
                BookshelfListActivity activity = (BookshelfListActivity) ((AppActionHandler) target).target;
                String[] searchKeys = BookshelfListActivity.STRING_TABLE;
                activity.refreshList();
                activity.hideProgress();
                return;
            }
            case 21: {
                BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) ((AppActionHandler) target).target;
                HashMap bookTitleMap = BookshelfSetPreferenceActivity.bookTitleMap;
                activity.updateState();
                activity.dismissProgress();
                return;
            }
            case 24:
                ((CompletableCallback) ((TaggedHolder) target).first).onComplete();
                return;
            default:
                return;
        }
    }

    /**
     * Forwards the error whatever kind is, so target must be a TaggedHolder whose first element is
     * a CompletableCallback.
     */
    @Override
    public final void onError(Throwable e) {
        ((CompletableCallback) ((TaggedHolder) target).first).onError(e);
    }

    /**
     * Kind 0 gathers checked entries for a batch download; kind 12 clears stored preference
     * entries for one book; other kinds do nothing.
     */
    @Override
    public final void onSuccess() {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                LinkedHashMap tempMap = new LinkedHashMap<>();
                BaseBookshelfActivity activity = (BaseBookshelfActivity) target;
                LinkedHashMap bookmarkMap = activity.pathIndex;
                Iterator iterator = activity.checkedItems.values().iterator();
                int bookSize = 0;

                // Skips entries that already have a cache or whose pathIndex entry has a null
                // updateTime; the rest go into tempMap, which keeps checked-item order.
                while (iterator.hasNext()) {
                    BookEntry4 entry = (BookEntry4) iterator.next();
                    String key = entry.id;
                    // Every checked entry's id must be a key of pathIndex, because the lookup
                    // result is dereferenced without a null check.
                    if (Analytics.hasCache(activity.getApplicationContext(), key, ((BookEntry4) bookmarkMap.get(key)).bookmarkId)) {
                        continue;
                    }
                    String updateTime = ((BookEntry4) bookmarkMap.get(key)).updateTime;
                    if (updateTime == null) {
                        continue;
                    }
                    tempMap.put(entry.id, entry);
                    bookSize += 1;
                }

                // busy is cleared on every path that does not start the batch task; the
                // startBatchTask path leaves it set.
                if (bookSize == 0) {
                    new AlertDialog.Builder(activity)
                            .setTitle(2131886236)
                            .setMessage(2131886235)
                            .setPositiveButton(2131887352, null)
                            .show();
                    activity.busy = false;
                } else {
                    // Credentials are checked through a fresh handler of kind 24; without them a
                    // warning is shown and nothing starts.
                    boolean loggedIn = new BookActionHandler(activity, (byte) 24).hasCredentials();
                    if (!loggedIn) {
                        activity.showWarningDialog();
                        activity.busy = false;
                    } else {
                        DialogUtil.trackEvent(activity, activity.getText(2131886981), BookRepository.class.getName(), activity.getText(2131887029));
                        // While other tasks are pending, only a busy notice is shown.
                        if (TaskManager.hasItems()) {
                            ActivityCleaner.showBusyNotice(activity, null);
                            activity.busy = false;
                        } else {
                            // The download button is disabled while the batch is set up and
                            // enabled again on both paths below.
                            activity.findViewById(R.id.button_download).setEnabled(false);
                            ArrayList list = new ArrayList<>();
                            list.addAll(tempMap.values());
                            if (list.size() == 0) {
                                activity.busy = false;
                                activity.findViewById(R.id.button_download).setEnabled(true);
                            } else {
                                activity.startBatchTask(list);
                                activity.findViewById(R.id.button_download).setEnabled(true);
                            }
                        }
                    }
                }
                return;
            }
            // Removes four preference entries keyed by the book key and the source's state label,
            // then clears ChangeRegistry.running.
            case 12: {
                ActionClickListener4 task = (ActionClickListener4) ((CallbackHub) target).target;
                Context context = (DownloadStatusActivity) ((ItemClickHandler2) task.payload).target;
                String bookKey = (String) task.extra;
                DefaultValues source = ((BookInfo2) task.target).source;
                String defaultValue = PrefKeys.BASE_KEY;
                String sourceKey = CrashReport.getStateLabel(source);
                SharedPreferences.Editor editor = context.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit();
                // Each key is built from a prefix, the book key, an empty string and the source
                // label, in that order.
                editor.remove(ViewHelpers.buildKey(new StringBuilder(), PrefKeys.KEY_PREFIX, bookKey, "", sourceKey));
                editor.remove(ViewHelpers.buildKey(new StringBuilder(), PrefKeys.KEY_STATE, bookKey, "", sourceKey));
                editor.remove(ViewHelpers.buildKey(new StringBuilder(), PrefKeys.KEY_STACK_TRACE, bookKey, "", sourceKey));
                editor.remove(ViewHelpers.buildKey(new StringBuilder(), PrefKeys.KEY_APP_ID, bookKey, "", sourceKey));
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                ChangeRegistry.running = false;
                return;
            }
            default:
                return;
        }
    }

    /**
     * The result code is ignored; this refreshes the list the same way as onComplete3.
     */
    @Override
    public final void onEvent(ResultCode code) {
        AdditionalBookListActivity activity = (AdditionalBookListActivity) ((ActivityHelper) ((AppActionHandler) target).target).target;
        ArrayList filterTypeIds = AdditionalBookListActivity.sortTypeIds;
        activity.refreshList();
    }

    /**
     * Deletes rows of one table matching a where clause bound to a single empty-string argument.
     */
    public final void deleteAllBooks() {
        SQLiteDatabase db = (SQLiteDatabase) target;

        String tableName = StringDecoder.decode(5, "");
        String whereClause = StringDecoder.decode(405, "");
        String[] whereArgs = {""};

        db.delete(tableName, whereClause, whereArgs);
    }

    /**
     * Returns the number of bytes actually skipped, which can be less than count at end of stream;
     * a negative count returns 0. For example, count 10 where skip gives 4 and then 0, one read
     * succeeds and the next returns -1, leaves remaining 5, so 5 is returned.
     */
    @Override
    public final long skip(long count) throws IOException {
        InputStream stream = (InputStream) target;
        if (count < 0L) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0L) {
            long skipped = stream.skip(remaining);
            if (skipped <= 0L) {
                // no progress from skip(): consume a single byte instead
                if (stream.read() == -1) {
                    break;
                }
                skipped = 1L;
            }
            remaining -= skipped;
        }
        return count - remaining;
    }

    /**
     * Reads the first column of the first row as a count, so the query must always return one row;
     * a positive count means the book exists.
     */
    public final boolean existsBook(String checksum, String additionalInfo) {
        SQLiteDatabase db = (SQLiteDatabase) target;

        String selection = StringDecoder.decode(5, "");
        String[] selectionArgs = new String[]{checksum, additionalInfo};

        Cursor cursor = db.rawQuery(selection, selectionArgs);
        cursor.moveToFirst();

        int count;
        try {
            count = cursor.getInt(0);
        } finally {
            cursor.close();
        }

        return count > 0;
    }

    /**
     * Shows the confirm dialog and clears busy so the activity accepts new actions.
     */
    @Override
    public final void onFailure() {
        BaseBookshelfActivity activity = (BaseBookshelfActivity) target;
        MultiDownloadTask.showConfirmDialog(activity);
        activity.busy = false;
    }

    /**
     * A null checksum returns false without querying; otherwise the three values are bound in
     * order and a positive count means a match.
     */
    public final boolean existsBookWithFields(String checksum, String bookId, String apiCode) {
        SQLiteDatabase db = (SQLiteDatabase) target;

        if (checksum != null) {
            String selection = StringDecoder.decode(51, "");
            String[] selectionArgs = new String[] { checksum, bookId, apiCode };

            Cursor cursor = db.rawQuery(selection, selectionArgs);
            cursor.moveToFirst();

            int count;
            try {
                count = cursor.getInt(0);
            } finally {
                cursor.close();
            }

            return count > 0;
        }

        return false;
    }

    /**
     * Deletes analytics data for each key before the transaction opens, so that step is not rolled
     * back if the database work fails.
     */
    @Override
    public final void onDelete(Context context, String[] keys) {
        BaseBookshelfActivity activity = ((DialogButtonListener) target).bsa;
        for (String key : keys) {
            Analytics.delete(context, key);
        }
        // setTransactionSuccessful runs only after every key is processed; endTransaction rolls
        // back if anything threw before it.
        activity.database.beginTransaction();
        try {
            for (String key : keys) {
                activity.bookmarkStore.deleteByKey(key);
                SQLiteDatabase db = activity.bookHelper.database;
                db.execSQL(ClientStreamTracer$1.equals("", 10), new String[]{String.valueOf(RecordState.CURRENT.value), "", key});
            }
            activity.database.setTransactionSuccessful();
        } finally {
            activity.database.endTransaction();
        }
        // The UI is reloaded, refreshed, re-sorted and cleared only after the transaction has
        // ended.
        activity.reloadItems();
        activity.postRefresh(false);
        activity.setSortModeInternal(BaseBookshelfActivity.displayMode);
        activity.clearCheckedItems();
    }

    /**
     * Shows a one-button message dialog on the bookshelf activity; showLoginError below uses the
     * same message.
     */
    @Override
    public final void showErrorDialog() {
        new AlertDialog.Builder(((DialogButtonListener) target).bsa)
                .setMessage(2131886232).setPositiveButton(2131887352, null).show();
    }

    /**
     * Same dialog and message as showErrorDialog.
     */
    @Override
    public final void showLoginError() {
        new AlertDialog.Builder(((DialogButtonListener) target).bsa)
                .setMessage(2131886232).setPositiveButton(2131887352, null).show();
    }
}
