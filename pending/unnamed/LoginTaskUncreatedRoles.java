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

// The role of LoginTask that nothing in the tree creates (type 4: no "new LoginTask((byte) 4)"), the shelf's config
// fetch after a login, moved here verbatim from doInBackground's and onPostExecute's default kind so that the task
// compiles. Its onPreExecute/onCancelled parts stay in LoginTask (they compile).
public final class LoginTaskUncreatedRoles {
    public final byte taskType;
    public Object context;
    public Object target;
    public Object payload;
    public Object handler;
    public boolean silent;

    public LoginTaskUncreatedRoles(byte type) {
        this.taskType = type;
    }

    public final Object doInBackground(Object[] args) {
                SyncState.busy = true;
                try {
                    if (silent || AppSettings.isSyncEnabled((Activity)context)) {
                        ConfigFetcher.initialize((Activity)context, (PageStore)target);
                    }
                } catch (SyncException ignored) {
                }
                if ((Activity)context instanceof BaseBookshelfActivity) {
                    TaskCompletionHandler handler = new TaskCompletionHandler(this, (byte)28);
                    Handler handler2 = (Handler)this.handler;
                    handler2.post(handler);
                }
                return null;
    }

    public final void onPostExecute(Object result) {
                Void v = (Void)result;
                ProgressDialog2 loginDialog = (ProgressDialog2)payload;
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                context = null;
                SyncState.pendingDialog = null;
                SyncState.busy = false;
                super.onPostExecute(v);
                return;
    }
}
