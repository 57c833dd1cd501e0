package unnamed;

import android.app.Activity;
import android.view.WindowManager;

// The stored books' conversion (UploadTask kind 0) on the main thread: kind 0 shows how far it is ("n/total"), kind 1
// ends it: its dialog and the preference screen's progress close and the screen may sleep again.
public final class ConversionStep implements Runnable {
    public final byte kind;
    public final UploadTask task;

    public ConversionStep(UploadTask task, byte kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        Logger4 logger4 = (Logger4) this.task.arg;
        if (this.kind == 0) {
            if (logger4.progressView != null) {
                logger4.progressView.setText(logger4.progressText);
            }
            return;
        }
        if (logger4.dialog != null && logger4.dialog.isShowing()) {
            logger4.dialog.dismiss();
        }
        ((ProgressDialog2) logger4.worker).dismiss();
        ((Activity) logger4.host).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
