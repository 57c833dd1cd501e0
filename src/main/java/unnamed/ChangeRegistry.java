/*
 * Runs one server or local-store job on a background thread and hands its result to the screen or
 * listener that started it. Constructors and the static starters fill context, owner, target,
 * extra and callback, whose types change with kind. doInBackground does the local work for kinds
 * 4, 7 and 9 itself and posts the form from fieldsFor through ServerRequest for the others.
 * onPostExecute casts callback back to the type its kind stored. Static flags are shared by all
 * tasks, so checkForUpdates, onCancelled and onPostExecute must agree on pendingTask.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

/**
 * The background jobs that send a change to the server or to the local stores and report back to
 * the screen that asked for them; kind selects the job:
 * 0 account sync (register), 1 highlight sync of an open book, 2 markings check of a reopened book,
 * 3 transport of the stored bookshelves, 4 book removal, 5 coin purchase registration, 6 push download
 * list, 7 download cancel, 8 push download of a session, 9 pending message, 10 report upload,
 * 11 purchase restore of the start, 12 reader book state.
 */
public final class ChangeRegistry extends AsyncTaskWrapper {
    /** A sync (kinds 0 and 1) is running; the markings screen shows its loading row meanwhile. */
    public static boolean loading;
    /** The push download list (kind 6) is being fetched. */
    public static boolean isRunning;
    /** A cancel with a callback (kind 7) is running. */
    public static boolean running;
    /** The markings check (kind 2) of bookId that has not finished yet. */
    public static ChangeRegistry pendingTask;
    /**
     * The book id of the latest checkForUpdates call; it is set before that task starts and
     * nothing here clears it.
     */
    public static String bookId;
    /** Set when the markings check found the book gone; a reader clears it when it closes. */
    public static boolean cancelled;
    /** Cleared by the list observer once it has seen a change. */
    public static boolean active;

    /**
     * Fixed by each constructor or static starter; doInBackground, fieldsFor and onPostExecute all
     * switch on it to cast the untyped fields below.
     */
    public final byte kind;
    public Context context;
    /**
     * Owner, target, extra and callback hold different types per kind. For kind 7, target is the
     * book id String and extra the DefaultValues state; a wrong pairing fails only at a cast.
     */
    public Object owner;
    public Object target;
    public Object extra;
    public Object callback;

    /**
     * The static starters use this bare form and set the other fields themselves before executing.
     */
    public ChangeRegistry(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 3: fieldsFor sends the shelves as their String.valueOf text, and callback hears success
     * or failure.
     */
    public ChangeRegistry(BookshelfSetTransportActivity activity, Object shelves, ResultCallback8 callback) {
        this.kind = 3;
        this.context = activity;
        this.owner = activity;
        this.target = shelves;
        this.callback = callback;
    }

    /**
     * Kind 4: the list is copied, so later changes to the caller's list do not reach the removal
     * loop.
     */
    public ChangeRegistry(BookshelfViewPagerActivity activity, List items) {
        this.kind = 4;
        this.context = activity;
        this.owner = activity;
        this.target = new ArrayList(items);
    }

    /**
     * Kind 5: the purchase details become the map that fieldsFor merges into the form. productId
     * is kept again in extra for the error message, and holder carries the Purchase to consume on
     * success.
     */
    public ChangeRegistry(GooglePlayCoinPaymentActivity activity, String productId, String orderId, String purchaseToken,
                          int quantity, BookActionHandler holder) {
        this.kind = 5;
        this.context = activity;
        this.owner = activity;
        HashMap fields = new HashMap();
        fields.put("", productId);
        fields.put("", orderId);
        fields.put("", purchaseToken);
        fields.put("", String.valueOf(quantity));
        this.target = fields;
        this.extra = productId;
        this.callback = holder;
    }

    /**
     * Kind 6: only a context and the callback that receives the fetched list, or onComplete2 on
     * failure.
     */
    public ChangeRegistry(Context context, ItemsCallback callback) {
        this.kind = 6;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Kind 7 without a callback: onPostExecute only refreshes the list and leaves running
     * untouched.
     */
    public ChangeRegistry(DownloadStatusActivity activity, String bookId, DefaultValues state) {
        this.kind = 7;
        this.context = activity;
        this.owner = activity;
        this.target = bookId;
        this.extra = state;
    }

    public ChangeRegistry(DownloadStatusActivity activity, String bookId, DefaultValues state, Callback10 callback) {
        this(activity, bookId, state);
        this.callback = callback;
    }

    /**
     * Kind 8: the session is kept in owner, and the form carries only the install token.
     */
    public ChangeRegistry(DatabaseSession session, Context context, SyncListener callback) {
        this.kind = 8;
        this.context = context;
        this.owner = session;
        this.callback = callback;
    }

    /**
     * Kind 9: the reader activity supplies the MessageProvider used by the request.
     */
    public ChangeRegistry(BaseReaderActivity activity) {
        this.kind = 9;
        this.context = activity;
        this.owner = activity;
    }

    /**
     * Kind 10: the path list is sent as its String.valueOf text.
     */
    public ChangeRegistry(Activity activity, ArrayList paths, SyncListener callback) {
        this.kind = 10;
        this.context = activity;
        this.target = paths;
        this.callback = callback;
    }

    /**
     * Kind 11: the importer's host must be a Context, or the cast fails here; the importer's
     * params form the request.
     */
    public ChangeRegistry(BookImporter importer) {
        this.kind = 11;
        this.owner = importer;
        this.context = (Context) importer.host;
    }

    /**
     * Kind 12: besides the install token, the form holds only the book id.
     */
    public ChangeRegistry(EpubViewerActivity activity, String bookId, DownloadListener callback) {
        this.kind = 12;
        this.context = activity;
        this.target = bookId;
        this.callback = callback;
    }

    /** Syncs the signed-in account's data with the server and reports the result to listener. */
    public static void register(Context context, CompletionListener listener) {
        // Set before the task is queued, so the loading row shows at once. onPostExecute clears it
        // for kinds 0 and 1.
        loading = true;
        ChangeRegistry task = new ChangeRegistry((byte) 0);
        task.context = context.getApplicationContext();
        task.callback = listener;
        task.executeOnSerialExecutor(new Void[0]);
    }

    /** Sends the highlights of the open book, kept in highlights, with the page settings they were made in. */
    public static void register(PageViewActivity activity, CacheDatabase highlights, Object pageSettings, CompletionListener listener) {
        loading = true;
        ChangeRegistry task = new ChangeRegistry((byte) 1);
        task.context = activity.getApplicationContext();
        task.owner = highlights;
        task.target = activity.bookId2;
        // fieldsFor turns this into text with String.valueOf, so null page settings are sent as
        // the text "null".
        task.extra = pageSettings;
        task.callback = listener;
        task.executeOnSerialExecutor(new Void[0]);
    }

    /** Asks the server whether the markings of bookId changed while the reader was in the background. */
    public static void checkForUpdates(Activity activity, CacheDatabase database, String bookId, CompletionListener listener) {
        // Once a check has found the book gone, no further check starts until a reader clears
        // cancelled.
        if (cancelled) {
            return;
        }
        ChangeRegistry.bookId = bookId;
        ChangeRegistry task = new ChangeRegistry((byte) 2);
        task.context = activity.getApplicationContext();
        task.owner = database;
        task.target = bookId;
        task.callback = listener;
        // Only the registered task may report. With check A followed by check B, pendingTask is B
        // when A's result arrives, so A's listener is never called.
        pendingTask = task;
        task.executeOnSerialExecutor(new Void[0]);
    }

    /**
     * runTask, start and run all go through execute, not the executeOnSerialExecutor used by the
     * static starters.
     */
    public final void runTask(Object... params) {
        execute(params);
    }

    public final void start(Object... params) {
        execute(params);
    }

    public final void run(Object... params) {
        execute(params);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Kinds 4, 7 and 9 return from this switch; every other kind falls through to the form
        // post below.
        switch (this.kind) {
            case 4: {
                BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.owner;
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    BookItem item = (BookItem) it.next();
                    activity.bookRepository.removeBook(item, activity);
                    // Each book is first removed from the repository; its task is finished only if
                    // TaskManager still holds one for it.
                    if (TaskManager.contains(item.getBookId())) {
                        TaskManager.finishItem(activity, item.getBookId(), true);
                    }

                }
                return ResultCode.SUCCESS;
            }
            case 7: {
                // A paused download keeps its partial file so that it can resume later.
                TaskManager.finishItem(this.context, (String) this.target, this.extra == DefaultValues.DEFAULT);
                return ResultCode.SUCCESS;
            }
            case 9: {
                SharedPreferences prefs = this.context.getSharedPreferences(PrefKeys.PENDING_PREFS, 0);
                // A missing value reaches get as null, and get replaces it before building the
                // request.
                String pending = prefs.getString(PrefKeys.PENDING_KEY, null);
                try {
                    return new ServerRequest(new MessageProvider((BaseReaderActivity) this.owner, this)).get(pending, null, this.context);
                } catch (SyncException e) {
                    return ResultCode.SYNC_FAILED;
                }
            }
            default:
                break;
        }
        HashMap fields = fieldsFor();
        // A null address makes buildUrl fall back to the base class's address.
        ServerRequest request = new ServerRequest(null);
        try {
            // Kinds 6 and 8 return the parsed list, or null, while the rest return the ResultCode,
            // matching the casts in onPostExecute. For example, kind 6 with a failed post gives
            // null, and its callback gets onComplete2.
            if (this.kind == 6 || this.kind == 8) {
                ResultCode code = request.post(fields, this.context);
                return code == ResultCode.SUCCESS ? request.items : null;
            }
            return request.post(fields, this.context);
        } catch (SyncException e) {
            // A SyncException keeps the same split: null for the list jobs, SYNC_FAILED for the
            // others.
            return this.kind == 6 || this.kind == 8 ? null : ResultCode.SYNC_FAILED;
        }
    }

    /** The form that each server job sends. */
    public final HashMap fieldsFor() {
        HashMap fields = new HashMap();
        Context context = this.context;
        // Every form starts with AppDataResetter's install token and then adds the kind's own
        // values. Kinds 0, 6 and 8 add nothing more.
        fields.put("", AppDataResetter.readInstallToken(context));
        switch (this.kind) {
            case 1: {
                String bookId = (String) this.target;
                fields.put("", bookId);
                // The book's highlights are taken as a JSON array from the CacheDatabase held in
                // owner.
                fields.put("", ((CacheDatabase) this.owner).toJsonArray(bookId));
                fields.put("", String.valueOf(this.extra));
                break;
            }
            case 2:
            case 12:
                fields.put("", (String) this.target);
                break;
            case 3:
                fields.put("", String.valueOf(this.target));
                break;
            case 5:
                // This map was built in the kind 5 constructor.
                fields.putAll((HashMap) this.target);
                break;
            case 10:
                fields.put("", String.valueOf(this.target));
                break;
            case 11:
                // The importer's params must be a HashMap, or this cast throws.
                fields.putAll((HashMap) ((BookImporter) this.owner).params);
                break;
            default:
                break;
        }
        return fields;
    }

    @Override
    public final void onCancelled(Object result) {
        // Only the check that is still pending clears pendingTask, so cancelling an older check
        // leaves the newer one registered.
        if (this.kind == 2 && pendingTask == this) {
            pendingTask = null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        switch (this.kind) {
            case 12: {
                DownloadListener listener = (DownloadListener) this.callback;
                // Any other code, SYNC_FAILED included, goes to onError.
                if (result == ResultCode.SUCCESS) {
                    listener.onComplete();
                } else {
                    listener.onError((ResultCode) result);
                }
                return;
            }
            case 0:
            case 1:
            case 2: {
                if (this.kind == 2) {
                    // A superseded check returns here without telling its listener.
                    if (pendingTask != this) {
                        return;
                    }
                    pendingTask = null;
                    if (result == ResultCode.NOT_FOUND) {
                        // This blocks every later checkForUpdates call until a reader clears the
                        // flag.
                        cancelled = true;
                    }
                } else {
                    loading = false;
                }
                CompletionListener listener = (CompletionListener) this.callback;
                // For kinds 0, 1 and 2 the listener always gets the code first and then
                // completion.
                listener.onNext((ResultCode) result);
                listener.onComplete();
                return;
            }
            case 3: {
                ResultCallback8 callback = (ResultCallback8) this.callback;
                if (result == ResultCode.SUCCESS) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
                return;
            }
            case 4: {
                // The dialog is closed before the shelf is redrawn without the removed books.
                BaseReaderActivity.dismissDialog();
                ((BookshelfViewPagerActivity) this.owner).refreshShelf();
                return;
            }
            case 5: {
                GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) this.owner;
                BookActionHandler holder = (BookActionHandler) this.callback;
                if (result == ResultCode.SUCCESS) {
                    // Consuming happens only after the server accepted the registration. Otherwise
                    // the product id and the code's name go into the message.
                    activity.consumePurchase((Purchase) holder.extra, null);
                    return;
                }
                activity.showMessage(2131887083, (String) this.extra, ((ResultCode) result).name(), false);
                return;
            }
            case 6: {
                // Cleared whatever the result, so a failed fetch does not leave the list marked as
                // loading.
                isRunning = false;
                ItemsCallback callback = (ItemsCallback) this.callback;
                if (result == null) {
                    callback.onComplete2();
                    return;
                }
                callback.onItemsLoaded((ArrayList) result);
                return;
            }
            case 7: {
                ((DownloadStatusActivity) this.owner).refreshListKeepPosition();
                // Only a cancel that came with a callback clears running and is told of success;
                // the list refresh happens either way.
                if (this.callback != null) {
                    running = false;
                    ((Callback10) this.callback).onSuccess();
                }
                return;
            }
            case 8:
            case 10:
                ((SyncListener) this.callback).onComplete();
                return;
            case 9:
                // The pending value is removed only after a successful send, so a failed send
                // leaves it for the next attempt.
                if (result == ResultCode.SUCCESS) {
                    this.context.getSharedPreferences(PrefKeys.PENDING_PREFS, 0).edit().remove(PrefKeys.PENDING_KEY).apply();
                }
                return;
            case 11:
                ((BookImporter) this.owner).finishSetup();
                return;
            default:
                return;
        }
    }

    /**
     * A request to the reader's server: the form goes to the job's address (hidden, like every address of
     * the app), and a list answer is kept for the jobs that fetch one.
     */
    public static final class ServerRequest extends DeviceInfoAction {
        /**
         * When null, buildUrl uses the base class's address instead.
         */
        public final ApiClient address;
        public ArrayList items;

        public ServerRequest(ApiClient address) {
            this.address = address;
        }

        public final ResultCode post(HashMap fields, Context context) throws SyncException {
            return postMap("", fields, context);
        }

        public final ResultCode get(String path, HashMap params, Context context) throws SyncException {
            // A null path is replaced before requestWithQuery is called.
            return requestWithQuery(path == null ? "" : path, params, context);
        }

        @Override
        public final String buildUrl(Context context, String path, String query) {
            if (this.address != null) {
                return this.address.buildUrl(context, path, query);
            }
            return super.buildUrl(context, path, query);
        }

        @Override
        public final ResultCode parseJson(JSONObject json, Object... args) throws JSONException, SyncException {
            // An answer holding this array is stored in items as strings and counts as SUCCESS;
            // any other answer goes to the base class's parsing.
            JSONArray array = json.optJSONArray("");
            if (array != null) {
                ArrayList list = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
                this.items = list;
                return ResultCode.SUCCESS;
            }
            return super.parseJson(json, args);
        }
    }
}
