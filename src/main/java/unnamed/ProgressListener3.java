/*
 * Feeds one task's progress into a ProgressDialog shared through a BookDialogController, so
 * several listeners can drive one bar. Each listener keeps its own last reported value and adds
 * only the difference to the controller's shared counter. It also adds its maximum to the
 * controller's shared total once. Both kind values run identical code, and calls do nothing while
 * the controller has no dialog.
 */
package unnamed;

import android.app.ProgressDialog;

public final class ProgressListener3 implements ConsumedItem {

    public final byte kind;
    public final CommonUtils owner;

    /**
     * Becomes true once this listener's maximum has been added, so repeated setMax calls never
     * count it twice.
     */
    public boolean maxSet;
    /**
     * Last absolute progress reported by this listener; starting at 0 means the first report adds
     * its full value.
     */
    public int lastProgress;

    public ProgressListener3(CommonUtils owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.maxSet = false;
        this.lastProgress = 0;
    }


    // Adds the change since the last report to the dialog's accumulated progress.
    @Override
    public final void setProgress(int progress) {
        switch (kind) {
            case 0:
                BookDialogController controller = (BookDialogController) owner;
                ProgressDialog dialog = controller.progressDialog;
                if (dialog == null) {
                    return;
                }

                // Example: reports of 30 then 50 add 30 then 20 to errorCount, so two listeners
                // each at 50 show 100 on the dialog.
                dialog.setProgress(controller.errorCount += progress - this.lastProgress);
                this.lastProgress = progress;
                break;
            default:
                BookDialogController other = (BookDialogController) owner;
                ProgressDialog otherDialog = other.progressDialog;
                if (otherDialog == null) {
                    return;
                }

                otherDialog.setProgress(other.errorCount += progress - this.lastProgress);
                this.lastProgress = progress;
        }
    }

    @Override
    public final void setMax(int max) {
        switch (kind) {
            case 0:
                // Non-positive maxima are ignored.
                if (max > 0 && !this.maxSet) {
                    BookDialogController controller = (BookDialogController) this.owner;
                    if (controller.progressDialog == null) {
                        // Returning before maxSet is set lets a later call, made once a dialog
                        // exists, still add this maximum.
                        return;
                    }

                    BookDialogController current;
                    int total;
                    // The shared total is updated under progressLock; e.g. two listeners with max
                    // 100 each leave progressCount and the bar's maximum at 200.
                    synchronized (controller.progressLock) {
                        current = (BookDialogController) this.owner;
                        total = current.progressCount += max;
                    }

                    current.progressDialog.setMax(total);
                    this.maxSet = true;
                }
                break;
            default:
                if (max > 0 && !this.maxSet) {
                    BookDialogController controller = (BookDialogController) this.owner;
                    if (controller.progressDialog == null) {
                        return;
                    }

                    BookDialogController current;
                    int total;
                    synchronized (controller.progressLock) {
                        current = (BookDialogController) this.owner;
                        total = current.progressCount += max;
                    }

                    current.progressDialog.setMax(total);
                    this.maxSet = true;
                }
        }
    }
}
