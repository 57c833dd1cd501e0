/*
 * Provides static entry points that start background book syncs, decide whether a stored book
 * needs a refresh, ask the server in batches which books have newer versions, and turn per-badge
 * status maps into dialogs, toasts and stored permission flags. The fetch paths check the serial
 * key, authorization, network state and a 150-book limit first. Failures go to
 * LoadCallback.onResult as MultiHandler.mapAllTo of a BookSource5 value; otherwise the work goes
 * to a task on a new Thread. Each entry point builds its own ConfigSync and hands its cache to the
 * task as the MultiHandler. The dialog and toast methods need a context that can show a window.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class SyncHelper {

    // result code -> message string resource
    public static final HashMap<ResultCode, Integer> messageIds = new HashMap<>();

    static {
        // NETWORK_ERROR, TIMEOUT and SERVER_ERROR share one resource id, and ITEM_MISMATCH and
        // INPUT_MISMATCH share another.
        messageIds.put(ResultCode.NETWORK_ERROR, Integer.valueOf(2131887160));
        messageIds.put(ResultCode.TIMEOUT, Integer.valueOf(2131887160));
        messageIds.put(ResultCode.API_ERROR, Integer.valueOf(2131887168));
        messageIds.put(ResultCode.SERVER_ERROR, Integer.valueOf(2131887160));
        messageIds.put(ResultCode.BAD_INPUT, Integer.valueOf(2131887157));
        messageIds.put(ResultCode.ITEM_MISMATCH, Integer.valueOf(2131887167));
        messageIds.put(ResultCode.INPUT_MISMATCH, Integer.valueOf(2131887167));
        messageIds.put(ResultCode.NOT_FOUND, Integer.valueOf(2131886821));
    }

    /**
     * A null serial key or a failed authorization check ends with onResult before any thread is
     * started. Otherwise the permission check runs on a new background thread.
     */
    public static void startFetch(LoadCallback callback, Context context, Handler handler, String serialKey, boolean autoDownload) {
        // The ConfigSync is built before the guards, so it exists even when the method returns
        // early; the task receives both it and its cache.
        ConfigSync syncSettings = new ConfigSync();
        if (serialKey == null) {
            callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
            return;
        }
        if (!FeatureFlags.isAuthorized()) {
            callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
            return;
        }
        PermissionCheckTask task = new PermissionCheckTask(context, serialKey, handler, autoDownload, callback, syncSettings, syncSettings.cache);
        new Thread(task).start();
    }

    /**
     * Same as startFetch with autoDownload set to true, but note the different argument order.
     */
    public static void fetchData(Context context, String serialKey, Handler handler, LoadCallback callback) {
        startFetch(callback, context, handler, serialKey, true);
    }

    /**
     * Starts UploadTask3 with an empty map and checks neither network nor authorization, unlike
     * loadRecentRecords, which passes a list of ids.
     */
    public static void loadAll(Context context, Handler handler, LoadCallback callback) {
        ConfigSync syncSettings = new ConfigSync();
        HashMap<String, String> emptyMap = new HashMap<>();
        UploadTask3 task = new UploadTask3(handler, callback, syncSettings.cache, context, syncSettings, emptyMap);
        new Thread(task).start();
    }

    /**
     * Runs on the caller's thread and decides between two runnables posted to the handler.
     * Database failures and a missing refresh date instead report FAILED straight away on the
     * calling thread.
     */
    public static void refreshIfStale(Context context, String serialKey, Handler handler, boolean force, LoadCallback callback, ConfigSync syncSettings, MultiHandler multiHandler) {
        SQLiteDatabase database = StringFormatter.openDatabase(context);
        BookRepository2 repo = new BookRepository2(context, database);

        BookItem book = repo.findBook(serialKey);
        if (book != null && book.isAvailable(context)) {
            Date lastRefresh = null;
            try {
                // The refresh record comes from the DatabaseUpgradeHelper database, which is a
                // different handle from the StringFormatter one used to find the book.
                DatedItem page = new PageDao(DatabaseUpgradeHelper.getInstance(context).getWritableDatabase()).findRecord(serialKey);
                if (page != null) {
                    lastRefresh = page.date;
                }
            } catch (SQLException e) {
                e.toString();
                callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
                return;
            }
            // A stored book with no refresh record, or with a null date, counts as a failure
            // rather than as stale.
            if (lastRefresh == null) {
                callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
                return;
            }
            Date now = new Date(System.currentTimeMillis());
            Date thresholdDate;
            {
                // Calendar.add with HOUR and -24 gives exactly 24 hours before now.
                Calendar cal = Calendar.getInstance();
                cal.setTime(now);
                cal.add(Calendar.HOUR, -24);
                thresholdDate = cal.getTime();
            }
            int seed = StringDecoder.seed();
            StringDecoder.decode(4, (seed << 2) % seed == 0
                    ? "/.-'{pyOmyk!s~\u007fcugsCw1vzoi]pngkqiAgsm *+,7"
                    : ClientStreamTracer$1.equals("4no;ij>is;bb2.06d4%h>?i <?)(qw&&%t,!", 118));
            now.compareTo(lastRefresh);
            seed = StringDecoder.seed();
            StringDecoder.decode(6, (seed << 2) % seed == 0
                    ? "-,#)fbadzPtpfv:vyzhxh~Hr6sarv@kk`nzdNjxh'5"
                    : ClientStreamTracer$1.equals("77c51:hhvhjn9mu!zsh\u007f$}qgy./xx506`2ca", 83));
            thresholdDate.compareTo(lastRefresh);

            // A date counts as fresh only if it lies between the threshold and now. Example: now
            // is 12:00 and the last refresh was 20:00 the day before; the threshold is 12:00 the
            // day before, so the refresh is fresh and DispatchRunnable is posted. A refresh at
            // 11:00 the day before, or one dated after now, posts CallbackTask3 instead.
            if (now.compareTo(lastRefresh) >= 0 && thresholdDate.compareTo(lastRefresh) <= 0) {
                handler.post(new DispatchRunnable(callback, multiHandler, (byte) 5));
            } else {
                handler.post(new CallbackTask3(force, context, callback, multiHandler));
            }

        } else {
            // This branch uses the other CallbackTask3 constructor, which takes the same values in
            // a different order from the stale branch.
            handler.post(new CallbackTask3(callback, multiHandler, force, context));
        }
    }

    public static void handleNetworkRequest(LoadCallback callback, Context context, Handler handler, String serialKey, boolean autoDownload) {
        ConfigSync syncSettings = new ConfigSync();
        // Going offline sets the global AppState.offline flag; the toast is posted only for
        // automatic downloads.
        if (!CommonUtils.isNetworkConnected(context)) {
            AppState.offline = true;
            callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
            if (autoDownload) {
                handler.post(new ToastTask(context, (byte) 1));
            }
        }
        // the request below is still attempted after the offline state was reported
        if (serialKey == null) {
            // If the device is offline and serialKey is null, the callback receives FAILED twice.
            callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
            return;
        }
        SQLiteDatabase database = StringFormatter.openDatabase(context);
        BookRepository2 repo = new BookRepository2(context, database);
        // The count comes from the StringFormatter database and is read on the caller's thread
        // before any task starts.
        int bookCount = repo.count();
        MultiHandler multiHandler = syncSettings.cache;
        // New fetches are allowed only while fewer than 150 books are stored. At 150 or more, an
        // automatic download shows a blocking dialog whose button reports DENIED, and a manual one reports DENIED at once.
        if (150 > bookCount) {
            // This PermissionCheckTask constructor takes its arguments in a different order from
            // the one in startFetch.
            PermissionCheckTask task = new PermissionCheckTask(serialKey, syncSettings, context, multiHandler, callback, autoDownload, handler);
            Thread thread = new Thread(task);
            thread.start();
        } else if (autoDownload) {
            new AlertDialog.Builder(context)
                    .setMessage(2131887165)
                    .setCancelable(false)
                    .setPositiveButton(2131887352, new ClickActionListener3(callback, multiHandler))
                    .show();
        } else {
            callback.onResult(MultiHandler.mapAllTo(BookSource5.DENIED));
        }
    }

    /**
     * Walks BadgeType in declaration order, not map order, and stops at the first SUCCESS,
     * REJECTED or MISMATCH, so later badges are neither shown nor stored. A badge missing from the
     * map yields null, matches no branch and keeps its stored flag.
     */
    public static void showStatusMessages(Context context, HashMap<BadgeType, ConnectionTarget> statusMap) {
        BadgeType[] values = BadgeType.values();
        if (!FeatureFlags.isAuthorized()) {
            return;
        }
        for (int i = 0; i < values.length; i++) {
            BadgeType key = values[i];
            ConnectionTarget status = statusMap.get(key);
            // SUCCESS and REJECTED show the same dialog, but only SUCCESS stores the flag as
            // granted. REJECTED leaves the stored flag as it was.
            if (ConnectionTarget.SUCCESS == status || ConnectionTarget.REJECTED == status) {
                new AlertDialog.Builder(context)
                        .setTitle(2131887612)
                        .setMessage(2131887611)
                        .setPositiveButton(2131887352, new ContextClickListener(context, (byte) 2))
                        .show();
                if (ConnectionTarget.SUCCESS == status) {
                    AppSettings.setPermissionGranted(context, key.code, true);
                }
                return;
            } else if (ConnectionTarget.PURCHASED == status) {
                Toast.makeText(context, 2131887169, Toast.LENGTH_LONG).show();
                AppSettings.setPermissionGranted(context, key.code, false);
            } else if (ConnectionTarget.DENIED == status) {
                Toast.makeText(context, 2131887168, Toast.LENGTH_LONG).show();
                AppSettings.setPermissionGranted(context, key.code, false);
            } else if (ConnectionTarget.BLOCKED == status) {
                Toast.makeText(context, 2131887168, Toast.LENGTH_LONG).show();
                AppSettings.setPermissionGranted(context, key.code, false);
            } else if (ConnectionTarget.MISMATCH == status) {
                // Uses the same resource id as ITEM_MISMATCH in messageIds, and the dialog's
                // button does nothing beyond closing it.
                new AlertDialog.Builder(context)
                        .setMessage(2131887167)
                        .setCancelable(false)
                        .setPositiveButton(2131887352, null)
                        .show();
                return;
            }
        }
    }

    public static void uploadPending(Context context, ArrayList<String> bookIds) {
        // An empty list returns at once; a null list throws NullPointerException here.
        if (bookIds.size() < 1) {
            return;
        }
        SQLiteDatabase database = StringFormatter.openDatabase(context);
        BookRepository2 repo = new BookRepository2(context, database);
        new ConfigSync();
        ArrayList<OfferRecord> records = new ArrayList<>();

        JsonResponseHandler3 handler = new JsonResponseHandler3(context, true);
        StringBuilder params = new StringBuilder();
        // Only the inner loop advances i, and each pass takes up to 100 ids. Example: 250 ids go
        // out in batches 0–99, 100–199 and 200–249. Ids with no stored book add no pair but still
        // count toward the 100.
        for (int i = 0; i < bookIds.size(); ) {
            params.setLength(0);
            for (int j = 0; j < 100 && i < bookIds.size(); j++, i++) {
                String bookId = bookIds.get(i);
                BookItem book = repo.findBook(bookId);
                if (book != null) {
                    // Each pair has the form id=version& with the local version, and the final '&'
                    // is removed below.
                    params.append(bookId).append("=").append(book.getVersion()).append("&");
                }
            }
            if (params.length() > 0) {
                params.setLength(params.length() - 1); // Remove trailing '&'
            }
            // an empty batch sends no request but still reads the last response
            if (KanaTextUtils.isNullOrEmpty(params.toString())
                    || ResultCode.OK == handler.execute(ConfigSync.keyPrefix + "?" + params)) {
                JSONArray array = handler.lastArray;
                if (array != null && array.length() != 0) {
                    for (int j = 0; j < array.length(); j++) {
                        try {
                            OfferRecord record = new OfferRecord(array.getJSONObject(j));
                            BookItem book = repo.findBook(record.bookId);
                            int localVersion = book.getVersion();
                            int serverVersion = Integer.parseInt(record.version);
                            // A record is kept whenever the versions differ in either direction,
                            // whether the server's is newer or older.
                            if (localVersion != serverVersion) {
                                records.add(record);
                            }

                        } catch (JSONException error) {
                            // skip malformed entries
                        }
                    }
                }
            }
        }
        if (records.size() <= 0) {
            return;
        }
        // One AccountInfo2 is reused: detail is overwritten before each setListener call, so the
        // repository gets the same object each time with the current record.
        AccountInfo2 accountInfoHelper = new AccountInfo2();
        for (int i = 0; i < records.size(); i++) {
            accountInfoHelper.detail = records.get(i);
            repo.setListener(accountInfoHelper);
        }
    }

    /**
     * Retrieves recent records.
     */
    public static void loadRecentRecords(Context context, Handler handler, LoadCallback callback) {
        // The ConfigSync is built before the guards; only its cache and itself reach the task.
        ConfigSync syncSettings = new ConfigSync();
        boolean hasNetwork = CommonUtils.isNetworkConnected(context);
        if (!hasNetwork) {
            // No network and no authorization both report through onResult,
            // with NONE and DENIED respectively.
            callback.onResult(MultiHandler.mapAllTo(BookSource5.NONE));
            return;
        }
        boolean purchaseAuthorized = FeatureFlags.isAuthorized();
        if (!purchaseAuthorized) {
            callback.onResult(MultiHandler.mapAllTo(BookSource5.DENIED));
            return;
        }
        ArrayList<String> recentBooks;
        {
            Date currentDate = new Date(System.currentTimeMillis());

            // The time threshold for recent books is 24 hrs
            Calendar cal = Calendar.getInstance();
            cal.setTime(currentDate);
            cal.add(Calendar.HOUR, -24);
            Date thresholdDate = cal.getTime();

            try {
                // The threshold goes to listIdsFor as epoch milliseconds.
                SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
                PageDao pageDao = new PageDao(database);
                recentBooks = pageDao.listIdsFor(thresholdDate.getTime());
            } catch (SQLException error) {
                // A database error becomes null and is reported as NONE, which the caller cannot
                // tell apart from having no recent books.
                error.toString();
                recentBooks = null;
            }
        }
        if (recentBooks == null) {
            callback.onResult(MultiHandler.mapAllTo(BookSource5.NONE));
            return;
        }

        int size = recentBooks.size();
        if (size == 0) {
            callback.onResult(MultiHandler.mapAllTo(BookSource5.NONE));
            return;
        }

        // UploadTask3 gets the recent ids here, whereas loadAll passes an empty map.
        UploadTask3 task = new UploadTask3(syncSettings, context, recentBooks, syncSettings.cache, handler, callback);
        new Thread(task).start();
    }

    /**
     * Visits every BadgeType, unlike showStatusMessages, which can stop early. Any status other
     * than NONE clears the stored flag, including a badge missing from the map, which yields null.
     * NONE stores the flag as granted.
     */
    public static void showStatusToasts(Context context, HashMap<BadgeType, ConnectionTarget> statusMap) {
        BadgeType[] values = BadgeType.values();
        if(!FeatureFlags.isAuthorized()) {
            return;
        }
        for (int i = 0; i < values.length; i++) {
            BadgeType key = values[i];
            // The flag is read before it is overwritten, so a toast appears only if the badge was
            // granted before. Example: a granted badge with DENIED shows a toast and is cleared,
            // and the same DENIED on the next call shows nothing.
            boolean isSuccess = AppSettings.isPermissionGranted(context, key.code);
            if (ConnectionTarget.NONE != statusMap.get(key)) {
                if (isSuccess && ConnectionTarget.DENIED == statusMap.get(key)) {
                    Toast.makeText(context, context.getString(2131887168), Toast.LENGTH_LONG).show();
                } else if (isSuccess && ConnectionTarget.PURCHASED == statusMap.get(key)) {
                    Toast.makeText(context, context.getString(2131887169), Toast.LENGTH_LONG).show();
                }
                AppSettings.setPermissionGranted(context, key.code, false);
            } else {
                AppSettings.setPermissionGranted(context, key.code, true);
            }
        }
    }

}
