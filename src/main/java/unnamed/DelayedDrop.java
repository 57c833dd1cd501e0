package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.MotionEvent;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;

// A step posted to run later; kind tells which:
// 0: the book info import ended: its progress dialog closes and the summary (value) is shown.
// 2: a shelf row was moved while dragging (in the drag mode given as value): the drag starts again from the saved touch.
// Kinds 4 and 8 (library copies: Play services' connection failure, measurement's delayed post) are in
// DelayedDropLibraryParts.
public final class DelayedDrop implements Runnable {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public DelayedDrop(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BookImporter importer = (BookImporter) this.owner;
                ProgressDialog progress = (ProgressDialog) importer.progressDialog;
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) importer.activity;
                if (!activity.isFinishing()) {
                    new AlertDialog.Builder(activity).setMessage((String) this.value)
                            .setPositiveButton(2131887352, null).show();
                }
                return;
            }
            case 2: {
                // The moved row now sits under the finger: the drag is taken up again from there, so that the
                // next move counts from the row's new place.
                BookshelfDragController controller = (BookshelfDragController) this.owner;
                MotionEvent event = controller.lastMotionEvent;
                controller.cancelDrag(false);
                controller.startDrag(event);
                return;
            }
        }
    }
}
