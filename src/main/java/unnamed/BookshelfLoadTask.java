/*
 * Reacts to the stages of a book load for one activity by toggling the application's optedIn flag
 * and a blocking progress dialog. onDestroy sets the flag and shows the dialog. onResume, onReset
 * and onPause clear the flag, close the dialog and open the book. onPause reloads the book by key
 * first and may route it through the bookshelf view pager. onEvent shows an error dialog for
 * DIALOG_ERROR and otherwise behaves as onReset. SyncException from opening is swallowed, leaving
 * nothing opened.
 */
package unnamed;

import android.app.Activity;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookshelfLoadTask extends CommonUtils {
    public ProgressDialog2 progressDialog;
    public final Activity activity;
    public final BookItem book;
    public final BookRepository2 repo;

    public BookshelfLoadTask(BookRepository2 bookRepository2, BookItem book, Activity activity) {
        this.activity = activity;
        this.book = book;
        this.repo = bookRepository2;
    }

    /**
     * Nulls the field afterwards, so a later call finds nothing and does nothing; calling it
     * before any dialog exists is harmless.
     */
    public final void dismissDialog() {
        ProgressDialog2 progressDialog2 = this.progressDialog;
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
        this.progressDialog = null;
    }

    @Override
    public final void onResume() {
        Activity activity = this.activity;
        ApplicationStatus applicationStatus = (ApplicationStatus) activity.getApplication();
        applicationStatus.optedIn = false;
        dismissDialog();
        try {
            this.book.open(activity);
        } catch (SyncException unused) {
        }
    }

    @Override
    public final void onDestroy() {
        Activity activity = this.activity;
        ApplicationStatus applicationStatus = (ApplicationStatus) activity.getApplication();
        applicationStatus.optedIn = true;
        this.progressDialog = new ProgressDialog2(activity, 2131886692);
        ProgressDialog2 progressDialog2 = this.progressDialog;
        // With cancelable off, the back key cannot close the dialog; it goes away only through
        // dismissDialog.
        progressDialog2.setCancelable(false);
        progressDialog2.setOnCancelListener(new CancelListener3());
        progressDialog2.show();
    }

    @Override
    public final void onPause() {
        BookRepository2 bookRepository2 = this.repo;
        Activity activity = this.activity;
        ApplicationStatus applicationStatus = (ApplicationStatus) activity.getApplication();
        applicationStatus.optedIn = false;
        dismissDialog();
        try {
            // Looks the book up again by key rather than using the stored item. An unavailable
            // item is opened directly, while an available one is opened in the bookshelf view
            // pager with a string resource as its extra argument.
            BookItem item = bookRepository2.findByKey(this.book.getKey());
            if (!item.isAvailable(activity)) {
                item.open(activity);
                return;
            }
            BookshelfViewPagerActivity.openItem(bookRepository2, item, activity, activity.getString(2131886484));
        } catch (SyncException unused) {
        }
    }

    @Override
    public final void onEvent(DownloadError error) {
        DownloadError stateFlag = DownloadError.DIALOG_ERROR;
        // Any error other than DIALOG_ERROR takes the onReset path. DIALOG_ERROR sets optedIn and
        // shows a dialog without closing the progress dialog.
        if (!(error == stateFlag)) {
            onReset();
            return;
        }
        Activity activity = this.activity;
        ApplicationStatus applicationStatus = (ApplicationStatus) activity.getApplication();
        applicationStatus.optedIn = true;
        DialogHelper.showDialog(activity, null, null);
    }

    @Override
    public final void onReset() {
        Activity activity = this.activity;
        ApplicationStatus applicationStatus = (ApplicationStatus) activity.getApplication();
        applicationStatus.optedIn = false;
        dismissDialog();
        try {
            this.book.open(activity);
        } catch (SyncException unused) {
        }
    }
}
