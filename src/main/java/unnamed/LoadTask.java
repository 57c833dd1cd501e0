package unnamed;

import android.app.AlertDialog;
import android.widget.EditText;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

// The EPUB viewer's label step (MultiTaskRunnable2 kind 15, while the viewer waits in its loading state): the book's
// stored label is read, then shown for editing; the dialog's controller (TaskWrapper kind 14) writes the label and
// resumes the viewer with true (OK); each way of leaving it without saving (cancel: stop, back: reset, the screen
// gone: release) resumes it with false. (Written from its callers, as PageViewActivity's twin saveLocation shows.)
public final class LoadTask extends AsyncTaskWrapper {
    public final EpubViewerActivity activity;
    public final String bookId;
    public final Controller controller;

    public LoadTask(EpubViewerActivity activity, String bookId, Controller controller) {
        this.activity = activity;
        this.bookId = bookId;
        this.controller = controller;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        BookItem item = this.activity.createStoreHelper().find(this.bookId);
        return item == null ? null : item.getLabel();
    }

    @Override
    public final void onPostExecute(Object result) {
        if (this.activity.isFinishing()) {
            this.controller.release();
            return;
        }
        final EditText input = new EditText(this.activity);
        input.setText(result == null ? "" : (String) result);
        final Controller controller = this.controller;
        new AlertDialog.Builder(this.activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> controller.setState(input.getText().toString(), true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> controller.stop())
                .setOnCancelListener(dialog -> controller.reset())
                .show();
    }
}
