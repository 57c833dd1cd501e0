/*
 * Forwards progress and maximum updates to a ProgressDialog held by the target object, whose type
 * is picked by mode in both methods. Each branch reads the dialog field at call time and does
 * nothing while it is null, so updates that arrive before the dialog exists or after it is cleared
 * are dropped. Mode 1 also ignores non-positive maximums.
 */
package unnamed;

import android.app.ProgressDialog;

/**
 * Sends progress updates to the ProgressDialog of one of three owners, chosen by mode: 0 is
 * BookDownloader, 1 is BookDownloader too (BookAsyncTask's extra), any other value is ApplyDesignCallback.
 */
public final class ProgressDialogListener implements ConsumedItem {

    public final byte mode;
    /**
     * Cast to BookDownloader or ApplyDesignCallback according to mode on every call; a mismatched
     * type fails with ClassCastException.
     */
    public final Object target;

    public ProgressDialogListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void setProgress(int progress) {
        // Modes 0 and 1 behave the same here; only setMax treats them differently.
        switch (mode) {
            case 0:
                BookDownloader bookDownloader = (BookDownloader) target;
                ProgressDialog progressDialog = bookDownloader.progressDialog;
                if (progressDialog == null) {
                    return;
                }
                progressDialog.setProgress(progress);
                return;
            case 1:
                BookDownloader progressHolder = ((BookDownloader) target);
                progressDialog = progressHolder.progressDialog;
                if (progressDialog == null) {
                    return;
                }
                progressDialog.setProgress(progress);
                return;
            default:
                ApplyDesignCallback callback = (ApplyDesignCallback) target;
                progressDialog = callback.progressDialog;
                if (progressDialog == null) {
                    return;
                }
                progressDialog.setProgress(progress);
        }
    }

    @Override
    public final void setMax(int max) {
        switch (mode) {
            case 0:
                BookDownloader bookDownloader = (BookDownloader) target;
                ProgressDialog progressDialog = bookDownloader.progressDialog;
                if (progressDialog == null) {
                    return;
                }
                progressDialog.setMax(max);
                return;
            case 1:
                BookDownloader progressHolder = ((BookDownloader) target);
                progressDialog = progressHolder.progressDialog;
                if (progressDialog == null) {
                    return;
                }
                // The loop body runs at most once: a positive max is applied and breaks out, while
                // zero or a negative value skips it, so the dialog keeps its earlier maximum, e.g.
                // setMax(0) leaves a max of 100 in place.
                while (max > 0) {
                    if (max > 0) {
                        if (max > 0) {
                            progressDialog.setMax(max);
                        }
                        break;
                    }
                }
                return;
            default:
                ApplyDesignCallback callback = (ApplyDesignCallback) target;
                progressDialog = callback.progressDialog;
                if (progressDialog == null) {
                    return;
                }
                // Unlike mode 1, any value including zero is passed through.
                progressDialog.setMax(max);
        }
    }
}
