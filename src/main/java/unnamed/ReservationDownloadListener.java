/*
 * Forwards download results to the reservation settings activity on the main thread. An error
 * posts a runnable that carries the result code, and completion posts a separate tagged runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import jp.galnorex.kreader.android.epub.books.ReservationDownloadSettingsActivity;

public final class ReservationDownloadListener implements ErrorCallback5, CompleteCallback {
    public final ReservationDownloadSettingsActivity activity;

    public ReservationDownloadListener(ReservationDownloadSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ResultCode errorCode) {
        int code = ReservationDownloadSettingsActivity.DEFAULT_STATE;
        // A Handler on the main looper makes the posted runnable touch the activity's UI on the
        // main thread, whichever thread called back.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MultiTaskRunnable2((byte) 26, activity, errorCode, false));
    }

    @Override
    public final void onComplete() {
        int code = ReservationDownloadSettingsActivity.DEFAULT_STATE;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TaggedRunnable(activity, (byte) 22));
    }
}
