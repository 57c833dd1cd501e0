package unnamed;

import android.app.Activity;

// Posted to the screen when SwitchRunnable2 kind 7's file download stops (the first commit named it ErrorCallback3,
// the name of an interface): kind 0, no network; kind 1, the server's answer was an error or did not come. It shows
// the download error dialog with that failure's message, as the download screens do (DownloadError.createDialog).
public final class DownloadErrorNotice implements Runnable {
    public final byte kind;
    public final Activity activity;

    public DownloadErrorNotice(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadError.OFFLINE.createDialog(this.activity, null).show();
                return;
            default:
                DownloadError.FAILED.createDialog(this.activity, null).show();
                return;
        }
    }
}
