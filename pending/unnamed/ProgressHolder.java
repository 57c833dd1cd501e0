package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

// The screen and the progress dialog of a book sync (BookAsyncTask.extra); ProgressDialogListener kind 1 moves its bar.
public final class ProgressHolder {
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public ProgressHolder(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
