package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.List;

/**
 * Downloads the shelf's books after a shelf sync (BookAsyncTask kind 0, BookActionTask kind 1): hands each
 * book to the download manager (TaskManager) and shows the progress in the given dialog, and counts the books
 * for the toasts shown when it is done.
 */
public final class BookDownloader {
    public final Activity activity;
    public ProgressDialog progressDialog;
    // books handed to the download manager
    public int downloadedCount;
    // books that were already queued or downloading (guess: the second toast's count)
    public int lastKzCount;

    public BookDownloader(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    // There is work only while the screen that asked for it is still showing (guess).
    public final boolean hasData() {
        return this.activity != null && !this.activity.isFinishing();
    }

    public final boolean isEnabled() {
        return PrefKeys.isAutoDownloadEnabled(this.activity);
    }

    // Hands the books to the download manager, on the main thread; the dialog shows how many are handed on.
    public final void download(List bookIds) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queue(bookIds);
            }
        });
    }

    private void queue(List bookIds) {
        ProgressDialogListener progress = new ProgressDialogListener(this, (byte) 1);
        if (this.progressDialog != null && !bookIds.isEmpty()) {
            this.progressDialog.show();
        }
        progress.setMax(bookIds.size());
        Book location = PrefKeys.getSavedBook(this.activity);
        for (int i = 0; i < bookIds.size(); i++) {
            String bookId = (String) bookIds.get(i);
            if (TaskManager.isQueued(bookId) || TaskManager.isActive(bookId)) {
                this.lastKzCount++;
            } else {
                TaskManager.processItem(this.activity, new BookInfo2(bookId, DefaultValues.STANDARD, false, false,
                        location, ReadingDirection.DEFAULT, false));
                this.downloadedCount++;
            }
            progress.setProgress(i + 1);
        }
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = null;
    }
}
