/*
 * Handles a dialog button press by running one of several book-related actions, chosen by the mode
 * byte given at construction. Depending on mode, it flags a book row in the database and drops it
 * from a list, queues a list of books for download, opens or streams a purchased book, starts a
 * background task for a purchase id, jumps the viewer to a typed page, or launches a link. The
 * three Object fields carry that action's inputs, and each branch casts them to the types it
 * expects.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

/**
 * Holds no state beyond its four final fields, so one instance can serve repeated clicks of the
 * same dialog.
 */
public final class ActionClickListener4 implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick. Modes 0 to 5 have their own branch; every other value,
     * including the 7 set by the first constructor, runs the default branch.
     */
    public final byte mode;
    /**
     * Meaning depends on mode: a row view for modes 0 and 4, an Activity for 1, a BookItem for 2
     * and the default branch, an EditText for 5, a BookInfo2 for 3.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Sets up the default branch: target is the book whose link is opened, payload the Context
     * that starts the activity, and text the package name checked for a launch intent.
     */
    public ActionClickListener4(BookItem target, Context context, String text) {
        this.mode = 7;
        this.target = target;
        this.payload = context;
        this.extra = text;
    }

    /**
     * Generic form: the caller picks the mode and must pass argument types matching that branch's
     * casts, or onClick throws ClassCastException.
     */
    public ActionClickListener4(Object payload, Object target, Object extra, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets up mode 3: text is the purchase id and info supplies the status passed to the
     * background task.
     */
    public ActionClickListener4(ItemClickHandler2 handler, String text, BookInfo2 info) {
        this.mode = 3;
        this.payload = handler;
        this.extra = text;
        this.target = info;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                // Mode 0: flags the book with id uid in the bookmark store's database.
                BaseBookshelfActivity ctx = (BaseBookshelfActivity) this.payload;
                String uid = (String) this.extra;

                View anchor = (View) this.target;
                // Goes two levels up from the pressed view to the row that holds the flag view.
                View container = (View) anchor.getParent().getParent();
                View flag = container.findViewById(2131296992);
                // Visibility 0 is View.VISIBLE; when the flag is showing, the activity's bookName
                // is cleared before the row is updated.
                boolean visible = flag.getVisibility() == 0;
                if (visible) {
                    ctx.bookName = null;
                }

                Analytics.delete(ctx, uid);
                PageStore store = ctx.bookmarkStore;
                store.getClass();

                ContentValues values = new ContentValues();

                // The column name is produced at run time by helper calls; the decode step runs
                // only when the seed product leaves a nonzero remainder, and a zero seed throws
                // ArithmeticException from the modulo.
                int columnSeed = ClientStreamTracer$1.equals();
                int mod = (columnSeed * 3) % columnSeed;
                String columnName = "";
                if (mod != 0) {
                    String encoded = StringDecoder.decode(7, columnName);
                    columnName = encoded;
                }
                columnName = ClientStreamTracer$1.equals(columnName, 1845);
                // The single column is set to 1 on each matching row.
                values.put(columnName, 1);

                SQLiteDatabase db = store.db;

                int tableSeed = ClientStreamTracer$1.equals();
                int mod2 = (tableSeed * 5) % tableSeed;
                String table = "";
                if (mod2 != 0) {
                    String encoded = StringDecoder.decode(4, table);
                    table = encoded;
                }
                table = ClientStreamTracer$1.equals(table, 25);

                String clause = "";
                int clauseSeed = ClientStreamTracer$1.equals();
                int mod3 = (clauseSeed << 2) % clauseSeed;
                if (mod3 != 0) {
                    String encoded = StringDecoder.decode(82, clause);
                    clause = encoded;
                }
                clause = ClientStreamTracer$1.equals(clause, 98);

                String[] args = {uid};
                // uid fills the where clause's placeholder; if no row matches, update changes
                // nothing and nothing further happens.
                db.update(table, values, clause, args);
                return;
            }
            case 1: {
                // Mode 1: with no network it shows a dialog and queues nothing; otherwise each
                // book in the list is queued in order.
                Activity act = (Activity) this.target;
                boolean online = CommonUtils.isNetworkConnected(act);
                if (!online) {
                    StringDecoder.showOkDialog(act, null);
                    return;
                }

                ShelfActionHandler handler = (ShelfActionHandler) this.payload;
                ArrayList list = (ArrayList) this.extra;
                // The handler's own Activity, not the one in target, supplies the preferences and
                // the context for each queued task.
                Activity ctx = (Activity) handler.target;

                int count = list.size();
                int idx = 0;
                while (idx < count) {
                    Object item = list.get(idx);
                    idx = idx + 1;
                    BookItem book = (BookItem) item;

                    // Preview books are queued as AUTHORIZED and all others as UNAUTHORIZED.
                    boolean hasAuthFlag = book.isPreview();
                    DefaultValues status;
                    if (hasAuthFlag) {
                        status = DefaultValues.AUTHORIZED;
                    } else {
                        status = DefaultValues.UNAUTHORIZED;
                    }

                    // Preferences are read inside the loop, once per book, from the file named
                    // after the package.
                    SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences(ctx.getPackageName(), 0);

                    boolean purchased = book.isDownloaded();
                    Book downloadMode;
                    // Download mode: DOWNLOADED when the book is already downloaded; otherwise
                    // CUSTOM only if the book has a custom storage path and the stored path is
                    // usable, else INTERNAL.
                    if (purchased) {
                        downloadMode = Book.DOWNLOADED;
                    } else {
                        boolean authFlag = book.hasCustomStoragePath(ctx);
                        if (authFlag) {
                            String prefKey = "";
                            int prefSeed = ClientStreamTracer$1.equals();
                            int mod = (prefSeed * 3) % prefSeed;
                            if (mod != 0) {
                                String encoded = StringDecoder.decode(93, prefKey);
                                prefKey = encoded;
                            }
                            prefKey = ClientStreamTracer$1.equals(prefKey, 3);

                            String defaultValue = "";
                            // An empty default is used when the key is missing; the usability
                            // check below decides whether that falls back to INTERNAL.
                            String storedToken = prefs.getString(prefKey, defaultValue);

                            ctx.getApplicationContext();
                            boolean valid = StorageUtils2.isUsableStoragePath(storedToken);
                            if (valid) {
                                downloadMode = Book.CUSTOM;
                            } else {
                                downloadMode = Book.INTERNAL;
                            }
                        } else {
                            downloadMode = Book.INTERNAL;
                        }
                    }

                    String bookId = book.getBookId();

                    // Stamps the book as opened now, before it is handed to the task manager.
                    book.setOpenedDate(new java.util.Date());

                    // Every item must be a DownloadableBook, or this cast throws and the rest of
                    // the list is not queued.
                    DownloadableBook db = (DownloadableBook) book;
                    ReadingDirection source = db.readingDirection;

                    boolean hasLaunch = book.isStreaming();

                    // The two false arguments are the same for every book queued from this branch.
                    BookInfo2 info = new BookInfo2(bookId, status, false, false, downloadMode, source, hasLaunch);
                    TaskManager.processItem(ctx, info);
                }
                return;
            }
            case 2: {
                // Mode 2: after a permission check, either streams the book or opens it locally.
                BookItem book = (BookItem) this.target;
                PurchaseData data = (PurchaseData) this.payload;
                ContinuationsPurchaseActivity activity = data.activity;
                DataRecord record = data.record;
                BookRepository2 repo = activity.settingsStore;
                String key = record.name;
                // Looks up the stored copy of the book by the record's name; that copy, not
                // target, is checked for readiness.
                BookItem remoteBook = repo.findBook(key);

                AlertDialog.Builder dialogBuilder = StringDecoder.buildPermissionDialog(remoteBook, activity);
                // The activity's pending builder is cleared whether or not a new dialog was built.
                activity.dialogBuilder = null;
                if (dialogBuilder != null) {
                    boolean hasFlagA = remoteBook.isReady();
                    // The permission dialog is shown, and the book not opened, only when a dialog
                    // was built and the stored copy is not ready.
                    if (!hasFlagA) {
                        dialogBuilder.show();
                        return;
                    }
                }

                boolean hasFlagB = book.isStreaming();
                // Streaming books are fetched through the handler in extra, with a wrapper around
                // this listener as callback; others open directly from the record's name.
                if (hasFlagB) {
                    String bookId = record.name;
                    Handler handler = (Handler) this.extra;
                    AppActionHandler wrapper = new AppActionHandler(this, (byte) 27);
                    SyncHelper.startFetch(wrapper, activity, handler, bookId, true);
                } else {
                    activity.openBook(book, record.name);
                }
                return;
            }
            case 3: {
                // Mode 3: starts a background task for the purchase id unless one is already
                // running.
                ItemClickHandler2 handler = (ItemClickHandler2) this.payload;
                DownloadStatusActivity act = (DownloadStatusActivity) handler.target;
                String purchaseId = (String) this.extra;
                BookInfo2 data = (BookInfo2) this.target;
                DefaultValues status = data.status;

                CallbackHub listener = new CallbackHub(this, (byte) 3);

                // The static flag is set before start, so further clicks while it stays set start
                // no second task.
                boolean running = ChangeRegistry.running;
                if (!running) {
                    ChangeRegistry.running = true;
                    BookRepository callback = new BookRepository(listener, (byte) 12);
                    ChangeRegistry task = new ChangeRegistry(act, purchaseId, status, callback);
                    task.start(new Void[0]);
                }
                return;
            }
            case 4: {
                // Mode 4: marks the current row if the flag is visible, flags the database row for
                // targetId, removes that row from the list, then refreshes the list.
                EditBookshelfActivity activity = (EditBookshelfActivity) this.payload;
                String targetId = (String) this.extra;

                View v = (View) this.target;
                View container = (View) v.getParent().getParent();
                View flag = container.findViewById(2131296992);
                int vis = flag.getVisibility();
                boolean isVisible = (vis == 0);
                if (isVisible) {
                    // Mark the row whose id matches designId and make it the current one
                    Iterator iter = activity._rows.iterator();
                    while (iter.hasNext()) {
                        Map rowMap = (Map) iter.next();
                        int keySeed = ClientStreamTracer$1.equals();
                        int mod = (keySeed << 2) % keySeed;
                        String key = "";
                        if (mod != 0) {
                            String encoded = StringDecoder.decode(111, key);
                            key = encoded;
                        }
                        key = ClientStreamTracer$1.equals(key, 141);

                        BookEntry2 rowBook = (BookEntry2) rowMap.get(key);
                        String rowId = rowBook.id;
                        String designId = activity._dataId;
                        // Only the first row whose id equals _dataId is marked; the loop stops
                        // there.
                        boolean eq = rowId.equals(designId);
                        if (eq) {
                            int nameSeed = ClientStreamTracer$1.equals();
                            int rem = (nameSeed * 3) % nameSeed;
                            String keyName = "";
                            if (rem != 0) {
                                String encoded = StringDecoder.decode(102, keyName);
                                keyName = encoded;
                            }
                            keyName = ClientStreamTracer$1.equals(keyName, 4);

                            rowMap.put(keyName, Boolean.TRUE);

                            // Records the marked row's id as the checked one.
                            activity._checkId = activity._dataId;
                            break;
                        }
                    }
                }

                // Runs the same delete and database flag step as mode 0, but against the
                // activity's cataloger store.
                Analytics.delete(activity, targetId);
                CallbackHub store = activity._cataloger;
                store.getClass();
                ContentValues values = new ContentValues();
                int columnSeed = StringDecoder.key();
                int columnRest = (columnSeed * 5) % columnSeed;
                String column = "";
                if (columnRest != 0) {
                    String encoded = ClientStreamTracer$1.equals(column, 42);
                    column = encoded;
                }
                column = StringDecoder.decode(4, column);
                values.put(column, 1);

                // The store's target field must hold the SQLiteDatabase; the cast fails otherwise.
                SQLiteDatabase db = (SQLiteDatabase) store.target;
                int tableSeed = StringDecoder.key();
                int tableRest = (tableSeed * 3) % tableSeed;
                String table = "";
                if (tableRest != 0) {
                    String encoded = ClientStreamTracer$1.equals(table, 52);
                    table = encoded;
                }
                table = StringDecoder.decode(119, table);

                int clauseSeed = StringDecoder.key();
                int clauseRest = (clauseSeed << 2) % clauseSeed;
                String clause = "";
                if (clauseRest != 0) {
                    String encoded2 = StringDecoder.decode(6, clause);
                    clause = encoded2;
                }
                clause = StringDecoder.decode(-73, clause);

                String[] args = {targetId};
                // Updates the database before touching the in-memory rows, so the list change
                // follows the stored change.
                db.update(table, values, clause, args);

                // Remove entry matching targetId from rows
                int i = 0;
                // Size is read each pass, and the loop breaks right after the removal, so index i
                // stays in range.
                while (i < activity._rows.size()) {
                    Map rowMap2 = (Map) activity._rows.get(i);
                    int rowSeed = ClientStreamTracer$1.equals();
                    int rowRest = (rowSeed << 1) % rowSeed;
                    String key2 = "";
                    if (rowRest != 0) {
                        String encoded3 = ClientStreamTracer$1.equals(key2, 3);
                        key2 = encoded3;
                    }
                    key2 = ClientStreamTracer$1.equals(key2, -25);

                    BookEntry2 rowEntry = (BookEntry2) rowMap2.get(key2);
                    String id2 = rowEntry.id;
                    boolean eq2 = id2.equals(targetId);
                    if (eq2) {
                        activity._rows.remove(i);
                        break;
                    }
                    i = i + 1;
                }

                // Notifies the adapter and redraws visible rows so the removed entry disappears at
                // once.
                activity._listAdapter.notifyDataSetChanged();
                activity._list.invalidateViews();
                return;
            }
            case 5: {
                // Mode 5: reads a page number from the text box and asks the viewer to go there.
                EpubViewerHeaderMenu menu = (EpubViewerHeaderMenu) ((TaskHandler) this.payload).target;
                EditText input = (EditText) this.target;

                Editable ed = input.getText();
                String text = ed.toString();

                boolean empty = KanaTextUtils.isNullOrEmpty(text);
                // An empty or null entry closes the dialog without doing anything.
                if (empty) {
                    return;
                }

                int page;
                try {
                    // Example: "12" goes to page 12 and "-3" parses to -3 and is passed on as is,
                    // while "abc" or "12a" shows the error dialog instead.
                    page = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    PageViewActivity activity = EpubViewerHeaderMenu.activityOf(menu);
                    activity.getClass();
                    // The error dialog uses a themed context and has only a positive button with
                    // no click handler, so it just closes.
                    Context themedCtx = new ContextThemeWrapper(activity, 2131952009);
                    AlertDialog.Builder builder = new AlertDialog.Builder(themedCtx);
                    AlertDialog.Builder titled = builder.setMessage(2131887361);
                    titled.setPositiveButton(2131887352, null).show();
                    return;
                }

                PageViewActivity activity = EpubViewerHeaderMenu.activityOf(menu);
                FlutterBridge listener = new FlutterBridge(this, (byte) 1);
                // The page change reports back through a FlutterBridge wrapping this listener.
                activity.bookPageView.goToPage(page, listener);
                return;
            }
            default: {
                // Default branch: builds a link from the history item's summary and opens it with
                // an intent.
                BookItem book = (BookItem) this.target;
                Context ctx = (Context) this.payload;

                // Any failure here, such as a failed cast, a null field or no activity to handle
                // the intent, shows a confirmation dialog instead.
                try {
                    HistoryItem hi = (HistoryItem) book;
                    String summary = hi.summary;

                    int searchSeed = StringDecoder.key();
                    int mod = (searchSeed << 2) % searchSeed;
                    String searchText = "";
                    if (mod != 0) {
                        String encoded = ClientStreamTracer$1.equals(searchText, 21);
                        searchText = encoded;
                    }
                    searchText = StringDecoder.decode(3, searchText);

                    String replacement = "";
                    int replacementSeed = StringDecoder.key();
                    int mod2 = (replacementSeed * 5) % replacementSeed;
                    if (mod2 != 0) {
                        String encoded = StringDecoder.decode(75, replacement);
                        replacement = encoded;
                    }
                    replacement = StringDecoder.decode(-49, replacement);

                    // Every occurrence of the search text in the summary is replaced.
                    String url = summary.replace(searchText, replacement);

                    String pkg = (String) this.extra;
                    PackageManager pm = ctx.getPackageManager();
                    Intent launchIntent = pm.getLaunchIntentForPackage(pkg);
                    // Without a launchable package, open the fallback link instead
                    if (launchIntent == null) {
                        // The label replaces the rewritten summary entirely, so the replace step
                        // above has no effect in this case.
                        url = ((HistoryItem) book).label;
                    }

                    Uri uri = Uri.parse(url);
                    int actionSeed = StringDecoder.key();
                    int mod3 = (actionSeed * 3) % actionSeed;
                    String actionName = "";
                    if (mod3 != 0) {
                        String encoded = StringDecoder.decode(47, actionName);
                        actionName = encoded;
                    }
                    actionName = StringDecoder.decode(2491, actionName);

                    // The action name is also built at run time; the intent pairs it with the
                    // parsed link.
                    Intent intent = new Intent(actionName, uri);
                    ctx.startActivity(intent);
                    return;
                } catch (Exception e) {
                    int id = 2131886831;
                    ShareUtils.buildConfirmDialog(ctx, id, 2131887352, false, null).show();
                    return;
                }
            }
        }
    }
}
