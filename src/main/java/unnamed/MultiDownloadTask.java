/*
 * Runs one of several background jobs on an AsyncTaskWrapper, chosen by the byte `kind` fixed at
 * construction: a device sync, server posts and queries, a status fetch, a header probe, a version
 * check, and two batch updates of a book list. Each constructor or static starter puts the inputs
 * for its kind into the untyped `param` and `holder` fields. doInBackground casts those fields
 * back and returns a ResultCode, Integer, String or null. onPreExecute and onPostExecute switch on
 * the same kind to show progress, pass the result to the callback stored in the other field, or
 * show a dialog. The static flags `running` and `started` stop repeat starts of the sync and
 * status jobs.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class MultiDownloadTask extends AsyncTaskWrapper {
    /**
     * Set by notifyLoaded before its single status task starts; nothing in this class clears it,
     * so later calls to notifyLoaded do nothing.
     */
    public static boolean started;
    /**
     * Chooses the branch in all three lifecycle switches; it must match the types placed in
     * `param` and `holder`, or the casts in those switches throw ClassCastException.
     */
    public final byte kind;
    /**
     * Untyped slot whose content depends on kind: a request object for kinds 3 to 5, a callback
     * for 2, 6, 7, 8 and 9, the book list activity for 10 and 11, and a String for the default
     * branch.
     */
    public Object holder;
    /**
     * Second untyped slot: a Context for kinds 2, 7 and 9, a callback for 4 and 5, a loader for 6,
     * a URL String for 8, the book list for 10 and 11, and a WeakReference to the store activity
     * for the default branch.
     */
    public Object param;
    /**
     * Set true on the worker thread when the kind 2 sync begins and false again in onPostExecute,
     * so startSync ignores calls only while a sync is actually running.
     */
    public static boolean running;

    /**
     * Bare constructor; the caller must fill `param` and `holder` before executing, as startSync
     * and notifyLoaded do.
     */
    public MultiDownloadTask(byte kind) {
        super();
        this.kind = kind;
    }

    public MultiDownloadTask(Activity activity, String url, StatusCallback callback) {
        super();
        this.kind = 4;
        // The weak reference is dereferenced at once, so the parser keeps an ordinary reference to
        // the activity as its Context.
        Context context = (Context) new WeakReference<>(activity).get();
        JsonResponseParser2 parser = new JsonResponseParser2();
        parser.context = context;
        parser.url = url;
        // Kind 4 keeps the request in holder and the callback in param, the reverse of the layout
        // kind 6 uses.
        this.holder = parser;
        this.param = callback;
    }

    public MultiDownloadTask(Activity activity, String firstValue, String secondValue, ResultCallback5 callback) {
        super();
        this.kind = 5;
        Context context = (Context) new WeakReference<>(activity).get();
        // The two strings become the two posted form values in the kind 5 branch.
        FormRequest request = new FormRequest();
        request.context = context;
        request.firstValue = firstValue;
        request.secondValue = secondValue;
        this.holder = request;
        this.param = callback;
    }

    public MultiDownloadTask(Context context, Callback10 callback) {
        super();
        this.kind = 6;
        // Kind 6 swaps the slots: the loader goes in param and the callback in holder, matching
        // the casts in its branches.
        UrlResponseHandler contextLoader = new UrlResponseHandler();
        contextLoader.context = context;
        this.param = contextLoader;
        this.holder = callback;
    }

    /**
     * General constructor for kinds that have no dedicated one, such as 3, 8, 9 and the default
     * branch; the caller picks the slot layout that kind expects.
     */
    public MultiDownloadTask(Object param, Object holder, byte kind) {
        super();
        this.kind = kind;
        this.param = param;
        this.holder = holder;
    }

    /**
     * Used for kinds 10 and 11: the activity goes in holder and the book list in param, and both
     * branches also cast the list elements to BookItem.
     */
    public MultiDownloadTask(MyBookListActivity activity, List books, byte kind) {
        super();
        this.kind = kind;
        this.holder = activity;
        this.param = books;
    }

    public static void startSync(Context context, CompletionCallback callback) {
        // A sync already in its background phase makes this a no-op; the callback of the ignored
        // call is never invoked.
        if (!MultiDownloadTask.running) {
            MultiDownloadTask task = new MultiDownloadTask((byte) 2);
            task.param = context;
            task.holder = callback;
            // The empty array reaches doInBackground as args, which kind 2 never reads.
            task.executeOnSerialExecutor(new Void[0]);
        }
    }

    public static void showConfirmDialog(Activity activity) {
        // The dialog cannot be cancelled by touch or back press, so only one of the two buttons or
        // the key listener can close it; the two listeners differ only in their byte argument.
        new AlertDialog.Builder(activity).setTitle(2131887547).setMessage(2131887548).setCancelable(false)
                .setPositiveButton(2131887352, new RestartClickListener(activity, (byte) 1))
                .setNegativeButton(2131886491, new RestartClickListener(activity, (byte) 0))
                .setOnKeyListener(new KeyDismissListener((byte) 25)).show();
    }

    public static void notifyLoaded(Context context, String value, IntegerCallback callback) {
        // When AppState reports a restriction nothing runs, and `started` stays false, so a later
        // call can still start the task.
        if (AppState.isRestricted()) {
            return;
        }
        if (!MultiDownloadTask.started) {
            MultiDownloadTask.started = true;
            // The adapter wraps the caller's callback; kind 7's onPostExecute calls onSelected on
            // it only when a status value came back.
            ViewHolderAdapter adapter = new ViewHolderAdapter(callback, (byte) 11);
            MultiDownloadTask task = new MultiDownloadTask((byte) 7);
            task.param = context;
            task.holder = adapter;
            // The string becomes args[0], which the kind 7 branch reads as the second argument of
            // fetchStatus.
            task.executeOnSerialExecutor(new String[]{value});
        }
    }

    @Override
    public final Object doInBackground(Object[] args) {
        switch (this.kind) {
            case 2: {
                // Set here on the worker thread, not in startSync, so two startSync calls made
                // before this line runs can both create tasks.
                MultiDownloadTask.running = true;
                ResultCode result;
                try {
                    SdkResponseHandler handler = new SdkResponseHandler();
                    handler.context = (Context) this.param;
                    // Replaces the static shared parameter map with an empty one before each
                    // device request, so values left by an earlier request do not carry over.
                    SdkResponseHandler.sharedParams = new HashMap<>();
                    result = handler.sendDeviceRequest();
                } catch (SyncException e) {
                    // A SyncException is turned into SYNC_FAILED instead of propagating, so
                    // onPostExecute always gets a code and clears `running`.
                    result = ResultCode.SYNC_FAILED;
                }
                return result;
            }
            case 3: {
                ServerResponseHandler handler = (ServerResponseHandler) this.holder;
                // The handler's url field is used as a request id: it fills the format of the
                // endpoint URL and is also put into the posted map.
                String requestId = handler.url;
                int seed = ClientStreamTracer$1.equals();
                String url = ApiClient.wrapValue(String.format(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                        ? ""
                        : StringDecoder.decode(48, ""), 5), requestId));
                // The posted map has two entries: the request id under one decoded key and an
                // empty string under another.
                HashMap map = new HashMap<>();
                int seed1 = ClientStreamTracer$1.equals();
                map.put(ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0
                        ? ClientStreamTracer$1.equals("", 81) : "", 173), requestId);
                int seed2 = ClientStreamTracer$1.equals();
                map.put(ClientStreamTracer$1.equals(seed2 * 3 % seed2 == 0 ? ""
                        : StringDecoder.decode(62, ""), 34), "");
                ResultCode result;
                try {
                    result = handler.postMap(url, map, handler.context);
                } catch (SyncException e) {
                    // Any SyncException becomes REQUEST_FAILED; onPostExecute then reads
                    // handler.status to report the detail.
                    result = ResultCode.REQUEST_FAILED;
                }
                return result;
            }
            case 4: {
                JsonResponseParser2 parser = (JsonResponseParser2) this.holder;
                int seed = ClientStreamTracer$1.equals();
                // The endpoint is a decoded format string filled with the parser's url and passed
                // through ApiClient.wrapValue; the query is sent with no extra parameters.
                String url = ApiClient.wrapValue(String.format(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 4), 135), parser.url));
                ResultCode result;
                try {
                    result = parser.requestWithQuery(url, null, parser.context);
                } catch (SyncException e) {
                    result = ResultCode.REQUEST_FAILED;
                }
                return result;
            }
            case 5: {
                FormRequest request = (FormRequest) this.holder;
                int seed = ClientStreamTracer$1.equals();
                String url = ApiClient.wrapValue(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                        ? "" : StringDecoder.decode(126, ""), 5));
                // Both values from the kind 5 constructor are posted under two decoded keys.
                HashMap map = new HashMap<>();
                int seed1 = ClientStreamTracer$1.equals();
                map.put(ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(58, "")
                        : "", 6), request.firstValue);
                int seed2 = ClientStreamTracer$1.equals();
                map.put(ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0 ? ""
                        : ClientStreamTracer$1.equals("", 60), 2303), request.secondValue);
                ResultCode result;
                try {
                    result = request.postMap(url, map, request.context);
                } catch (SyncException e) {
                    result = ResultCode.REQUEST_FAILED;
                }
                return result;
            }
            case 6: {
                ResultCode result;
                try {
                    UrlResponseHandler loader = (UrlResponseHandler) this.param;
                    Context context = loader.context;
                    int seed = StringDecoder.seed();
                    // The request URL is a host part added to a decoded path by UrlParamBuilder,
                    // then formatted with the install token read from storage; no extra query
                    // parameters are passed.
                    result = loader.requestWithQuery(String.format(UrlParamBuilder.prependHostPart(context,
                            StringDecoder.decode(6,
                                    (seed << 1) % seed == 0 ? ""
                                            : StringDecoder.decode(105, ""))), AppDataResetter.readInstallToken(context)), null, context);
                } catch (SyncException e) {
                    result = ResultCode.REQUEST_FAILED;
                }
                return result;
            }
            case 7: {
                Integer value;
                try {
                    // The string given to notifyLoaded arrives as args[0].
                    value = ApiRequest2.fetchStatus((Context) this.param, ((String[]) args)[0]);
                } catch (SyncException e) {
                    e.printStackTrace();
                    // A failed fetch yields null, which onPostExecute treats as no result and
                    // skips the callback.
                    value = null;
                }
                return value;
            }
            case 8: {
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(4, "") : "", -59);
                HttpURLConnection connection = null;
                String cookies;
                try {
                    String url = (String) this.param;
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    int seed1 = ClientStreamTracer$1.equals();
                    connection.setRequestMethod(ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0
                            ? ClientStreamTracer$1.equals("", 109) : "", 30));
                    // Redirects are not followed, so the headers read below come from the first
                    // response itself, not from the page it redirects to.
                    connection.setInstanceFollowRedirects(false);
                    connection.connect();
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    int seed2 = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0 ? StringDecoder.decode(63, "") : "", 24);
                    Objects.toString(headerFields);
                    int seed3 = ClientStreamTracer$1.equals();
                    // Looks up one header by a decoded name; if the response lacks it, values is
                    // null and an empty string is returned.
                    List<String> values = headerFields.get(ClientStreamTracer$1.equals(seed3 * 3 % seed3 == 0
                            ? "" : StringDecoder.decode(120, ""), 473));
                    cookies = "";
                    if (values != null) {
                        int seed4 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((seed4 << 2) % seed4 == 0
                                ? ""
                                : ClientStreamTracer$1.equals("", 9), 1419);
                        values.toString();
                        // keep only the header values that match the login pattern
                        for (String value : values) {
                            if (LoginActivity.logoutPattern.matcher(value).matches()) {
                                // Matching values are joined with no separator; for example, two
                                // matches "a=1" and "b=2" give "a=1b=2".
                                cookies = cookies + "" + value;
                            }
                        }
                    }
                } catch (IOException e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // On an I/O failure the connection is closed and null is returned;
                    // onPostExecute passes that null unchanged to the StringCallback.
                    return null;
                } catch (Throwable e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // Other throwables also close the connection before they propagate, so a
                    // connection is never left open on the exceptional paths.
                    throw e;
                }
                connection.disconnect();
                return cookies;
            }
            case 9: {
                Context context = (Context) this.param;
                // Every way out of this labelled block except the comparison below returns
                // SUCCESS: a failed or blank token, a token equal to a decoded constant, or one
                // that does not match a decoded pattern all count as passing.
                checkVersion: {
                    String requiredVersion;
                    try {
                        AuthStatusChecker checker = new AuthStatusChecker();
                        ResultCode result = checker.checkToken(context);
                        if (result != ResultCode.SUCCESS) {
                            break checkVersion;
                        }
                        requiredVersion = checker.token;
                    } catch (SyncException e) {
                        break checkVersion;
                    }
                    if (TextUtil.isBlank(requiredVersion)) {
                        break checkVersion;
                    }
                    int seed = StringDecoder.seed();
                    if (StringDecoder.decode(5, seed * 3 % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 5)).equals(requiredVersion)) {
                        break checkVersion;
                    }
                    int seed1 = StringDecoder.seed();
                    if (!Pattern.compile(StringDecoder.decode(135, (seed1 << 2) % seed1 != 0
                            ? StringDecoder.decode(42, "") : "")).matcher(requiredVersion).find()) {
                        break checkVersion;
                    }
                    String appVersion = AppHelper.getAppVersionName(context);
                    int seed2 = ClientStreamTracer$1.equals();
                    String[] appParts = appVersion.split(ClientStreamTracer$1.equals(seed2 * 5 % seed2 == 0
                            ? "" : StringDecoder.decode(29, ""), 5));
                    // Both versions must have at least three dot-style numeric parts; a shorter
                    // string or a non-numeric part throws out of doInBackground uncaught.
                    int appMajor = Integer.parseInt(appParts[0]);
                    int appMinor = Integer.parseInt(appParts[1]);
                    int appPatch = Integer.parseInt(appParts[2]);
                    int seed3 = ClientStreamTracer$1.equals();
                    String[] requiredParts = requiredVersion.split(ClientStreamTracer$1.equals(seed3 * 5 % seed3 == 0
                            ? "" : StringDecoder.decode(29, ""), 5));
                    int requiredMajor = Integer.parseInt(requiredParts[0]);
                    int requiredMinor = Integer.parseInt(requiredParts[1]);
                    int requiredPatch = Integer.parseInt(requiredParts[2]);
                    int comparison;
                    // Compares part by part, stopping at the first difference; for example, app
                    // 2.3.1 against required 2.4.0 gives 3 - 4 = -1, while 3.0.0 against 2.9.9
                    // gives 1.
                    if (appMajor != requiredMajor) {
                        comparison = appMajor - requiredMajor;
                    } else if (appMinor != requiredMinor) {
                        comparison = appMinor - requiredMinor;
                    } else if (appPatch != requiredPatch) {
                        comparison = appPatch - requiredPatch;
                    } else {
                        comparison = 0;
                    }
                    // the installed app is older than the required version
                    if (comparison < 0) {
                        // Null is not SUCCESS, so onPostExecute calls the callback's onFailure for
                        // an outdated app.
                        return null;
                    }
                }
                return ResultCode.SUCCESS;
            }
            case 10: {
                MyBookListActivity activity = (MyBookListActivity) this.holder;
                try {
                    // The short pause before the work is best-effort; an interrupt only cuts it
                    // short.
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
                Iterator iterator = ((List) this.param).iterator();
                while (iterator.hasNext()) {
                    BookItem book = (BookItem) iterator.next();
                    try {
                        // Each book is refreshed on its own; an exception from one is swallowed so
                        // the rest still get refreshed.
                        book.refresh(activity);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
            case 11: {
                ArrayList books = (ArrayList) this.param;
                MyBookListActivity activity = (MyBookListActivity) this.holder;
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
                ArrayList ids;
                try {
                    // The reorder and the per-book update notices below run in one transaction; if
                    // anything throws before setTransactionSuccessful, endTransaction in finally
                    // rolls it all back.
                    activity.database.beginTransaction();
                    int position;
                    try (Cursor cursor = activity.database.rawQuery(BookRepository2.ORDER_QUERY, null)) {
                        cursor.moveToFirst();
                        // Reads the starting position from the first column of the first row; an
                        // empty result makes getInt throw, which rolls back the transaction.
                        position = cursor.getInt(0);
                    }
                    // The ids are resolved before any updates so that the notices and syncs later
                    // cover every book given, even those skipped in the loop.
                    ids = activity.bookLoader.resolveIds(books);
                    int seed = StringDecoder.seed();
                    String checkKey = seed * 5 % seed != 0 ? StringDecoder.decode(53, "") : "";
                    int seed1 = StringDecoder.seed();
                    String resetKey = seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(51, "");
                    int seed2 = StringDecoder.seed();
                    String reorderKey = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 34);
                    try (SQLiteStatement checkStatement = activity.database.compileStatement(StringDecoder.decode(1475, checkKey));
                         SQLiteStatement resetStatement = activity.database.compileStatement(StringDecoder.decode(81, resetKey));
                         SQLiteStatement reorderStatement = activity.database.compileStatement(StringDecoder.decode(73, reorderKey))) {
                        int size = books.size();
                        for (int i = 0; i < size; i++) {
                            String id = ((BookItem) books.get(i)).getBookId();
                            checkStatement.bindString(1, id);
                            // Books for which the check query returns 0 are left untouched and do
                            // not use up a position.
                            if (checkStatement.simpleQueryForLong() == 0L) {
                                continue;
                            }
                            resetStatement.bindString(1, id);
                            resetStatement.executeUpdateDelete();
                            // Each book that passes gets the next number; for example, starting at
                            // 10 with three books where the second fails the check, the first gets
                            // 11 and the third gets 12.
                            position++;
                            // The reorder statement binds -1 as its first value, the new position
                            // as the second and the book id as the third.
                            reorderStatement.bindLong(1, -1L);
                            reorderStatement.bindLong(2, position);
                            reorderStatement.bindString(3, id);
                            reorderStatement.executeUpdateDelete();
                        }
                    }
                    int size = ids.size();
                    for (int i = 0; i < size; i++) {
                        activity.onBookUpdated((Long) ids.get(i));
                    }
                    // Reached only after all updates and notices succeed, so the commit covers
                    // them as a unit.
                    activity.database.setTransactionSuccessful();
                } finally {
                    activity.database.endTransaction();
                }
                ((ApplicationStatus) activity.getApplication()).getClass();
                int size = ids.size();
                // The syncs run after the transaction ends, one per resolved id, each carrying the
                // id as both value and label under the ID key.
                for (int i = 0; i < size; i++) {
                    Long id = (Long) ids.get(i);
                    EventParams params = new EventParams();
                    ExtraKey key = ExtraKey.ID;
                    params.values.put(key, String.valueOf(id));
                    params.labels.put(key, String.valueOf(id));
                    new BookCache2(activity, ApiTarget.PRIMARY, EventCategory.SYNC, null, params).syncNow(true);
                }
                return null;
            }
            default: {
                // Kinds without their own case land here; param must be a WeakReference to the
                // store activity and holder a String, and the reference may yield null if the
                // activity is gone.
                MyPageStoreActivity activity = (MyPageStoreActivity) ((WeakReference) this.param).get();
                SettingsFetchHandler handler = new SettingsFetchHandler(activity, false);
                String value = (String) this.holder;
                String installToken = AppDataResetter.readInstallToken(activity);
                // The token refresher runs on the worker thread and the task returns null; the
                // default onPostExecute only calls the base class.
                new TokenRefresher(handler, value, installToken).showMessage();
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.kind) {
            case 2: {
                ResultCode code = (ResultCode) result;
                super.onPostExecute(code);
                // Cleared before the callback runs, so a callback may start a new sync right away.
                MultiDownloadTask.running = false;
                CompletionCallback callback = (CompletionCallback) this.holder;
                // Any code other than SUCCESS, including SYNC_FAILED, goes to onFailure.
                if (!ResultCode.SUCCESS.equals(code)) {
                    callback.onFailure();
                    return;
                }
                callback.onComplete();
                return;
            }
            case 3: {
                ResultCode code = (ResultCode) result;
                ServerResponseHandler handler = (ServerResponseHandler) this.holder;
                super.onPostExecute(code);
                AsyncCallbackHost host = (AsyncCallbackHost) this.param;
                // On failure the handler's status name is recorded in the activity's results under
                // the id held in host.secondary and shown in a message with that id.
                if (ResultCode.SUCCESS != code) {
                    ServerStatus status = handler.status;
                    ((GooglePlayCoinPaymentActivity) host.tertiary).results.put((String) host.secondary, status.name());
                    ((GooglePlayCoinPaymentActivity) host.tertiary).showMessage(2131887083, (String) host.secondary, status.name(), false);
                    return;
                }
                String token = handler.token;
                GooglePlayCoinPaymentActivity activity = (GooglePlayCoinPaymentActivity) host.tertiary;
                // On success the server token is stored on the activity, then a client is built
                // with the activity as fallback and connected; the connect listener carries the
                // product id from host.primary.
                activity.productId = token;
                String productId = (String) host.primary;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 50), 7);
                ClientListener builder = new ClientListener(activity);
                builder.initialized = true;
                builder.primaryHelper = new BackgroundExecutor((byte) 17);
                builder.fallbackHelper = activity;
                (activity.billingClient = builder.build()).connect(new TaggedHolder(activity, productId, (byte) 15));
                return;
            }
            case 4: {
                ResultCode code = (ResultCode) result;
                super.onPostExecute(code);
                StatusCallback callback = (StatusCallback) this.param;
                // Failure codes go to onResult; on success only the parsed token is passed,
                // through showMessage.
                if (ResultCode.SUCCESS != code) {
                    callback.onResult(code);
                    return;
                }
                callback.showMessage(((JsonResponseParser2) this.holder).token);
                return;
            }
            case 5: {
                ResultCode code = (ResultCode) result;
                super.onPostExecute(code);
                ((ResultCallback5) this.param).onResult(code);
                return;
            }
            case 6: {
                ResultCode code = (ResultCode) result;
                super.onPostExecute(code);
                Callback10 callback = (Callback10) this.holder;
                if (code != ResultCode.SUCCESS) {
                    callback.onComplete2();
                    return;
                }
                callback.onSuccess();
                return;
            }
            case 7: {
                Integer value = (Integer) result;
                super.onPostExecute(value);
                // Null means the fetch failed or returned nothing, and the adapter is not told.
                if (value == null) {
                    return;
                }
                ((ViewHolderAdapter) this.holder).onSelected(value);
                return;
            }
            case 8:
                ((StringCallback) this.holder).onMessage((String) result);
                return;
            case 9: {
                ResultCode code = (ResultCode) result;
                super.onPostExecute(code);
                ResultCallback8 callback = (ResultCallback8) this.holder;
                // Any code other than SUCCESS, including the null returned for an outdated app,
                // reaches onFailure.
                if (code != ResultCode.SUCCESS) {
                    callback.onFailure();
                    return;
                }
                callback.onSuccess();
                return;
            }
            case 10: {
                MyBookListActivity activity = (MyBookListActivity) this.holder;
                // The progress indicator shown in onPreExecute is kept up while the dialog is
                // built and taken down after it is shown.
                activity.showProgress();
                LoadingDialog dialog = new LoadingDialog(activity, 2131951616);
                int seed = StringDecoder.seed();
                String serviceKey = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 17);
                // The inflater comes from a system service named by a decoded string.
                View view = ((LayoutInflater) activity.getSystemService(StringDecoder.decode(9, serviceKey)))
                        .inflate(2131493262, null, false);
                // The view is added with full width and wrapped height, then set again as the
                // content view below.
                dialog.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
                ((TextView) view.findViewById(2131298197)).setText(2131886500);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Centres the dialog when it has a window.
                    window.setGravity(17);
                }
                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // The dialog is cancellable by touch and is handed to a helper thread as soon as
                // it is shown.
                new DialogDismissThread(dialog, (byte) 6).start();
                activity.hideProgress();
                return;
            }
            case 11: {
                MyBookListActivity activity = (MyBookListActivity) this.holder;
                // Reloads the list and clears the selection so the reordered books show right
                // away.
                activity.refreshList();
                activity.resetSelection();
                // Built the same way as the kind 10 dialog but with different text and a different
                // byte given to the helper thread; unlike kind 10 it does not hide progress here.
                LoadingDialog dialog = new LoadingDialog(activity, 2131951616);
                int seed = StringDecoder.seed();
                String serviceKey = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 17);
                View view = ((LayoutInflater) activity.getSystemService(StringDecoder.decode(9, serviceKey)))
                        .inflate(2131493262, null, false);
                dialog.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
                ((TextView) view.findViewById(2131298197)).setText(2131886602);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(17);
                }
                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                new DialogDismissThread(dialog, (byte) 7).start();
                return;
            }
            default:
                super.onPostExecute(result);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.kind) {
            case 2:
                // Kinds 2 and 9 only run the base class setup.
                super.onPreExecute();
                return;
            case 9:
                super.onPreExecute();
                return;
            case 10:
                ((MyBookListActivity) this.holder).showProgress();
                return;
            case 11:
                // Kind 11 runs the base class setup and also shows progress, which the refresh in
                // onPostExecute follows.
                super.onPreExecute();
                ((MyBookListActivity) this.holder).showProgress();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
