/*
 * Background task that supplies a ProgressDialog2 as its progress dialog. When its result carries
 * no exception, it goes on to start a BookSyncTask2. A non-null exception is only handed to the
 * parent's showResult.
 */
package unnamed;

import android.app.Dialog;

public final class ProgressDialogTask extends DatabaseInitTask {
    public ProgressDialogTask(BookRepository2 unprotected, PageStore blur, BaseReaderActivity activity) {
        super(unprotected, blur, activity, new BookRepository(activity, (byte) 10));
    }

    @Override // unnamed.BackgroundTask
    public final Dialog createProgressDialog() {
        return new ProgressDialog2(this.activity, 2131886328);
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The task's result object is taken to be its exception, null on success.
        showResult((Exception) obj);
    }

    @Override // unnamed.BackgroundTask
    public final void showResult(Exception ex) {
        super.showResult(ex);
        if (ex != null) {
            return;
        }
        // The sync task is started only after the parent's showResult has run for the successful
        // result.
        new BookSyncTask2(false, false, this.activity, true, null, null, null).executeTask(new Void[0]);
    }
}
