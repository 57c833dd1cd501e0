/*
 * Runs one of several bookshelf jobs as an async task, picking the job by a byte kind fixed at
 * construction and casting one payload object to the type that job expects. The constructors fill
 * kind and payload in three ways: a context alone for sending a query URL, an activity plus a type
 * name and map for posting a JSON body, or a reader activity with an explicit kind for the list,
 * image and selection jobs. onPreExecute, doInBackground and onPostExecute each switch on that
 * same kind, so one job's setup, background work and UI update stay paired. Kinds with no branch
 * in a hook fall through to the superclass hook. Background branches write their results into
 * fields of the payload activity, and the UI-thread branch later reads them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance runs exactly one job; kind and payload are final, so the same job is chosen in
 * every lifecycle hook.
 */
public final class BookshelfAsyncTask extends AsyncTaskWrapper {

    /**
     * Selects the branch in every hook: the Context constructor sets KIND_SEND, the map
     * constructor sets KIND_LOG, and the reader constructor takes any value, where values without
     * a case reach the default branches.
     */
    public final byte kind;
    /**
     * Holds a different type per kind (Context, FormRequest or an activity), and each branch casts
     * it without checking, so kind and payload must match or the cast throws ClassCastException.
     */
    public final Object payload;

    /**
     * Serializes the map to JSON at once, so later changes to the map are not sent; the type
     * string and JSON text are stored for the KIND_LOG branch.
     */
    public BookshelfAsyncTask(Activity activity, String type, Map payloadMap) {
        super();
        this.kind = 2;

        JSONObject json = new JSONObject(payloadMap);
        // The weak reference is read straight away, so the request object keeps an ordinary
        // reference to the activity.
        Context ctx = new WeakReference<Context>(activity).get();

        FormRequest rp = new FormRequest();
        rp.context = ctx;
        rp.firstValue = type;
        rp.secondValue = json.toString();
        this.payload = rp;
    }

    /**
     * Only a context is kept; the URL parts for KIND_SEND arrive later as the execute arguments.
     */
    public BookshelfAsyncTask(Context context) {
        super();
        this.kind = 1;
        this.payload = context;
    }

    // task kinds
    private static final byte KIND_ADDITIONAL_BOOKS = 0;
    private static final byte KIND_SEND = 1;
    private static final byte KIND_LOG = 2;
    private static final byte KIND_ALL_BOOKS = 3;
    private static final byte KIND_BOOKMARK = 4;
    private static final byte KIND_DIALOG = 5;

    /**
     * Used for the activity-bound kinds; the reader passed in must be the activity class the
     * chosen branch casts to.
     */
    public BookshelfAsyncTask(BaseReaderActivity reader, byte kind) {
        super();
        this.kind = kind;
        this.payload = reader;
    }

    /**
     * Runs off the UI thread, switching on kind; every branch returns null, so onPostExecute never
     * gets a computed result and reads the payload's fields instead.
     */
    @Override
    public final Object doInBackground(Object[] args) {
        switch (kind) {

        case KIND_ADDITIONAL_BOOKS: {
            // Loads the book lists on the background thread.
            AdditionalBookListActivity adbla = (AdditionalBookListActivity) payload;
            try {
                ArrayList bookCache = AdditionalBookListActivity.sortTypeIds;
                // The field is first set to the raw book list and then replaced by the merged
                // result, so code reading the field during the merge sees the unmerged list;
                // pinned items merge with false and hidden items with true.
                adbla.pinnedItems = adbla.mergeItemsWithMetadata(adbla.pinnedItems = adbla.bookLoader.getAllBooks(), false);
                adbla.hiddenItems = adbla.mergeItemsWithMetadata(
                        adbla.hiddenItems = adbla.bookLoader.loadBooksByStatus(null, BookStatus.LOADED), true);
                // Filtering runs only after both lists are set, because it works on the merged
                // pinned and hidden items.
                adbla.setFilterType(adbla.filterState);
                adbla.loadFilterItems();
                adbla.syncFilterCells();
            } catch (IllegalStateException e) {
                // An IllegalStateException from loading stops the work and asks the task to cancel
                // instead of letting the exception escape the worker thread.
                cancel(true);
            }
            return null;
        }
        case KIND_SEND: {
            // Appends each string part to the URL and sends it.
            String[] param = (String[]) args;
            // With no arguments nothing is built or sent.
            if (param.length > 0) {
                StringBuilder sb = new StringBuilder();
                int check = StringDecoder.key();
                sb.append(ApiClient.wrapValue(StringDecoder.decode(127,
                        (check * 3) % check == 0
                                ? "" : ClientStreamTracer$1.equals("", 90))));
                for (int i = 0; i < param.length; ++i) {
                    // append the separator if absent, then the part
                    if (!sb.toString().endsWith("")) {
                        sb.append("");
                    }
                    // Parts are added in argument order after the base address, so ["a","b"] gives
                    // the base followed by a then b.
                    sb.append(param[i]);
                }
                try {
                    // A SyncException from the request is dropped, so a failed send ends the task
                    // quietly with no retry.
                    new StatusCodeResponseHandler().requestWithQuery(sb.toString(), null, ((Context) payload));
                } catch (SyncException e) {
                    // ignored
                }
            }
            return null;
        }
        case KIND_LOG: {
            // Posts the request body to the URL built from its name.
            FormRequest rp = (FormRequest) payload;
            String params = rp.secondValue;
            String type = rp.firstValue;

            // A missing type or body ends the job before any URL is built, so nothing is posted.
            if (KanaTextUtils.isNullOrEmpty(type)) return null;
            if (KanaTextUtils.isNullOrEmpty(params)) return null;

            int check = StringDecoder.key();
            // The type name is placed into the format pattern to build a different endpoint per
            // type.
            String baseUrl = ApiClient.wrapValue(String.format(StringDecoder.decode(5,
                    (check << 1) % check == 0
                            ? "" : ClientStreamTracer$1.equals("", 24)), type));

            Map<String, String> bodyFiled = new HashMap<String, String>();
            int check1 = StringDecoder.key();
            // The whole JSON text goes into a single form field of the body.
            bodyFiled.put(StringDecoder.decode(-22,
                    (check1 << 2) % check1 == 0
                            ? "" : ClientStreamTracer$1.equals("", 78)), params);

            try {
                // Posting uses the context captured at construction; a SyncException is dropped
                // like the send branch does.
                rp.postMap(baseUrl, bodyFiled, rp.context);
            } catch (SyncException e) {
                // ignored
            }
            return null;
        }
        case KIND_ALL_BOOKS: {
            // Loads the shelf entries and book lists and binds them on the background thread.
            BookListActivity bla = (BookListActivity) payload;
            try {
                String[] bookColumns = BookListActivity.mainMenuTitles;
                // Entries load first, then the lists are refreshed from them and bound, so this
                // order must hold.
                bla.loadBookEntries();
                bla.refreshBookLists();
                bla.bindEntries();
            } catch (IllegalStateException e) {
                cancel(true);
            }
            return null;
        }
        case KIND_BOOKMARK: {
            // Queues the images of books whose image file is missing, one page of rows at a time.
            BookshelfViewPagerActivity bookzVpa = (BookshelfViewPagerActivity) payload;

            // While BookActionTask.loading is set, the job runs only on a tablet in selection
            // mode; every other case returns right away.
            if (BookActionTask.loading) {
                if (!(ParcelWriter.isTablet(bookzVpa) && bookzVpa.selectionMode)) {
                    return null;
                }
            }
            if (ParcelWriter.isTablet(bookzVpa) && bookzVpa.selectionMode) {
                bookzVpa.selectionMode = false;
            }
            // Stays true while the image pass runs and is cleared on each exit path below, so the
            // activity can tell a pass is in progress.
            bookzVpa.initialized2 = true;
            // book id -> value read from the same row
            Map<String, String> bookImagePaths = new HashMap<String, String>();
            Cursor c = null;
            // Starts one below the repository count; with a count of 0 or 1 the loop body never
            // runs and the flag is simply cleared.
            int bookCount = bookzVpa.bookRepository.count() - 1;
            String[] keyArray;
            int offset = 0;
            // Example with 2500 books: bookCount starts at 2499, pages run at offsets 0, 999 and
            // 1998 while bookCount drops to 1499, 499 and then -501, which ends the loop after
            // three pages.
            while (bookCount > 0) {
                // Checked again before each page; losing the network or credentials clears the
                // flag and stops without querying.
                if (!CommonUtils.isNetworkConnected(bookzVpa)
                        || !new BookActionHandler(bookzVpa, (byte) 24).hasCredentials()) {
                    bookzVpa.initialized2 = false;
                    return null;
                }
                SQLiteDatabase db = bookzVpa.bookRepository.db;
                int check = StringDecoder.key();
                String bookShelfSql = ViewHelpers.appendDecodedNumberToString(108,
                        (check << 1) % check == 0
                                ? "" : StringDecoder.decode(18, ""),
                        new StringBuilder(), offset);
                c = db.rawQuery(bookShelfSql, null);
                keyArray = null;
                try {
                    // Sized to the cursor's row count and filled by cursor position, so each row's
                    // key lands at its own index.
                    keyArray = new String[c.getCount()];
                    while (c.moveToNext()) {
                        int check1 = StringDecoder.key();
                        String value = c.getString(c.getColumnIndex(StringDecoder.decode(-50,
                                (check1 * 5) % check1 == 0
                                        ? "" : ClientStreamTracer$1.equals("", 2))));
                        int check2 = StringDecoder.key();
                        String key = c.getString(c.getColumnIndex(StringDecoder.decode(2145,
                                (check2 * 3) % check2 == 0
                                        ? "" : StringDecoder.decode(103, ""))));
                        // If two rows share a key, the later row's value wins in the map while
                        // both keyArray slots hold that key.
                        bookImagePaths.put(key, value);
                        keyArray[c.getPosition()] = key;
                    }
                } catch (RuntimeException e) {
                    throw e;
                } finally {
                    c.close();
                }
                // collect the books whose image file is missing
                Rect r = new Rect(-1, -1, -1, -1);
                Context applicationContext = bookzVpa.getApplicationContext();
                int width_limit = ImageLoader.limit;
                // A TreeSet removes repeated ids and queues them in sorted order.
                TreeSet<String> missingIds = new TreeSet<String>();
                for (int f = 0; f < keyArray.length; f++) {
                    FileWrapper fw = ImageLoader.load(applicationContext,
                            keyArray[f], bookImagePaths.get(keyArray[f]));
                    // A book counts as missing when the loader returns nothing or the returned
                    // file does not exist.
                    if (fw == null || !fw.exists()) {
                        missingIds.add(keyArray[f]);
                    }
                }

                ThumbnailMode thumb = ThumbnailMode.DEFAULT;
                // queue the missing images
                BookActionHandler apiHandler =
                        (BookActionHandler) BookActionTask.getInstance(applicationContext).bookshelfDialog;
                // Each missing id is queued with the value read for it from the same row, using
                // the default thumbnail mode and the fixed rectangle.
                for (String imageTmp : missingIds) {
                    apiHandler.addPendingImage(imageTmp,
                            bookImagePaths.get(imageTmp), null, thumb, r, false);
                }
                // bookCount drops by 1000 while offset grows by 999 for each page.
                bookCount -= 1000;
                offset += 999;
                boolean disconnected = false;
                // Waits about 15 seconds between pages, one second per check; a disconnected check
                // sets the flag without sleeping, and sleep interruptions are ignored.
                for (int count = 0; count < 15; count++) {
                    if (CommonUtils.isNetworkConnected(bookzVpa)
                            && (new BookActionHandler(bookzVpa, (byte) 24).hasCredentials())) {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            // ignore
                        }
                    } else {
                        disconnected = true;
                    }
                }
                // Any failed check during the wait stops further pages, though images already
                // queued stay queued.
                if (disconnected) {
                    break;
                }
            }

            // Reached after the last page or after a break, so the flag is cleared on both paths.
            bookzVpa.initialized2 = false;
            return null;
        }
        default: {
            // Fills bookMap from the selected json.
            String[] paramStr = (String[]) args;
            SelectingBookshelfListActivity sbla = (SelectingBookshelfListActivity) payload;
            // A non-empty map is kept and added to, so ids seen in an earlier run stay and
            // repeated keys are overwritten.
            if (sbla.bookMap == null || sbla.bookMap.isEmpty()) {
                sbla.bookMap = new LinkedHashMap<String, BookItem>();
            }
            try {
                // Only the first argument is read; it must be a JSON object from book id to
                // file-name string.
                sbla.selectedJson = new JSONObject(paramStr[0]);
                for (Iterator it = sbla.selectedJson.keys(); it.hasNext(); ) {
                    String bookId = (String) it.next();
                    // Values must be strings; any other JSON value makes this cast throw.
                    String fileName = (String) sbla.selectedJson.get(bookId);
                    BookItem book = sbla.shelfDatabase.findBook(bookId);
                    // bookIds keeps each id once, in the order the ids are first met.
                    if (!sbla.bookIds.contains(bookId)) {
                        sbla.bookIds.add(bookId);
                    }
                    // For a found book, one entry is stored per piece of the split file name,
                    // keyed by the id joined with that piece; otherwise the id alone is the key.
                    if (-1 != book.getId()) {
                        String[] files = fileName.split("");
                        for (String file : files) {
                            int check = StringDecoder.key();
                            StringDecoder.decode(133,
                                    (check * 3) % check == 0
                                            ? "" : StringDecoder.decode(62, ""));
                            sbla.bookMap.put(bookId + "" + file, book);
                        }
                        continue;
                    }
                    int check = StringDecoder.key();
                    StringDecoder.decode(58,
                            (check << 2) % check == 0
                                    ? "" : StringDecoder.decode(31, ""));
                    // A book without a stored id is still mapped under its plain id.
                    sbla.bookMap.put(bookId, book);
                }
            } catch (JSONException e) {
                // ignore
            }
        }
        }
        return null;
    }

    /**
     * Runs on the UI thread; the handled kinds return early, so only kinds without a case here
     * reach the superclass hook.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (kind) {

        case KIND_ADDITIONAL_BOOKS: {
            // Marks the books already linked to the owner book and refreshes the list.
            AdditionalBookListActivity finishActivity = (AdditionalBookListActivity) payload;
            // Clears the searching flag set in onPreExecute and stops the refresh spinner.
            finishActivity.isSearching = false;
            finishActivity.swipeRefresh.setRefreshing(false);

            Long ownerBookId = AdditionalBookListActivity
                    .getBookIdFromIntent(finishActivity.getIntent());
            ContentCacheDao contentCacheDao = finishActivity.bookLoader.cacheDao;
            int check = StringDecoder.key();
            String sql = StringDecoder.decode(91,
                    (check * 5) % check == 0
                            ? "" : ClientStreamTracer$1.equals("", 95));
            List<String> illustroneIds = new ArrayList<String>();
            String[] illustroneIdsArr = null;
            // The owner book id from the launching intent is bound as the single query argument;
            // the cursor is closed in finally even if reading a column fails.
            Cursor c = contentCacheDao.database.rawQuery(sql,
                    new String[]{String.valueOf(ownerBookId)});
            try {
                if (c.getCount() == 0) {
                    int check1 = StringDecoder.key();
                    StringDecoder.decode(97,
                            (check1 << 2) % check1 == 0
                                    ? "" : StringDecoder.decode(1, ""));
                    illustroneIdsArr = new String[0];
                } else {
                    while (c.moveToNext()) {
                        int check2 = StringDecoder.key();
                        String bookId = c.getString(c.getColumnIndex(StringDecoder.decode(-6,
                                (check2 << 1) % check2 == 0
                                        ? "" : ClientStreamTracer$1.equals("", 118))));
                        illustroneIds.add(bookId);
                    }
                    illustroneIdsArr = (String[]) illustroneIds.toArray(
                            new String[illustroneIds.size()]);
                }
            } finally {
                c.close();
            }
            // When the query returns no ids, the split values stored for the owner book are used
            // instead.
            if (illustroneIdsArr.length <= 0) {
                illustroneIdsArr = contentCacheDao.loadSplitValues(ownerBookId);
            }
            List<String> base = new ArrayList<String>(Arrays.asList(illustroneIdsArr));
            // Any listed book whose key is among the linked ids is added to excludedKeys before
            // sorting, so sorting sees the exclusions.
            for (BookItem additionalBook : finishActivity.allItems) {
                String bookIdens = additionalBook.getKey();
                if (base.contains(bookIdens)) {
                    finishActivity.excludedKeys.add(bookIdens);
                }
            }
            finishActivity.applySort(finishActivity.filterState);
            finishActivity.dismissDialog2();
            return;
        }
        case KIND_ALL_BOOKS: {
            // Updates the book list and restores the list state.
            BookListActivity mainActivity = (BookListActivity) payload;
            // The list is rebuilt only when the header is hidden; otherwise just sorting and the
            // state restore below run.
            if (mainActivity.isHeaderHidden()) {
                List<BookItem> deduplicateedList = new ArrayList<BookItem>();
                for (BookItem book : (java.util.Collection<BookItem>) mainActivity.bookMap.values()) {
                    boolean skip;
                    // Non-preview books stay when downloaded, and previews stay when the store has
                    // them; any other book is collected for removal.
                    if (!book.isPreview()) {
                        skip = mainActivity.bookStore.isDownloaded(book.getKey());
                    } else {
                        skip = mainActivity.bookStore != null
                                && mainActivity.bookStore.hasBook(book.getKey());
                    }
                    if (!skip) {
                        deduplicateedList.add(book);
                    }
                }
                // Removal happens in a second loop so bookMap is not changed while its values are
                // being walked.
                for (BookItem book : deduplicateedList) {
                    mainActivity.removeBook(book);
                }
                List<BookItem> mergedBooks = new ArrayList<BookItem>();
                List<String> seenKeys = new ArrayList<String>();
                List<String> expandedKeys = new ArrayList<String>();
                for (BookItem book : (java.util.Collection<BookItem>) mainActivity.bookMap.values()) {
                    // Key plus id marks an entry as seen, so a book repeated with the same id is
                    // merged once.
                    String entryKey = book.getKey() + "" + book.getId();
                    if (seenKeys.contains(entryKey)) {
                        continue;
                    }
                    seenKeys.add(entryKey);
                    if (!mainActivity.bookStore.hasBook(book.getKey())) {
                        // Each key missing from the store is expanded only once, however many
                        // entries share it.
                        if (expandedKeys.contains(book.getKey())) {
                            continue;
                        }
                        BookItem stored = mainActivity.findBookByName(book.getKey());
                        String[] volumeIds = new String[0];
                        if (stored != null) {
                            List volumeIdList = stored.getVolumeIds();
                            if (volumeIdList != null) {
                                volumeIds = (String[]) ((ArrayList) volumeIdList).toArray(new String[0]);
                            }
                        }
                        // Only a volume id whose joined key equals this entry's key yields a store
                        // copy with that id set; other volume ids add nothing.
                        for (String volumeId : volumeIds) {
                            String volumeKey = book.getKey() + "" + volumeId;
                            if (entryKey.equals(volumeKey)) {
                                seenKeys.add(volumeKey);
                                BookItem volume = mainActivity.bookStore.findBook(book.getKey());
                                volume.setId(Long.valueOf(volumeId));
                                mergedBooks.add(volume);
                            }
                        }
                        expandedKeys.add(book.getKey());
                        continue;
                    }
                    mergedBooks.add(book);
                }
                // The merged books are added back after all checks finish.
                for (BookItem book : mergedBooks) {
                    mainActivity.addBook(book);
                }
            }
            mainActivity.applySortMode(BookListActivity.currentFilter);
            // restore position / selection.
            SharedPreferences prefs = mainActivity.getSharedPreferences(
                    mainActivity.getPackageName(), 0);
            int check = StringDecoder.key();
            int index = prefs.getInt(StringDecoder.decode(3,
                    (check * 3) % check == 0
                            ? "" : ClientStreamTracer$1.equals("", 25)), 0);
            int offset = prefs.getInt("", 0);
            // Restores the saved scroll index and offset, with 0 for both when nothing is stored.
            mainActivity.scrollToPosition(index, offset);

            // clear the stored position keys
            if (!PrefKeys.wasShown(mainActivity) && mainActivity.isEditMode) {
                int check1 = StringDecoder.key();
                prefs.edit().remove(StringDecoder.decode(6,
                        (check1 * 3) % check1 == 0
                                ? "" : ClientStreamTracer$1.equals("", 88)))
                        .remove("").apply();
            }
            mainActivity.loadFromIntent();
            mainActivity.notifyAdapters();
            mainActivity.showEditBar(0);

            // The view with this resource id is cast to a LinearLayout; a different view type
            // would throw here.
            View actionBar = mainActivity.findViewById(2131297986);
            BookListActivity.invalidateAllChildren((LinearLayout) actionBar);

            mainActivity.dismissProgressDialog();
            // A toast queued by the activity is shown once and then cleared so it cannot show
            // again.
            if (mainActivity.toast != null) {
                mainActivity.toast.show();
                mainActivity.toast = null;
            }
            // Clears the flag raised in onPreExecute for this kind, before any early return below.
            mainActivity.isDarkTheme = false;

            // Adds the count from the query below to the store's count for the current account,
            // unless the device is offline.
            int bookCount = mainActivity.bookStore.countBooks(
                    PrefKeys.getAccountId(mainActivity));
            if (!ParcelWriter.isOffline(mainActivity)) {
                SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(mainActivity).getWritableDatabase();
                int check2 = ClientStreamTracer$1.equals();
                Cursor countCursor = writableDatabase.rawQuery(ClientStreamTracer$1.equals(
                        (check2 << 1) % check2 == 0
                                ? "" : StringDecoder.decode(49, ""), -23), null);
                int storedCount;
                try {
                    countCursor.moveToFirst();
                    storedCount = countCursor.getInt(0);
                } finally {
                    countCursor.close();
                }
                bookCount += storedCount;
            }
            long lastRun = PrefKeys.getLastReportTime(mainActivity);
            // Fewer than 500 books ends here, before the date and timing checks.
            if (bookCount < 500) return;
            // seconds elapsed since the start of the month
            Calendar cal = Calendar.getInstance();
            // Example on day 3 at 10:20:30: 2 × 86400 = 172800, hours give 36000, minutes raise
            // that to 37200, seconds to 37230, so 210030 seconds are taken from now.
            long daySeconds = (cal.get(Calendar.DAY_OF_MONTH) - 1) * (24 * 60 * 60);
            int hourSeconds = cal.get(Calendar.HOUR_OF_DAY) * 60 * 60;
            int minuteSeconds = cal.get(Calendar.MINUTE) * 60 + hourSeconds;
            long elapsedSeconds = cal.get(Calendar.SECOND) + minuteSeconds;
            // Subtracting the elapsed milliseconds gives the local midnight that began the month.
            long monthStart = System.currentTimeMillis() - (daySeconds + elapsedSeconds) * 1000L;
            int booksThisMonth = mainActivity.bookStore.countReadSince(monthStart);
            // At least five books read since that midnight are required.
            if (booksThisMonth < 5) return;
            // require enough time since the last run
            long now = System.currentTimeMillis();
            long sinceLastRun = now - lastRun;
            // The elapsed time since the last stored report must reach this fixed number of
            // milliseconds.
            if (sinceLastRun < 1778065408L) return;
            if (FeatureFlags.isDebug()) {
                int check3 = StringDecoder.key();
                Toast.makeText(mainActivity, StringDecoder.decode(38,
                        (check3 << 2) % check3 == 0
                                ? "" : StringDecoder.decode(77, "")),
                        Toast.LENGTH_SHORT).show();
            }
            // Starts the in-app review flow; the completion result goes to TaskWrapper together
            // with the activity and the manager.
            com.google.android.play.core.review.ReviewManager firebaseTaskHolder = com.google.android.play.core.review.ReviewManagerFactory.create(mainActivity);
            firebaseTaskHolder.requestReviewFlow().addOnCompleteListener(
                    new TaskWrapper(mainActivity, firebaseTaskHolder, (byte) 8));
            // A single bundle is filled with the event fields, app version, system property plus
            // user-agent suffix, device model and formatted time.
            List<ConfigBundle> lrbb = new ArrayList<ConfigBundle>();
            ConfigBundle lrb = new ConfigBundle();
            int seed = ClientStreamTracer$1.equals();
            lrb.category = ClientStreamTracer$1.equals(
                    (seed << 2) % seed == 0
                            ? "" : ClientStreamTracer$1.equals("", 28), 6);
            int seed1 = ClientStreamTracer$1.equals();
            lrb.action = ClientStreamTracer$1.equals(
                    (seed1 << 2) % seed1 == 0
                            ? "" : StringDecoder.decode(122, ""), 159);
            int seed2 = ClientStreamTracer$1.equals();
            lrb.label = ClientStreamTracer$1.equals(
                    (seed2 * 3) % seed2 == 0
                            ? "" : ClientStreamTracer$1.equals("", 69), 1155);
            lrb.appVersion = String.valueOf(FeatureFlags.getVersionCode(mainActivity));

            String appInfo = AppActionHandler.buildUserAgentSuffix(mainActivity);
            StringBuilder agentBuilder = new StringBuilder();
            int seed3 = ClientStreamTracer$1.equals();
            lrb.osInfo = agentBuilder.append(System.getProperty(
                    ClientStreamTracer$1.equals((seed3 << 2) % seed3 == 0
                            ? "" : ClientStreamTracer$1.equals("", 23), -34)))
                    .append(" ").append(appInfo).toString();
            lrb.deviceModel = Build.MODEL;
            // Storing now restarts the interval checked above, so the review flow is not started
            // again until it passes.
            lrb.timestamp = FormatUtils.formatDateSafe(new Date());
            lrbb.add(lrb);
            // The usage report is for an analytics server that is not rebuilt here.
            PrefKeys.setLastReportTime(mainActivity, System.currentTimeMillis());
        }
            // Ends this kind's handling without calling the superclass hook, like the early
            // returns above.
            return;
        // Only dismisses the loading dialog; the map it loaded was filled by the default
        // background branch.
        case KIND_DIALOG: {
            SelectingBookshelfListActivity sbvpa = (SelectingBookshelfListActivity) payload;
            sbvpa.loadingDialog3.dismiss();
            return;
        }
        }
        // Reached only for kinds without a case here.
        super.onPostExecute(result);
        return;
    }

    /**
     * Prepares the UI before the background work for the two list kinds; other kinds defer to the
     * superclass.
     */
    @Override
    public final void onPreExecute() {
        switch (kind) {

        case KIND_ADDITIONAL_BOOKS: {
            AdditionalBookListActivity adbla = (AdditionalBookListActivity) payload;
            // Raised here and cleared in onPostExecute, bracketing the search together with the
            // progress dialog.
            adbla.isSearching = true;
            adbla.showProgressDialog();
            return;
        }
        case KIND_ALL_BOOKS: {
            BookListActivity bla = (BookListActivity) payload;
            // Raised for the run and cleared near the start of onPostExecute's list branch.
            bla.isDarkTheme = true;
            bla.onStart2();
            bla.updateButtonVisibility();
            return;
        }
        }
        // Reached only for kinds other than the two handled above.
        super.onPreExecute();
        return;
    }

}
