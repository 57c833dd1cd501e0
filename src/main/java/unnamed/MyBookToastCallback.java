/*
 * Reacts to a toast result for MyBookListActivity and then starts the login task. If sync is off
 * in the settings store, the task runs directly; otherwise BookLoader2.load is called with a
 * dispatcher that wraps the task. Id 0 passes ActionDispatcher2 with tag 15 and leaves the loading
 * view alone. Any other id passes ActivityHolder with tag 17 and hides the loading view
 * afterwards.
 */
package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class MyBookToastCallback implements ToastCallback {
    public final byte id;
    public final MyBookListActivity activity;
    public final LoginTask task;

    public MyBookToastCallback(MyBookListActivity myBookListActivity, LoginTask loginTask, byte id) {
        this.id = id;
        activity = myBookListActivity;
        this.task = loginTask;
    }

    @Override // unnamed.ToastCallback
    public final void onToast(Toast toast) {
        switch (id) {
            case 0:
                // A null toast keeps whatever pendingToast the activity already held.
                if (toast != null) {
                    activity.pendingToast = toast;
                }
                if (!((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled) {
                    task.execute(new Void[0]);
                    return;
                }
                MyBookListActivity myBookListActivity = activity;
                BookLoader2.load(myBookListActivity, activity.bookLoader, AppSettings.getLocalPrefs(myBookListActivity), new ActionDispatcher2(task, (byte) 15));
                return;
            default:
                if (toast != null) {
                    activity.pendingToast = toast;
                }
                // On both paths of this branch, the loading view is hidden only after execute or
                // load has been called.
                if (!((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled) {
                    task.execute(new Void[0]);
                    activity.loadingView.hide();
                    return;
                }
                MyBookListActivity myBookListActivity2 = activity;
                BookLoader2.load(myBookListActivity2, activity.bookLoader, AppSettings.getLocalPrefs(myBookListActivity2), new ActivityHolder(task, (byte) 17));
                activity.loadingView.hide();
                return;
        }
    }
}
