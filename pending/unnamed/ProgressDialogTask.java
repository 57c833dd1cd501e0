package unnamed;

import android.app.Dialog;

public final class ProgressDialogTask extends BackgroundTask {
    public ProgressDialogTask(BookRepository2 unprotected, PageStore blur, BaseReaderActivity activity) {
        super(unprotected, blur, activity, new BookRepository(activity, (byte) 10));
    }

    @Override // unnamed.BackgroundTask
    public final Dialog createProgressDialog() {
        return new ProgressDialog2(this.readerView, 2131886328);
    }

    @Override
    public final void onPostExecute(Object obj) {
        showResult((Exception) obj);
    }

    @Override // unnamed.BackgroundTask
    public final void showResult(Exception ex) {
        super.showResult(ex);
        if (ex != null) {
            return;
        }
        new DialogExecutor(false, false, this.readerView, true, null, null, null).executeTask(new Void[0]);
    }
}
