/*
 * Runs one of several background jobs through a single AsyncTaskWrapper subclass, picked by the
 * byte taskType fixed at construction. Type 0 syncs shelf records and then downloads books, type 1
 * fetches settings and acts on the returned code, types 2 and 4 sync the profile, and any other
 * type checks one book item. The untyped fields target, listener and extra hold different objects
 * for each type, so a constructor or static launcher must fill exactly the slots that
 * doInBackground and onPostExecute later cast. Type 0 passes itself to the sync manager as the
 * callback, and its result methods start a BookActionTask on the serial executor.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookAsyncTask extends AsyncTaskWrapper implements SyncCallback {

    /* current task type */
    public final byte taskType;

    /* context, activity or result adapter, depending on the task type */
    public Object target;

    /* context, observer or item, depending on the task type */
    public Object listener;

    /* task specific helper or callback */
    public Object extra;

    /* quiet mode */
    public boolean quiet;

    /* last launched task and guard against launching the check twice */
    public static BookAsyncTask    currentTask;
    public static boolean          running;

    /**
     * Type 1 (settings fetch): the Context goes into listener and the adapter into target, the
     * reverse of the other constructors, because onPostExecute case 1 casts them that way.
     */
    public BookAsyncTask(Context context,
                          boolean quiet,
                          ViewHolderAdapter listener)
    {
        taskType = 1;
        this.listener = context;

        boolean bs = context.getSharedPreferences(PrefKeys.PREFS_FILE, 0)
                .getBoolean(PrefKeys.KEY_SHOW_PROGRESS, true);
        // The task is quiet when the stored preference turns progress off or the caller asks for
        // quiet. For example, a preference of true and a quiet argument of false gives false.
        this.quiet = (!bs) || quiet;

        target = listener;
    }

    /**
     * Type 3: doInBackground falls into its default branch for this type and returns the final
     * quiet flag, which onPostExecute then hands to stateListener.
     */
    public BookAsyncTask(Context context,
                          BookItem targets,
                          BooleanStateListener stateListener)
    {
        taskType = 3;
        target   = context;
        listener = targets;
        extra    = stateListener;
        quiet    = false;
    }

    public BookAsyncTask(Activity activity,
                         ResultObserver listener)
    {
        taskType = 0;
        // quiet must be set before createProgressDialog runs below, because that method returns
        // null when quiet is true. With false, a dialog is always built here.
        quiet    = false;

        target   = activity;
        this.listener = listener;

        extra = new BookDownloader(
            activity,
            createProgressDialog(
                activity
            )
        );

        // init helper
        BookshelfSyncManager.getHelper(activity);
    }

    /**
     * Leaves target, listener, extra and quiet at their defaults, so the static launchers fill
     * them before executing.
     */
    public BookAsyncTask(byte taskId) {
        taskType = taskId;
    }

    /**
     * Runs the follow-up task with the given result.
     *
     * @param   fw
     */
    public final void showResult(ResultCode fw) {
        // The casts hold only for a type 0 task, whose constructor stores an Activity, a
        // ResultObserver and a BookDownloader in these slots.
        new BookActionTask(
            (Activity)target,
            (ResultObserver)listener,
            (BookDownloader)extra,
            fw
        ).executeOnSerialExecutor(new Void[0]);
    }

    // The shelf sync (kind 0) went through or sent nothing: the books are downloaded next.
    @Override
    public final void onSyncResult(ResultCode code) {
        showResult(code);
    }

    /**
     * A failed shelf sync still moves on to the follow-up task, carrying SYNC_ERROR instead of the
     * sync's own code.
     */
    @Override
    public final void onSyncFailed() {
        showResult(ResultCode.SYNC_ERROR);
    }

    /* *********************************************** *
     *           << AsyncTask CALLBACKS >>             *
     * *********************************************** */

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        // The settings handler is built here, on the calling thread before the background work
        // starts, because doInBackground case 1 casts extra to it.
        if (taskType == 1) {
            extra = new SettingsFetchHandler(
                (Context)listener,
                quiet
            );
        }
    }

    @Override
    public final Object doInBackground(Object[] parameters) {
        switch (taskType) {
            case 0:
            {
                BookDownloader target = (BookDownloader)extra;
                // With nothing to download, the observer is told at once and the sync is skipped.
                if (!target.hasData()) {
                    ((ResultObserver)listener).onComplete();
                    return ResultCode.SUCCESS;
                }

                Activity activity = (Activity)this.target;

                SyncStore store = new SyncStore(activity, (byte) 0);
                BookshelfSyncManager helper = BookshelfSyncManager.getHelper(activity);

                ShelfRecord[] array = store.loadRecords();

                if (PrefKeys.isSyncEnabled(BookshelfSyncManager.appContext)) {
                    if (helper.enabled) {
                        helper.enabled = false;
                        ((Handler) helper.secondary).postDelayed(new DelayedAction((byte) 1), 0x1F4L);
                        // Passing this makes the sync manager report back through onSyncResult or
                        // onSyncFailed.
                        return helper.syncRecords(array, false, this);
                    }
                }

                return helper.syncRecords(array, false, this);
            }

            case 1:
            {
                ResultCode result = ResultCode.ERROR;

                try {
                    result = ((SettingsFetchHandler) extra).buildRequest();
                }
                catch (SyncException e) {
                    // A thrown SyncException also clears the static guard that launchCheck sets,
                    // so a later check can start.
                    running = false;
                    result = ResultCode.ERROR;
                }

                return result;
            }
            
            case 2:
            case 4:
            {
                ResultCode    res;
                ProfileSyncHandler handler;

                try {
                    // Types 2 and 4 run the same profile request, and any SyncException turns into
                    // ERROR. The two types differ only in how onPostExecute reports the result.
                    handler = new ProfileSyncHandler(
                        (Context)target,
                        false
                    );

                    res = handler.requestWithQuery(
                        handler.keyName,
                        null,
                        handler.context
                    );
                }
                catch (SyncException e) {
                    res = ResultCode.ERROR;
                }
                return res;
            }

            default:
            {
                // The result starts as the quiet flag, false from the type 3 constructor. It
                // becomes true only when the item is not a HistoryItem, is not excluded, has no
                // active task for its book id and is not yet handled. If any test fails, false is
                // returned.
                BookItem item = (BookItem)listener;
                // set only when none of the checks apply
                if (!(item instanceof HistoryItem) && !item.isExcluded()) {
                    item.isOwned();
                    if (
                        !TaskManager.isActive(item.getBookId()) &&
                        !item.isHandled((Context)target)
                    ) {
                        quiet = true;
                    }
                }
                return quiet;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch(taskType) {
            case 1:
            {
                final ResultCode fw = (ResultCode)result;
                final Context context = (Context)listener;

                super.onPostExecute(fw);

                SettingsFetchHandler handler = (SettingsFetchHandler)extra;

                // uid stays null unless the fetch succeeded, and a null uid goes straight to the
                // adapter in the next branch.
                String uid = null;
                if (fw == ResultCode.SUCCESS) {
                    uid = handler.token;
                }

                // In quiet mode the adapter gets the uid with no further checks. Otherwise uid is
                // compared with fixed strings from ClientStreamTracer$1.equals with arguments 87,
                // 85 and 32. Only the 85 match resets app state first.
                if (quiet) {
                    ((ViewHolderAdapter)target).onMessage(uid);
                }
                else if (
                    (KanaTextUtils.isNullOrEmpty(uid)) ||
                    (uid.equals(ClientStreamTracer$1.equals("", 87)))
                ) {
                    ((ViewHolderAdapter)target).onMessage(uid);
                }
                else if (uid.equals(ClientStreamTracer$1.equals("", 85))) {
                    AppDataResetter.resetAppState(context);
                    ((ViewHolderAdapter)target).onMessage(uid);
                }
                else if (
                    (!uid.equals(ClientStreamTracer$1.equals("", 32))) ||
                    (!FeatureFlags.isEnabled())
                ) {
                    ((ViewHolderAdapter)target).onMessage(uid);
                }
                else {

                    // the notification setting, which the mode 1 helper below sends with its record (saveUserData)
                    PrefKeys.setNotificationEnabled(context, false);
                    // The final branch is reached only when uid matches the 32 string and
                    // FeatureFlags.isEnabled() was true. The flag is read again below before the
                    // notice is shown.
                    SubscriptionHelper gctx = new SubscriptionHelper(
                        context,
                        false
                    );

                    TaggedHolder onSuccess = new TaggedHolder(
                        BookAsyncTask.this,
                        uid,
                        (byte) 4
                    );

                    ActivityState onFailure = new ActivityState(
                        BookAsyncTask.this,
                        uid,
                        (byte) 4
                    );

                    if (FeatureFlags.isEnabled()) {

                        gctx.skipPrompt = false;
                        gctx.callback = onSuccess;
                        gctx.target = onFailure;

                        // The success and failure holders both carry this task, the uid and kind
                        // 4, and are attached to the helper that the notice's ActionHandler of
                        // kind 28 receives.
                        NoticeHelper.showNotice(
                            context,
                            new ActionHandler(gctx, (byte) 28)
                        );
                    }
                }
            } break;

            case 2:
            {
                final ResultCode fw = (ResultCode)result;
                final MediaSessionHelper trg = (MediaSessionHelper)extra;
                final ActivityHelper helper = (ActivityHelper)listener;

                super.onPostExecute(fw);

                // launchWithCallback fills listener and launchWithListener fills extra, leaving
                // the other one null, so the null checks pick which caller is notified. A quiet
                // run only saves the login state and reports nothing.
                if (!quiet) {
                    if ((ResultCode.SUCCESS == fw)) {
                        if ((helper != null)) {
                            helper.saveLoginState();
                        }
                        if (trg != null) {
                            trg.onComplete();
                        }
                    }
                    else if (trg != null) {
                        trg.onComplete2();
                    }
                }
                else if ((helper != null)) {
                    helper.saveLoginState();
                }
            } break;

            case 4: {
                // Type 4 ignores quiet and always reports to the LoadListener from run, with
                // onLoaded(null) on SUCCESS and onFailure for any other code.
                super.onPostExecute(result);
                LoadListener loadListener = (LoadListener) extra;
                if (ResultCode.SUCCESS == result) {
                    loadListener.onLoaded(null);
                } else {
                    loadListener.onFailure();
                }
                break;
            }

            case 3: {
                super.onPostExecute((Boolean)result);
                ((BooleanStateListener)extra).onStateChanged((Boolean)result);
                break;
            }

            default:
            {
                // Task types with no branch of their own here only call the wrapper's handler.
                super.onPostExecute(result);
            } break;
        }
    }

    /**
     * A quiet task gets no dialog. Otherwise the dialog is horizontal and cannot be cancelled by
     * the user.
     */
    public final ProgressDialog createProgressDialog(Activity activity) {
        if (quiet) {
            return null;
        } else {
            ProgressDialog dialog = new ProgressDialog(activity);

            dialog.setMessage(activity.getString(R.string.action_sync_profile));
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            return dialog;
        }
    }

    /* ****************************************************** *
     *   << STATIC ENTRY PROCEDURES >>                        *
     * ****************************************************** */

    public static void launchWithCallback(Context context, BookshelfRefreshCallback listener, boolean runInBackground)
    {
        // Type 2 with the helper in listener, so a successful non-quiet run saves the login state
        // and calls no completion helper.
        ActivityHelper helper = new ActivityHelper(listener, (byte) 11);
        BookAsyncTask task = new BookAsyncTask(
            (byte) 2
        );
        task.target = context;
        task.listener = helper;
        currentTask = task;
        // runInBackground becomes quiet, which for type 2 means only the login state is saved.
        task.quiet = runInBackground;
        task.executeOnSerialExecutor(new Void[0]);
    }

    // Syncs the profile in the background, then tells the listener how it went.
    public static void run(Context context, LoadListener listener) {
        // Type 4 task. The LoadListener is kept in extra, where onPostExecute case 4 reads it.
        BookAsyncTask task = new BookAsyncTask((byte) 4);
        task.quiet = true;
        task.target = context;
        task.extra = listener;
        currentTask = task;
        task.executeOnSerialExecutor(new Void[0]);
    }

    public static void launchWithListener(Context context, CompletionCallback listener) {
        // Type 2 with the helper in extra and listener left null, so onComplete or onComplete2
        // runs and nothing saves the login state.
        MediaSessionHelper helper = new MediaSessionHelper(listener, (byte) 11);
        BookAsyncTask task = new BookAsyncTask(
            (byte) 2
        );

        task.quiet = false;
        task.target = context;
        task.extra = helper;
        currentTask = task;
        task.executeOnSerialExecutor(new Void[0]);
    }

    public static void launchCheck(Context context, boolean runInBackground, MessageListener listener)
    {
        // running blocks a second check while one is set, and a blocked session stops the check
        // before the flag is set.
        if (running) return;
        if (SessionGuard.isBlocked(context)) return;

        running = true;
        final BookAsyncTask task = new BookAsyncTask(
            context,
            runInBackground,
            new ViewHolderAdapter(listener, (byte) 9)
        );

        // Unlike the other launchers, this one uses the thread pool and does not record
        // currentTask.
        task.executeOnThreadPool(new Void[0]);
    }
}
