package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// The data screen's import of the book data kept on the SD card (ActionClickListener kind 0, after TaggedWrapper
// kind 7's network check): the downloaded books of the book store whose files lie in the external storage are read
// off the main thread; their ids are kept (BookImporter.startSync hands them to each book's check, which drops the
// checked one; notifyImportComplete removes them), and the importer checks them one by one with the server under a
// progress dialog, then imports those that are still available (TaggedRunnable kind 28).
public final class BookInfoSyncTask extends AsyncTaskWrapper<Void, Void, ArrayList> {
    public final BookImporter importer;
    public final BookRepository2 repository;
    public final BookInfoServerManagementActivity activity;

    public BookInfoSyncTask(BookImporter importer, BookRepository2 repository, BookInfoServerManagementActivity activity) {
        this.importer = importer;
        this.repository = repository;
        this.activity = activity;
    }

    public final void start(Void... params) {
        execute(params);
    }

    @Override
    public final ArrayList doInBackground(Void... params) {
        ArrayList books = new ArrayList();
        Context context = this.activity.getApplicationContext();
        for (BookItem book : this.repository.getAllBooks()) {
            if (book.isDownloaded() && book.getSourceType(context) == Book.EXTERNAL) {
                books.add(book);
            }
        }
        return books;
    }

    @Override
    public final void onPostExecute(ArrayList books) {
        if (this.activity.isFinishing()) {
            return;
        }
        ArrayList ids = new ArrayList();
        for (Object book : books) {
            ids.add(String.valueOf(((BookItem) book).getId()));
        }
        this.activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit()
                .putString(PrefKeys.SAVED_VALUE, TextUtils.join(",", ids)).apply();
        BookImporter importer = this.importer;
        ((ProgressDialog2) importer.params).dismiss();
        importer.books = books;
        importer.createProgressDialog(R.string.data_management_sd_import_title, books.size()).show();
        importer.startSync();
    }
}
