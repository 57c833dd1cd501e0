/*
 * Loads data for one of two book-list screens, chosen by mode: 0 for BookListActivity, 1 for
 * MyBookListActivity. onPreExecute shows a loading dialog or marks the activity as loading.
 * doInBackground either resets the book map or loads entries, groups and the display list.
 * onPostExecute either dismisses the dialog or restores saved list state from SharedPreferences
 * and rebuilds the screen. In mode 1 it may also request an in-app review when book count, recent
 * reads and time since the last report pass thresholds. The quiet flag skips the dialog in mode 0
 * and, in mode 1, makes the post step dismiss the activity's progress dialog.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BookListLoadTask extends AsyncTaskWrapper<Void, Void, Void> {
    /**
     * Held as the base type; each phase casts it back to the concrete activity its constructor
     * took, so mode and activity type must always match.
     */
    public final BaseReaderActivity activity;
    public final boolean quiet;
    /**
     * Only the BookListActivity constructor sets 0 and both MyBookListActivity constructors set 1;
     * every switch sends any nonzero value to its default branch.
     */
    public final byte mode;

    public BookListLoadTask(BookListActivity activity, boolean quiet) {
        super();
        this.mode = 0;
        this.activity = activity;
        this.quiet = quiet;
    }

    public BookListLoadTask(MyBookListActivity activity) {
        super();
        this.mode = 1;
        this.activity = activity;
        this.quiet = false;
    }

    /**
     * The int argument's value is not read; this overload differs from the one above only by
     * setting quiet to true.
     */
    public BookListLoadTask(MyBookListActivity activity, int silentFlag) {
        super();
        this.mode = 1;
        this.activity = activity;
        this.quiet = true;
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: {
                // A quiet mode 0 load shows no dialog, and onPostExecute likewise returns before
                // dismissing one, so the two stay paired.
                if (this.quiet) {
                    return;
                }
                ((BookListActivity) this.activity).showLoadingDialog();
                break;
            }
            default: {
                MyBookListActivity a = (MyBookListActivity)this.activity;
                a.prepareLoading();
                // The loading flag set here is cleared first thing in the mode 1 branch of
                // onPostExecute.
                a.isLoading = true;
                break;
            }
        }
    }

    @Override
    public final Void doInBackground(final Void... voids) {
        switch (this.mode) {
            case 0: {
                final BookListActivity bookListActivity = (BookListActivity) this.activity;
                final int seed = StringDecoder.seed();
                String s;
                if (seed * 5 % seed == 0) {
                    s = "";
                }
                else {
                    s = ClientStreamTracer$1.equals("", 52);
                }
                // the decoded values and the size are not used further
                StringDecoder.decode(-29, s);
                bookListActivity.bookMap.size();
                final int seed2 = StringDecoder.seed();
                String s2;
                if ((seed2 << 2) % seed2 != 0) {
                    s2 = StringDecoder.decode(97, "");
                }
                else {
                    s2 = "";
                }
                StringDecoder.decode(3, s2);
                // Mode 0's background work ends with the activity's book map replaced by a new,
                // empty insertion-ordered map.
                bookListActivity.bookMap = new LinkedHashMap();
                return null;
            }
            default: {
                final MyBookListActivity myBookListActivity = (MyBookListActivity) this.activity;
                try {
                    // The three loads run in this order; an IllegalStateException from any of them
                    // cancels the task with interruption allowed, and the method still returns
                    // null.
                    myBookListActivity.loadBookEntries();
                    myBookListActivity.loadGroupEntries();
                    myBookListActivity.buildDisplayList();
                    return null;
                }
                catch (IllegalStateException ex) {
                    this.cancel(true);
                    return null;
                }
            }
        }
    }

    @Override
    public final void onPostExecute(final Void obj) {
        switch (this.mode) {
            case 0: {
                if (this.quiet) {
                    return;
                }
                ((BookListActivity) this.activity).dismissProgressDialog();
                break;
            }
            default: {
                final MyBookListActivity activity = (MyBookListActivity) this.activity;
                // The activity's own map and list are kept by reference and refilled in place
                // below, so anything else holding these collections sees the restored contents.
                final HashMap<String, Integer> indexMap = activity.storedIndexMap;
                final ArrayList<String> idList = activity.storedIdList;
                activity.isLoading = false;
                // When the static startup flag is set, a StartupTask is built instead of handling
                // the intent, and the flag is cleared so later loads handle the activity's intent.
                if (!MyBookListActivity.pendingStartup) {
                    activity.handleIntent(activity.getIntent());
                }
                else {
                    new StartupTask(new ActivityClickListener(activity, (byte)2), activity);
                    MyBookListActivity.pendingStartup = false;
                }
                final SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
                final int seed1 = ClientStreamTracer$1.equals();
                String prefix1;
                if (seed1 * 3 % seed1 == 0) {
                    prefix1 = "";
                }
                else {
                    prefix1 = StringDecoder.decode(9, "");
                }
                // The saved scroll position defaults to 0 and is applied only after the list is
                // rebuilt further down.
                final int savedPosition = sharedPreferences.getInt(ClientStreamTracer$1.equals(prefix1, 3), 0);
                final int seed2 = ClientStreamTracer$1.equals();
                String prefix2;
                if ((seed2 << 2) % seed2 == 0) {
                    prefix2 = "";
                }
                else {
                    prefix2 = ClientStreamTracer$1.equals("", 125);
                }
                final String idListJson = sharedPreferences.getString(ClientStreamTracer$1.equals(prefix2, 6), "");
                // The list is cleared even when nothing is stored. If the JSON fails part way,
                // entries read before the failure stay and the error is only printed.
                idList.clear();
                if (!"".equals(idListJson)) {
                    try {
                        final JSONArray jsonArray = new JSONArray(idListJson);
                        int index = 0;
                        while (index < jsonArray.length()) {
                            idList.add(jsonArray.getString(index));
                            ++index;
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                final int seed3 = ClientStreamTracer$1.equals();
                String prefix3;
                if (seed3 * 3 % seed3 == 0) {
                    prefix3 = "";
                }
                else {
                    prefix3 = ClientStreamTracer$1.equals("", 1);
                }
                activity.storedValue = sharedPreferences.getString(ClientStreamTracer$1.equals(prefix3, 5), "");
                try {
                    final int seed4 = ClientStreamTracer$1.equals();
                    String prefix4;
                    if (seed4 * 3 % seed4 != 0) {
                        prefix4 = StringDecoder.decode(41, "");
                    }
                    else {
                        prefix4 = "";
                    }
                    // The default is a serialized empty JSON object, so a missing key yields an
                    // empty map. The map is cleared only after parsing succeeds, so unparsable
                    // JSON leaves the old contents in place.
                    final String indexMapJson = sharedPreferences.getString(ClientStreamTracer$1.equals(prefix4, 341), new JSONObject().toString());
                    if (indexMapJson != null) {
                        final JSONObject jsonObject = new JSONObject(indexMapJson);
                        final Iterator<String> keys = jsonObject.keys();
                        indexMap.clear();
                        while (keys.hasNext()) {
                            final String s = keys.next();
                            // Each value must come back as an Integer; any other type throws,
                            // leaving the keys put so far, and is caught below.
                            indexMap.put(s, (Integer) jsonObject.get(s));
                        }
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                // The screen is rebuilt in this order so the scroll position and empty view see
                // the refreshed adapter and the selected tab.
                activity.updateToolbar();
                activity.applyMode(activity.currentMode);
                activity.refreshFilters();
                activity.loadBooks();
                activity.refreshAdapter();
                activity.selectTab(BaseBookListView.currentSelection);
                activity.recyclerView.scrollToPosition(savedPosition);
                activity.updateEmptyView();
                // A pending toast is shown once and cleared; with or without it, a quiet load
                // dismisses the activity's progress dialog.
                if (activity.pendingToast != null) {
                    activity.pendingToast.show();
                    activity.pendingToast = null;
                    if (this.quiet) {
                        activity.progressDialog.dismiss();
                    }
                }
                else {
                    if (this.quiet) {
                        activity.progressDialog.dismiss();
                    }
                }
                activity.updateToolbar();
                // The count starts from the loader's count for the current account. When not
                // offline, the single integer from a raw query on the writable database is added.
                int bookCount = activity.bookLoader.countBooks(PrefKeys.getAccountId(activity));
                if (!ParcelWriter.isOffline(activity)) {
                    final SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
                    final int seed5 = ClientStreamTracer$1.equals();
                    String prefix5;
                    if ((seed5 << 1) % seed5 != 0) {
                        prefix5 = StringDecoder.decode(49, "");
                    }
                    else {
                        prefix5 = "";
                    }
                    final Cursor rawQuery = writableDatabase.rawQuery(ClientStreamTracer$1.equals(prefix5, -23), null);
                    final int extraCount;
                    try {
                        rawQuery.moveToFirst();
                        extraCount = rawQuery.getInt(0);
                    }
                    finally {
                        // The cursor is closed in finally, so it is released even if reading the
                        // first row throws.
                        rawQuery.close();
                    }
                    bookCount += extraCount;
                }
                final long lastReportTime = PrefKeys.getLastReportTime(activity);
                // a report is sent only with enough books, enough recent entries since the start of the month and a long enough pause since the last one
                reportCheck:
                {
                    // The thresholds are at least 500 books and at least 5 reads counted since the
                    // start of the month.
                    if (bookCount >= 500) {
                        final Calendar calendar = Calendar.getInstance();
                        // Calendar fields 5, 11, 12 and 13 are day of month, hour of day, minute
                        // and second, so this sums seconds since midnight on the 1st. For example,
                        // day 3 at 01:02:03 gives 172800 + 3600 + 120 + 3 = 176523 seconds, and
                        // countReadSince receives now minus 176,523,000 ms.
                        final long daySeconds = (calendar.get(5) - 1) * 86400;
                        final long elapsedSeconds = calendar.get(13) + (daySeconds + (calendar.get(11) * 3600 + calendar.get(12) * 60));
                        final int recentCount = activity.bookLoader.countReadSince(System.currentTimeMillis() - 1000L * elapsedSeconds);
                        if (recentCount >= 5) {
                            // The gap is in milliseconds; a report too soon after the last one
                            // leaves the whole block, and the selection check after it still runs.
                            if (System.currentTimeMillis() - lastReportTime < 1778065408L) {
                                break reportCheck;
                            }
                            // The toast appears only in debug mode, before the review flow is
                            // requested.
                            if (FeatureFlags.isDebugMode()) {
                                final int seed6 = ClientStreamTracer$1.equals();
                                String prefix6;
                                if ((seed6 << 2) % seed6 != 0) {
                                    prefix6 = StringDecoder.decode(96, "");
                                }
                                else {
                                    prefix6 = "";
                                }
                                Toast.makeText(activity, ClientStreamTracer$1.equals(prefix6, 17), 0).show();
                            }
                            // The Play in-app review flow is requested, and its completion is
                            // handed to an ActionDispatcher holding the activity and this manager.
                            final com.google.android.play.core.review.ReviewManager taskHolder = com.google.android.play.core.review.ReviewManagerFactory.create(activity);
                            taskHolder.requestReviewFlow().addOnCompleteListener(new ActionDispatcher(activity, taskHolder, (byte)29));
                            // One bundle is filled with category, action and label strings, the
                            // app version code, a system property joined to the user-agent suffix,
                            // the device model and a formatted timestamp.
                            final ArrayList<ConfigBundle> list = new ArrayList<ConfigBundle>();
                            final ConfigBundle configBundle = new ConfigBundle();
                            final int seed7 = ClientStreamTracer$1.equals();
                            String prefix7;
                            if ((seed7 << 1) % seed7 == 0) {
                                prefix7 = "";
                            }
                            else {
                                prefix7 = ClientStreamTracer$1.equals("", 84);
                            }
                            configBundle.category = ClientStreamTracer$1.equals(prefix7, 2279);
                            final int seed8 = ClientStreamTracer$1.equals();
                            String prefix8;
                            if ((seed8 << 2) % seed8 != 0) {
                                prefix8 = StringDecoder.decode(101, "");
                            }
                            else {
                                prefix8 = "";
                            }
                            configBundle.action = ClientStreamTracer$1.equals(prefix8, 3);
                            final int seed9 = ClientStreamTracer$1.equals();
                            String prefix9;
                            if ((seed9 << 1) % seed9 != 0) {
                                prefix9 = StringDecoder.decode(54, "");
                            }
                            else {
                                prefix9 = "";
                            }
                            configBundle.label = ClientStreamTracer$1.equals(prefix9, 1525);
                            configBundle.appVersion = String.valueOf(FeatureFlags.getVersionCode(activity.appContext));
                            final String buildUserAgentSuffix = AppActionHandler.buildUserAgentSuffix(activity.appContext);
                            final StringBuilder append6 = new StringBuilder();
                            final int seed10 = ClientStreamTracer$1.equals();
                            String prefix10;
                            if ((seed10 << 1) % seed10 == 0) {
                                prefix10 = "";
                            }
                            else {
                                prefix10 = StringDecoder.decode(82, "");
                            }
                            configBundle.osInfo = append6.append(System.getProperty(ClientStreamTracer$1.equals(prefix10, 97))).append(" ").append(buildUserAgentSuffix).toString();
                            configBundle.deviceModel = Build.MODEL;
                            configBundle.timestamp = FormatUtils.formatDateSafe(new Date());
                            list.add(configBundle);
                            // The usage report is for an analytics server that is not rebuilt here.
                            PrefKeys.setLastReportTime(activity.appContext, System.currentTimeMillis());
                        }
                    }
                }
                // After the report check, a load whose selection should be restored scrolls back
                // to the top if the selected node is no longer among the loaded books.
                if (!activity.shouldRestoreSelection()) {
                    return;
                }
                final SymbolNode selectedNode = activity.selectedNode;
                // With no selection, or one still present, the scroll position restored earlier is
                // kept.
                if (selectedNode == null || activity.books.contains(selectedNode)) {
                    return;
                }
                activity.recyclerView.scrollToPosition(0);
                break;
            }
        }
    }
}
