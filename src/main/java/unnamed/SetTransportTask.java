package unnamed;

import android.content.Context;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// The set transport screen's transfer of a shelf set (BookshelfSetTransportActivity.onCreate with a set key from
// the intent, ActivityClickListener kind 0 with the chosen set's key): under the screen's loading dialog the set's
// key and the install token go to the reader's server (its address is hidden) through the first commit's book-list
// import request (ImportTask), which stores the set's books in the book repository and advances the dialog by them
// (ImportState); the screen's transport callback (BookListCallback3 kind 4) ends it: finishTransport when the
// import is done, closeTransport when it failed.
public final class SetTransportTask extends AsyncTaskWrapper {
    public final String setKey;
    public final BookRepository2 repository;
    // ImportTask's third argument (the books are stored as temporary ones): true for the set named by the intent.
    public final boolean isTemporary;
    // The set came from the second list (old sets), as the list hands it on (BookshelfSetListFragment.checkedState).
    public final boolean restore;
    public final BookshelfSetTransportActivity activity;
    public final ImportState state = new ImportState();

    public SetTransportTask(String setKey, BookRepository2 repository, PageStore setStore, boolean isTemporary,
            boolean restore, BookshelfSetTransportActivity activity) {
        this.setKey = setKey;
        this.repository = repository;
        this.isTemporary = isTemporary;
        this.restore = restore;
        this.activity = activity;
    }

    public final void start(Object... params) {
        execute(params);
    }

    @Override
    public final void onPreExecute() {
        ProgressDialog2 dialog = new ProgressDialog2(this.activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        BookshelfSetTransportActivity.loadingDialog = dialog;
        this.state.dialog = dialog;
        dialog.show();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Context context = this.activity.getApplicationContext();
        HashMap fields = new HashMap();
        fields.put("", AppDataResetter.readInstallToken(context));
        fields.put("", this.setKey);
        try {
            return new ImportTask(this.state).requestWithQuery(ApiClient.wrapValue(""), fields, context,
                    this.repository, context, Boolean.valueOf(this.isTemporary));
        } catch (SyncException e) {
            return ResultCode.SYNC_FAILED;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        BookListCallback3 callback = new BookListCallback3(this.activity, this.restore, (byte) 4);
        if (result == ResultCode.DONE) {
            callback.finishTransport();
            return;
        }
        callback.closeTransport();
    }
}
