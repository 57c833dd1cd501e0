package unnamed;

import android.content.Context;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// Kind 7 of BookActionTask, which nothing in the tree creates (no constructor sets it and no caller passes it):
// a book's download behind a progress dialog, whose end goes to an EpubLoader. Moved here verbatim; it names
// members that do not exist, so this file stays in pending/.
public class BookActionTaskUncreatedRoles extends AsyncTaskWrapper {
    public final byte taskType;
    public Object context;
    public Object bookshelfDialog;
    public Object payload;
    public Object activity;

    public BookActionTaskUncreatedRoles(byte taskType) {
        this.taskType = taskType;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (taskType) {
            case 7:
                return ((DownloadableBook) this.payload).download((Context) this.context);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (taskType) {
            case 7: {
                result = (Boolean) result;
                super.onPostExecute(result);
                if (activity != null && ((ProgressDialog2) this.activity).isShowing()) {
                    ((ProgressDialog2) this.activity).dismiss();
                }

                try {
                    ((EpubLoader) bookshelfDialog).onLoaded((Boolean) result);
                } catch (SyncException e) {

                }
                break;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (taskType) {
            case 7: {
                super.onPreExecute();
                this.activity = new ProgressDialog2((Context) this.context);
                ((ProgressDialog2) this.activity).setCancelable(false);
                ((ProgressDialog2) this.activity).show();
                return;
            }
        }
    }
}
