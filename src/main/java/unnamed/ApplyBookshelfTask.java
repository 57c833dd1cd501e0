package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.LinkedHashMap;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfApplyActivity;

// Gives the bookshelves checked on BookshelfApplyActivity (the rows' keys are their ids) the chosen design, then
// hands the screen's answer back to the design list. A shelf takes a design as SkinListActivity.onShowBookshelf and
// BaseBookshelfActivity.syncItemDetails give it one: the books the design cannot hold taken off first, then
// AppDatabase.deleteAndNotify (updateString writes a shelf's joined book order, saveItemNames).
public final class ApplyBookshelfTask extends AsyncTask<Void, Void, Void> {
    public final SQLiteDatabase database;
    public final BookshelfApplyActivity activity;
    public final LinkedHashMap shelves;
    public final String designId;

    public ApplyBookshelfTask(SQLiteDatabase database, BookshelfApplyActivity activity, LinkedHashMap shelves, String designId) {
        this.database = database;
        this.activity = activity;
        this.shelves = shelves;
        this.designId = designId;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        AppDatabase dao = new AppDatabase(this.database);
        this.database.beginTransaction();
        try {
            for (Object shelfId : this.shelves.keySet()) {
                long id = Long.parseLong((String) shelfId);
                int count = dao.countPendingItems(this.activity, this.activity.shelfHelper, id);
                if (!this.activity.downloadDao.isVersionSupported(this.activity, this.designId, count)) {
                    this.activity.shelfHelper.updateValue(Long.valueOf(id), count - this.activity.downloadDao.getVersionInfo(this.activity, this.designId).version);
                }
                dao.deleteAndNotify(id, this.designId, this.activity, this.activity.shelfHelper);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        MyBookListActivity.needsReload = true;
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
