/*
 * Runs one of five background jobs on AsyncTaskWrapper, chosen by the taskType byte that each
 * constructor fixes: a credential and network check for a reader purchase (0), a stepwise login
 * whose outcome drives a series of dialogs (1), a startup URL request launched through start (2),
 * a book-list and bookmark sync that ends by starting the design fetch (3), and that design fetch
 * itself (4). The untyped fields context, target, payload and handler hold different objects for
 * each type, so onPreExecute, doInBackground, onPostExecute and onCancelled all switch on the same
 * byte and cast accordingly. Type 1 tasks share the static progressDialog and restart one another
 * through handleResult.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class LoginTask
        extends AsyncTaskWrapper {
    /**
     * Set by start before it launches a type 2 task; while it is true, start reports completion to
     * the callback at once instead of launching another task.
     */
    public static boolean running = false;
    /**
     * Shared by all type 1 tasks: onPreExecute creates it only when it is null and otherwise shows
     * the existing one again. handleResult and several onPostExecute branches dismiss it but keep
     * the reference, whereas closeDialog also clears it.
     */
    public static ProgressDialog2 progressDialog;

    /**
     * Values 0 to 3 have their own branches; 4 falls to the default branch in doInBackground and
     * onPostExecute and has an explicit case in onPreExecute and onCancelled.
     */
    public final byte taskType;
    /**
     * Type 0 holds a BaseReaderActivity, type 1 the login activity, type 2 a SyncResponseHandler2,
     * type 3 a PageStore and type 4 an Activity; the type 4 onPostExecute sets it back to null.
     */
    public Object context;
    /**
     * Type 0 holds the purchase id String, type 1 a FlutterBridge or null, type 2 a
     * ProgressDialog2 (null when silent), type 3 the BaseActivity and type 4 a PageStore.
     */
    public Object target;
    /**
     * Type 0 holds a ResultListener2, type 1 a BookshelfSyncManager whose secondary field is the
     * current login state, and type 2 a ShelfActionHandler; types 3 and 4 get a ProgressDialog2 in
     * onPreExecute.
     */
    public Object payload;
    /**
     * Type 0 holds a Handler that receives the result Runnable and type 1 an Integer request code.
     * Type 2 doInBackground writes the ResultCode here for onPostExecute, type 3 gets a Handler in
     * onPreExecute and type 4 gets one in its constructor.
     */
    public Object handler;
    /**
     * The meaning differs by type. For 0 it picks LoginAnswer 4 or 3; for 1, doInBackground
     * overwrites it before onPostExecute reads it; for 2 it suppresses the dialog; for 3 it is
     * passed on to fetchDesigns; and for 4 it forces the fetch whatever the sync setting is.
     */
    public boolean silent;

    /**
     * Used by type 1 tasks and does nothing when no FlutterBridge was given. With isError false,
     * the LoginActivity held by the bridge refreshes its cookies, resets app state, clears
     * preferences through BookActionHandler 24 and finishes. With isError true,
     * BookAsyncTask.launchCheck runs on the store activity instead.
     */
    public final void closeDialog(boolean isError) {
        FlutterBridge callback = (FlutterBridge)target;
        if (callback == null) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Clearing the reference makes the next type 1 onPreExecute build a new dialog rather
            // than show this one again.
            progressDialog = null;
        }
        if (!isError) {
            // The bridge's target must be a LoginActivity, or this cast fails.
            LoginActivity activity = (LoginActivity)callback.target;
            CookieUtils.refreshCookies(activity);
            AppDataResetter.resetAppState(activity);
            BookActionHandler bookActionHandler = new BookActionHandler(activity, (byte)24);
            bookActionHandler.clearPreferences();
            activity.finish();
            return;
        }
        WebBrowserStoreActivity webbrowserstoreactivity = (WebBrowserStoreActivity)context;
        BookAsyncTask.launchCheck(webbrowserstoreactivity, true, new CancelListener(this, (byte)10));
    }

    /**
     * Builds and runs a type 2 task. The callback is wrapped in ShelfActionHandler 10, which
     * onPostExecute calls with either onComplete3 or onEvent(ResultCode).
     */
    public static void start(Context context, boolean silentMode, ProgressListener4 callback) {
        if (running) {
            callback.onComplete3();
            return;
        }
        running = true;
        // Stored in payload below; this is the object that onPostExecute notifies.
        ShelfActionHandler bookActionHandler = new ShelfActionHandler(callback, (byte)10);
        LoginTask task = new LoginTask((byte)2);
        // Stays null until doInBackground stores the request's ResultCode here.
        task.handler = null;
        // This database backs only the CacheStore2; a second one opened below is shared by
        // BookRepository2 and AppDatabase.
        SQLiteDatabase db = StringFormatter.openDatabase(context);
        task.payload = bookActionHandler;
        CacheStore2 cache = new CacheStore2(db);
        SyncResponseHandler2 ctx = new SyncResponseHandler2();
        ctx.url = null;
        ctx.context = context;
        ctx.intCache = cache;
        SQLiteDatabase rdb = StringFormatter.openDatabase(context);
        ctx.messageStore = new BookRepository2(context, rdb);
        ctx.database = new AppDatabase(rdb);
        task.context = ctx;
        task.silent = silentMode;
        // In silent mode no dialog is created and target stays null; onPreExecute and
        // onPostExecute both return before they would touch it.
        if (silentMode) {
            task.executeOnSerialExecutor(new Void[0]);
            return;
        }
        // Created here but shown in onPreExecute, which also makes it non-cancelable.
        task.target = new ProgressDialog2(context);
        task.executeOnSerialExecutor(new Void[0]);
    }

    /**
     * Stores result as the state from which the login loop in doInBackground resumes, then runs a
     * new type 1 task with the same request code, activity, bridge and params. For example, a
     * silent level-0 outcome calls this with INITIAL and the login starts over. Without a bridge,
     * only the state is stored and the dialog dismissed.
     */
    public final void handleResult(LoginResult result) {
        BookshelfSyncManager params = (BookshelfSyncManager)payload;
        params.secondary = result;
        FlutterBridge callback = (FlutterBridge)target;
        if (callback != null) {
            WebBrowserStoreActivity activity = (WebBrowserStoreActivity)context;
            new LoginTask((Integer)handler, activity, callback, params).executeOnThreadPool(new Void[0]);
        }
        // Dismissed but not cleared, so the next type 1 onPreExecute shows this same dialog again.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final Object doInBackground(Object[] args) {
        // Type 0: returns a LoginAnswer Runnable with a code, or null. Code 0 means no stored
        // credentials and no login info; 1 means no network; otherwise the ordinal from
        // buildRequest decides: 0 gives 2, 4 gives 4 (3 when silent) and 48 gives 5.
        switch (taskType) {
            case 0: {
                BaseReaderActivity activity2 = (BaseReaderActivity)context;
                Object credResult = null;
                try {
                    boolean hasCreds = new BookActionHandler(activity2, (byte)24).hasCredentials();
                    if (!hasCreds) {
                        boolean hasFallback = AppSettings.hasLoginInfo(activity2.getApplicationContext());
                        if (!hasFallback) {
                            // Falling back to AppSettings login info lets an account without
                            // stored credentials continue to the network check.
                            return new LoginAnswer(this, (byte)0);
                        }
                    }
                    boolean networkAvailable = CommonUtils.isNetworkConnected(activity2);
                    if (networkAvailable) {
                        ReaderApiRequest factory = new ReaderApiRequest();
                        int requestCode = factory.buildRequest(activity2, (String)target).ordinal();
                        if (requestCode == 0) {
                            return new LoginAnswer(this, (byte)2);
                        }
                        if (requestCode == 4) {
                            if (!silent) {
                                return new LoginAnswer(this, (byte)4);
                            }
                            return new LoginAnswer(this, (byte)3);
                        }
                        // Any other ordinal returns the still-null credResult, so onPostExecute
                        // posts nothing.
                        if (requestCode != 48) {
                            return credResult;
                        }
                        return new LoginAnswer(this, (byte)5);
                    }
                    credResult = new LoginAnswer(this, (byte)1);
                } catch (SyncException ignored4) {
                }
                return credResult;
            }
            case 1: {
                try {
                    // The profile is refreshed first; anything other than SUCCESS is turned into a
                    // SyncException, and the task returns UNKNOWN without stepping through the
                    // login.
                    ProfileSyncHandler syncHandler = new ProfileSyncHandler((WebBrowserStoreActivity)context, true);
                    Context syncCtx = syncHandler.context;
                    int prefHash = AppSettings.getUserId(syncCtx);
                    int prefSession = AppSettings.getUserType(syncCtx);
                    ResultCode okCode = ResultCode.SUCCESS;
                    ResultCode syncResult = syncHandler.requestWithQuery(syncHandler.keyName, null, syncCtx);
                    if (okCode != syncResult) throw new SyncException();
                    // Stored user id and type are read before the request and compared with the
                    // handler's fields after it. If either matches, silent becomes true, and
                    // onPostExecute then skips its dialogs.
                    silent = prefHash == syncHandler.lastUpdated || prefSession == syncHandler.sessionCount;
                } catch (SyncException ignored3) {
                    return LoginResult.UNKNOWN;
                }
                BookshelfSyncManager params = (BookshelfSyncManager)payload;
                // Step through the login states until one of them yields a final result.
                while (true) {
                    // Each call receives the store activity and params and returns the next
                    // LoginResult.
                    LoginResult execResult = ((LoginResult)params.secondary).execute((WebBrowserStoreActivity)params.primary, params);
                    int resCode = execResult.ordinal();
                    // Ordinals 0 and 4 to 9 end the loop with a fixed constant. Any other ordinal,
                    // such as 2, becomes the new secondary state and is executed on the next pass,
                    // so an execute that never returns one of those ordinals keeps the loop
                    // running.
                    switch (resCode) {
                        case 9:
                            return LoginResult.UNKNOWN;
                        case 8:
                            return LoginResult.CANCELLED;
                        case 7:
                            return LoginResult.WARNING;
                        case 6:
                            return LoginResult.DENIED;
                        case 5:
                            return LoginResult.SKIP;
                        case 4:
                            return LoginResult.RETRY;
                        case 0:
                            return LoginResult.SUCCESS;
                        default:
                            params.secondary = execResult;
                            continue;
                    }
                }
            }
            case 2: {
                try {
                    SyncResponseHandler2 ctx3 = (SyncResponseHandler2)context;
                    // The ResultCode is kept in handler because onPostExecute needs it for onEvent
                    // when the boolean result is false.
                    ResultCode validateResult = ctx3.requestNewUrl();
                    handler = validateResult;
                    int validateCode = validateResult.ordinal();
                    if (validateCode == 0) return Boolean.TRUE;
                    return Boolean.FALSE;
                } catch (SyncException ignored2) {
                    // A thrown SyncException reaches the callback as FAILED.
                    handler = ResultCode.FAILED;
                    return Boolean.FALSE;
                }
            }
            case 3: {
                PageStore store = (PageStore)context;
                BaseActivity activity = (BaseActivity)target;
                BookActionHandler bookActionHandler = new BookActionHandler(activity, (byte)24);
                // Null result means success; AbortException makes onPostExecute skip the design
                // fetch, and any other exception leads to fetchDesigns as success does.
                Object result = null;
                boolean hasCredentials = bookActionHandler.hasCredentials();
                // Without stored credentials no sync runs; available login info gives
                // AbortException, otherwise the result stays null.
                if (!hasCredentials) {
                    boolean canProceed = AppSettings.hasLoginInfo(activity.getApplicationContext());
                    if (canProceed) {
                        result = new AbortException();
                    }
                } else {
                    try {
                        // Stays SUCCESS when store is null, so the task then returns null without
                        // syncing.
                        ResultCode booklistResult = ResultCode.SUCCESS;
                        if (store != null) {
                            Context appContext = activity.getApplicationContext();
                            int jitKey = ClientStreamTracer$1.equals();
                            int jitIdx = (jitKey << 1) % jitKey;
                            String jitKeyStr = (jitIdx == 0) ? "" : ClientStreamTracer$1.equals("", 105);
                            SharedPreferences prefs = appContext.getSharedPreferences(ClientStreamTracer$1.equals(jitKeyStr, 49), 0);
                            int jitKey2 = ClientStreamTracer$1.equals();
                            int jitIdx2 = jitKey2 * 3 % jitKey2;
                            String jitKeyStr2 = (jitIdx2 == 0) ? "" : StringDecoder.decode(120, "");
                            boolean migrated = prefs.getBoolean(ClientStreamTracer$1.equals(jitKeyStr2, 147), false);
                            int jitKey3 = ClientStreamTracer$1.equals();
                            int jitIdx3 = (jitKey3 << 2) % jitKey3;
                            String jitKeyStr3 = (jitIdx3 == 0) ? "" : StringDecoder.decode(57, "");
                            boolean gzipped = prefs.getBoolean(ClientStreamTracer$1.equals(jitKeyStr3, 103), false);
                            // The migrated flag is cleared right after markPending, so this step
                            // happens only once per flag setting.
                            if (migrated) {
                                store.markPending();
                                SharedPreferences.Editor editor = prefs.edit();
                                int jitKey4 = ClientStreamTracer$1.equals();
                                int jitIdx4 = jitKey4 * 3 % jitKey4;
                                String jitKeyStr4 = (jitIdx4 == 0) ? "" : StringDecoder.decode(83, "");
                                editor.putBoolean(ClientStreamTracer$1.equals(jitKeyStr4, 210), false);
                                editor.apply();
                            }
                            // The store's names go to a separate BookActionTask on the thread
                            // pool, which does not wait for this sync.
                            String[] names = store.listNames();
                            if (names.length > 0) {
                                BookActionTask bookTask = new BookActionTask(activity.getApplicationContext(), names, new MultiActionHandler(this, (byte)11));
                                bookTask.executeOnThreadPool(new Void[0]);
                            }
                            // With gzipped set, the sync token, cursor and time are cleared and
                            // the store is marked selected before the sync starts.
                            if (gzipped) {
                                AppSettings.setSyncToken(activity.getApplicationContext(), null);
                                Context ctx2 = activity.getApplicationContext();
                                AppSettings.setSyncCursor(ctx2, null);
                                AppSettings.setSyncTime(ctx2, 0L);
                                store.markSelected();
                            }
                            // Reset before syncing because onPostExecute reports this count in a
                            // toast.
                            BookmarkSyncer.updatedCount = 0;
                            booklistResult = BookmarkSyncer.requestSync(activity);
                            // The gzipped flag is cleared only after a successful sync, so after a
                            // failure the next run clears the sync state again.
                            if (ResultCode.SUCCESS == booklistResult && gzipped) {
                                SharedPreferences.Editor editor = prefs.edit();
                                int jitKey5 = ClientStreamTracer$1.equals();
                                int jitIdx5 = (jitKey5 << 2) % jitKey5;
                                String jitKeyStr5 = (jitIdx5 == 0) ? "" : StringDecoder.decode(113, "");
                                editor.putBoolean(ClientStreamTracer$1.equals(jitKeyStr5, 6), false);
                                editor.apply();
                            }
                        }
                        ResultCode abortResult = ResultCode.ABORTED;
                        if (abortResult == booklistResult) {
                            result = new AbortException();
                        } else if (ResultCode.SUCCESS != booklistResult) {
                            result = new StatusException();
                        }
                    } catch (SyncException exception) {
                        result = exception;
                    }
                }
                // Posted on every path, to the Handler that onPreExecute created.
                RunnableTask callback = new RunnableTask(this, (byte)18);
                Handler handler3 = (Handler)this.handler;
                handler3.post(callback);
                return result;
            }
            default: {
                // Set here and cleared in onPostExecute, so fetchDesigns will not start a second
                // fetch while this one runs.
                DialogUtils.running = true;
                try {
                    // silent carries the constructor's always flag, which bypasses
                    // AppSettings.isSyncEnabled.
                    if (silent || AppSettings.isSyncEnabled((Activity)context)) {
                        ConfigFetcher.initialize((Activity)context, (PageStore)target);
                    }
                } catch (SyncException ignored) {
                }
                // Only bookshelf screens get the RunnableTask 28 refresh posted to the
                // constructor's Handler.
                if ((Activity)context instanceof BaseBookshelfActivity) {
                    RunnableTask handler = new RunnableTask(this, (byte)28);
                    Handler handler2 = (Handler)this.handler;
                    handler2.post(handler);
                }
                return null;
            }
        }
    }

    @Override
    public final void onCancelled() {
        // Types 3 and 4 dismiss the ProgressDialog2 that onPreExecute stored in payload before the
        // base cancel handling runs.
        switch (taskType) {
            case 3:
                ((ProgressDialog2)payload).dismiss();
                super.onCancelled();
                return;
            case 4:
                ((ProgressDialog2)payload).dismiss();
                super.onCancelled();
                return;
            default:
                super.onCancelled();
                return;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (taskType) {
            case 3: {
                // The result is the exception chosen in doInBackground, or null.
                Exception exception = (Exception)result;
                BaseActivity activity = (BaseActivity)target;
                ProgressDialog2 dialog = (ProgressDialog2)payload;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The count is reset after the toast so a later sync does not report it again.
                if (BookmarkSyncer.updatedCount > 0) {
                    String value = String.valueOf(BookmarkSyncer.updatedCount);
                    Toast.makeText(activity, activity.getApplicationContext().getString(2131886152, value), Toast.LENGTH_SHORT).show();
                    BookmarkSyncer.updatedCount = 0;
                }
                // Every result except AbortException, including null and StatusException, starts
                // the design fetch. The silent variants therefore fetch regardless of the sync
                // setting.
                if (!(exception instanceof AbortException)) {
                    fetchDesigns(activity, silent);
                    return;
                }
                if (!(activity instanceof BaseBookshelfActivity)) {
                    return;
                }
                BaseBookshelfActivity shelfActivity = (BaseBookshelfActivity)activity;
                shelfActivity.reloadItems();
                return;
            }
            // The shelf callback is notified before the dialog is dismissed, and errors thrown by
            // dismiss are swallowed.
            case 2: {
                Boolean bookResult = (Boolean)result;
                ProgressDialog2 syncDialog = (ProgressDialog2)this.target;
                super.onPostExecute(bookResult);
                boolean result2 = bookResult;
                ShelfActionHandler shelfHandler = (ShelfActionHandler)payload;
                if (!result2) {
                    ResultCode error = (ResultCode)this.handler;
                    shelfHandler.onEvent(error);
                } else {
                    shelfHandler.onComplete3();
                }
                if (silent) {
                    return;
                }
                boolean showing = syncDialog.isShowing();
                if (!showing) {
                    return;
                }
                try {
                    syncDialog.dismiss();
                } catch (Exception ignored) {
                }
                return;
            }
            case 1: {
                LoginResult loginResult = (LoginResult)result;
                WebBrowserStoreActivity browserActivity = (WebBrowserStoreActivity)context;
                int level = loginResult.ordinal();
                // Level 0 shows a confirmation dialog unless silent; when silent, the login
                // restarts from INITIAL through handleResult.
                if (level == 0) {
                    if (!silent) {
                        int jitKey = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((jitKey << 1) % jitKey == 0 ? "" : ClientStreamTracer$1.equals("", 112), 6);
                        AlertDialog.Builder builder = new AlertDialog.Builder(browserActivity);
                        builder.setTitle(2131886611).setMessage(2131886614)
                                .setPositiveButton(2131886645, new DialogClickListener(this, (byte)3))
                                .setNegativeButton(2131886491, new DialogClickListener(this, (byte)2)).create();
                        // When FeatureFlags enables it, a neutral button is added and the dialog
                        // becomes cancelable.
                        if (FeatureFlags.isNeutralButtonEnabled()) {
                            builder.setNeutralButton(2131887481, null).setCancelable(true)
                                    .setOnCancelListener(new CancelListener(this, (byte)0)).create();
                        }
                        AlertDialog confirmDialog = builder.create();
                        confirmDialog.show();
                        // Setting the listener on the neutral button after show replaces the
                        // dialog's own click handling, so a click does not dismiss the dialog on
                        // its own.
                        confirmDialog.getButton(-3).setOnClickListener(new ActionClickListener10(this, (byte)2));
                        return;
                    }
                    int jitKey = ClientStreamTracer$1.equals();
                    int jitIdx = (jitKey << 1) % jitKey;
                    String key = (jitIdx == 0) ? "" : StringDecoder.decode(79, "");
                    ClientStreamTracer$1.equals(key, 5);
                    handleResult(LoginResult.INITIAL);
                    return;
                }
                switch (level) {
                    // The error dialog also dismisses the shared progress dialog; level 8 below
                    // leaves it showing.
                    case 9: {
                        AppUtils.showErrorDialog(browserActivity, new DialogClickListener(this, (byte)1));
                        Dialog pd = progressDialog;
                        if (pd != null && pd.isShowing()) {
                            progressDialog.dismiss();
                        }
                        return;
                    }
                    case 8:
                        new AlertDialog.Builder(browserActivity).setMessage(2131886612)
                                .setPositiveButton(2131886613, new DialogClickListener(this, (byte)0)).setCancelable(true)
                                .setOnCancelListener(new CancelListener(this, (byte)2)).show();
                        return;
                    case 7: {
                        DialogClickListener checkClick = new DialogClickListener(this, (byte)6);
                        // Fills the string's format argument with the app version name.
                        Object[] version = new Object[]{AppHelper.getAppVersionName(browserActivity)};
                        Dialog dialog2 = new AlertDialog.Builder(browserActivity).setMessage(String.format(browserActivity.getString(2131886822), version)).setPositiveButton(2131887352, checkClick).create();
                        dialog2.setCanceledOnTouchOutside(true);
                        dialog2.show();
                        Dialog pd = progressDialog;
                        if (pd != null) {
                            boolean showing = pd.isShowing();
                            if (showing) {
                                progressDialog.dismiss();
                                return;
                            }
                        }
                        return;
                    }
                    case 6: {
                        DialogClickListener acceptClick = new DialogClickListener(this, (byte)5);
                        DialogClickListener tosClick = new DialogClickListener(this, (byte)4);
                        new AlertDialog.Builder(browserActivity).setMessage(browserActivity.getString(2131886615)).setPositiveButton(2131887352, acceptClick).setNegativeButton(2131886491, tosClick).setCancelable(true).setOnCancelListener(new CancelListener(this, (byte)1)).show();
                        return;
                    }
                    // Level 5 finishes the login. Without a bridge (the AdditionalLoginActivity
                    // constructor), handleResult(WARNING) only stores that state and dismisses the
                    // dialog, because no new task is started without a target.
                    case 5: {
                        AppDataResetter.sessionFlag = true;
                        FlutterBridge accountView = (FlutterBridge)target;
                        if (accountView == null) {
                            handleResult(LoginResult.WARNING);
                            return;
                        }
                        // The login type is ENHANCED when premium, ALTERNATE for request code 1
                        // and STANDARD otherwise, including a null code.
                        boolean premium = PrefKeys.isPremium(browserActivity);
                        if (!premium) {
                            Integer p = (Integer)handler;
                            if (p != null && 1 == p) {
                                AppSettings.setLoginType(browserActivity, BookStatus.ALTERNATE);
                            } else {
                                AppSettings.setLoginType(browserActivity, BookStatus.STANDARD);
                            }
                        } else {
                            AppSettings.setLoginType(browserActivity, BookStatus.ENHANCED);
                        }
                        // When not silent, only the BookAsyncTask launch below runs; the profile
                        // and badge cleanup is skipped.
                        if (!silent) {
                            int sessionCount = ClientStreamTracer$1.equals();
                            int jitIdx7 = sessionCount * 3 % sessionCount;
                            String key7 = (jitIdx7 == 0) ? "" : StringDecoder.decode(105, "");
                            ClientStreamTracer$1.equals(key7, 2805);
                            ActivityHelper completionCallback = new ActivityHelper(this, (byte)10);
                            BookAsyncTask.launchWithCallback(browserActivity, completionCallback, false);
                            return;
                        }
                        int n = ClientStreamTracer$1.equals();
                        int n2 = n * 5 % n;
                        String key8 = (n2 == 0) ? "" : ClientStreamTracer$1.equals("", 96);
                        ClientStreamTracer$1.equals(key8, 3);
                        boolean isLoggedIn = AppSettings.isLoggedIn(browserActivity);
                        boolean isMember = AppSettings.isMember(browserActivity);
                        // The premium variable is reused to hold the result of
                        // ParcelWriter.isTablet.
                        premium = ParcelWriter.isTablet(browserActivity);
                        // When isTablet is false, the stored name, mail, nickname and image are
                        // blanked.
                        if (!premium) {
                            AppSettings.setUserName(browserActivity, "");
                            AppSettings.setUserMail(browserActivity, "");
                            AppSettings.setUserNickname(browserActivity, "");
                            AppSettings.setUserImage(browserActivity, "");
                        } else {
                            // isLoggedIn was read before the login type was changed and is read
                            // again inside. If the second read is false, only a member has their
                            // record fetched; otherwise a user id of -1 registers a snapshot
                            // handler, and any other id loads that user's shelf.
                            if (isLoggedIn) {
                                int gift = AppSettings.getUserId(browserActivity);
                                SubscriptionHelper subHelper = new SubscriptionHelper((Context)browserActivity);
                                boolean loggedIn = AppSettings.isLoggedIn(browserActivity);
                                if (!loggedIn) {
                                    boolean member = AppSettings.isMember(browserActivity);
                                    if (member) {
                                        subHelper.fetchUserRecord();
                                    }
                                } else if (-1 == gift) {
                                    ChangeRegistry.register(browserActivity, new SnapshotResultHandler(subHelper));
                                } else {
                                    TaskCompletionHandler pageCallback = new TaskCompletionHandler(subHelper);
                                    ShelfLoadTask pageTask = new ShelfLoadTask(browserActivity, gift, pageCallback);
                                    pageTask.executeOnThreadPool(new Void[0]);
                                }
                            }
                            // When this flag is on, the profile fields are blanked here as well.
                            boolean restrictionsEnabled = LoginActivity.featureEnabled;
                            if (restrictionsEnabled) {
                                AppSettings.setUserName(browserActivity, "");
                                AppSettings.setUserMail(browserActivity, "");
                                AppSettings.setUserNickname(browserActivity, "");
                                AppSettings.setUserImage(browserActivity, "");
                            }
                            BadgeType[] badgeTypes = BadgeType.values();
                            int index = 0;
                            int badgeCount = badgeTypes.length;
                            // Hides the badge of every BadgeType code.
                            while (index < badgeCount) {
                                AppSettings.setBadgeVisible(browserActivity, badgeTypes[index].code, false);
                                ++index;
                            }
                        }
                        if (isMember) {
                            SubscriptionHelper subscriptionHelper = new SubscriptionHelper(browserActivity);
                            subscriptionHelper.start(true, new LoginTaskCallback5((byte)5));
                        }
                        // commit writes the removal synchronously before the BookAsyncTask launch,
                        // which both branches end with.
                        SharedPreferences prefs = browserActivity.getSharedPreferences(browserActivity.getPackageName(), 0);
                        SharedPreferences.Editor editor = prefs.edit();
                        int n16 = ClientStreamTracer$1.equals();
                        int n17 = n16 * 5 % n16;
                        String key17 = (n17 == 0) ? "" : ClientStreamTracer$1.equals("", 31);
                        editor.remove(ClientStreamTracer$1.equals(key17, 3233));
                        editor.commit();
                        ActivityHelper shelfCallback = new ActivityHelper(this, (byte)10);
                        BookAsyncTask.launchWithCallback(browserActivity, shelfCallback, false);
                        return;
                    }
                    case 4:
                        // Level 4 takes the success path of closeDialog, which finishes the
                        // LoginActivity held by the bridge.
                        closeDialog(false);
                        return;
                    // Other levels do nothing.
                    default:
                        return;
                }
            }
            case 0: {
                Runnable payment = (Runnable)result;
                super.onPostExecute(payment);
                // The LoginAnswer is posted only if the task was not cancelled and doInBackground
                // produced one.
                if (!this.isCancelled()) {
                    if (payment == null) {
                        return;
                    }
                    Handler purchaseHandler = (Handler)this.handler;
                    purchaseHandler.post(payment);
                }
                return;
            }
            default: {
                Void v = (Void)result;
                // Null when the activity was not a bookshelf screen, because onPreExecute then
                // creates no dialog.
                ProgressDialog2 loginDialog = (ProgressDialog2)payload;
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                // Dropping the Activity and the DialogUtils fields after the fetch allows
                // fetchDesigns to start a new one.
                context = null;
                DialogUtils.currentTask = null;
                DialogUtils.running = false;
                super.onPostExecute(v);
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (taskType) {
            case 4: {
                super.onPreExecute();
                // Only bookshelf screens get a blocking progress dialog.
                boolean readerActivity = (Activity)context instanceof BaseBookshelfActivity;
                if (!readerActivity) {
                    return;
                }
                Dialog activity = new ProgressDialog2((Activity)context);
                this.payload = activity;
                activity.setCancelable(false);
                ((ProgressDialog2)this.payload).show();
                return;
            }
            case 3: {
                super.onPreExecute();
                Dialog reloadDialog = new ProgressDialog2((BaseActivity)target);
                this.payload = reloadDialog;
                reloadDialog.setCancelable(false);
                ((ProgressDialog2)this.payload).show();
                // new Handler binds to the looper of the thread running onPreExecute;
                // doInBackground posts RunnableTask 18 to it.
                handler = new Handler();
                return;
            }
            case 2: {
                ProgressDialog2 syncDialog = (ProgressDialog2)target;
                super.onPreExecute();
                boolean silentSync = silent;
                if (silentSync) {
                    return;
                }
                // Shown non-cancelable and only when it is not already visible; a failing show is
                // swallowed so the task still runs.
                syncDialog.setCancelable(false);
                boolean open = syncDialog.isShowing();
                if (open) {
                    return;
                }
                try {
                    syncDialog.show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 1: {
                super.onPreExecute();
                ProgressDialog2 loginDialog = progressDialog;
                // The shared dialog is created once with its message and reused by every type 1
                // task that handleResult starts, until closeDialog clears it.
                if (loginDialog == null) {
                    progressDialog = new ProgressDialog2((WebBrowserStoreActivity) context, 2131886616);
                    progressDialog.setCancelable(false);
                }
                boolean loginShowing = progressDialog.isShowing();
                if (loginShowing) {
                    return;
                }
                progressDialog.show();
                return;
            }
            default:
                super.onPreExecute();
        }
    }

    /**
     * Used by start for type 2; start assigns the remaining fields afterwards.
     */
    public LoginTask(byte type) {
        this.taskType = type;
    }

    // Type 4: the bookshelf designs' list fetched from the server into the design store (ConfigFetcher) after the
    // design sync (type 3 here, BookSyncTask2 after the book list's sync). always: the design screens fetch it
    // whatever the sync setting says (the type 3 tasks that they start are the silent ones); the shelf's own screen
    // only with the sync on. handler: the main thread's, that the design list's refresh is posted to (RunnableTask 28).
    public LoginTask(Activity activity, PageStore store, boolean always) {
        this.taskType = 4;
        this.context = activity;
        this.target = store;
        this.silent = always;
        this.handler = new Handler();
    }

    // Starts the design list's fetch unless one runs (DialogUtils: the screens that close cancel it in onPause and
    // clear its flag; the task clears both when it ends).
    public static void fetchDesigns(Activity activity, boolean always) {
        if (DialogUtils.running) {
            return;
        }
        LoginTask task = new LoginTask(activity, new PageStore(StringFormatter.openDatabase(activity)), always);
        DialogUtils.currentTask = task;
        task.executeOnThreadPool(new Void[0]);
    }

    /**
     * Non-silent type 3, so the design fetch that follows runs only when sync is enabled.
     */
    public LoginTask(PageStore store, BaseBookshelfActivity activity) {
        this.taskType = 3;
        this.silent = false;
        this.context = store;
        this.target = activity;
    }

    /**
     * Silent type 3, so the design fetch that follows runs regardless of the sync setting.
     */
    public LoginTask(PageStore store, BaseBookshelfActivity activity, int pages) {
        this.taskType = 3;
        this.context = store;
        this.target = activity;
        this.silent = true;
    }

    /**
     * The cover-selection screen also uses the silent variant, so its design fetch always runs.
     */
    public LoginTask(PageStore store, CoverSelectImageActivity activity) {
        this.taskType = 3;
        this.context = store;
        this.target = activity;
        this.silent = true;
    }

    /**
     * Silent type 0: request ordinal 4 yields LoginAnswer 3.
     */
    public LoginTask(BaseReaderActivity activity, String purchaseId, ResultListener2 store, Handler postHandler) {
        this.taskType = 0;
        this.silent = true;
        this.context = activity;
        this.target = purchaseId;
        this.payload = store;
        this.handler = postHandler;
    }

    /**
     * Non-silent type 0: request ordinal 4 yields LoginAnswer 4.
     */
    public LoginTask(BaseReaderActivity activity, String purchaseId, ResultListener2 store, Handler postHandler, int quantity) {
        this.taskType = 0;
        this.context = activity;
        this.target = purchaseId;
        this.payload = store;
        this.handler = postHandler;
        this.silent = false;
    }

    /**
     * The request code chooses between the ALTERNATE and STANDARD login types at level 5 and is
     * passed on to each task that handleResult starts.
     */
    public LoginTask(Integer requestCode, WebBrowserStoreActivity activity, FlutterBridge callback, BookshelfSyncManager params) {
        this.taskType = 1;
        this.handler = requestCode;
        this.context = activity;
        this.target = callback;
        this.payload = params;
    }

    /**
     * No bridge is kept, so closeDialog returns at once and handleResult never starts a follow-up
     * task.
     */
    public LoginTask(Integer requestCode, AdditionalLoginActivity activity, BookshelfSyncManager params) {
        this.taskType = 1;
        this.handler = requestCode;
        this.context = activity;
        this.target = null;
        this.payload = params;
    }
}
