/*
 * Click listener whose kind byte selects one of two flows over a MultiActionHandler's activity and
 * a ConfirmCallback. Kind 0 proceeds at once inside an ApplicationPreferenceActivity; elsewhere it
 * shows a dialog whose positive button hands both objects to a ConfirmListener of kind 2. Any
 * other kind checks TaskManager first. With no items, it marks the application opted in, prepares
 * a storage file and requests local access; otherwise it shows a busy notice.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class PreferenceClickListener2 implements View.OnClickListener {
    public final MultiActionHandler host;
    public final ConfirmCallback owner;
    public final byte kind;

    public PreferenceClickListener2(MultiActionHandler multiActionHandler, ConfirmCallback coroutineLauncher, byte b) {
        super();
        this.kind = b;
        this.host = multiActionHandler;
        this.owner = coroutineLauncher;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        ConfirmCallback launcher = this.owner;
        MultiActionHandler handler = this.host;
        switch(kind) {
            case 0: {
                Activity activity = (Activity)handler.target;
                if((activity instanceof ApplicationPreferenceActivity)) {
                    launcher.proceed();
                    return;
                }

                // setCancelable(false) means the dialog closes only through its positive button,
                // so the flow always continues through ConfirmListener.
                new AlertDialog.Builder(activity).setMessage(2131886871).setPositiveButton(2131887352, new ConfirmListener(handler, launcher, ((byte)2))).setCancelable(false).show();
                return;
            }
            default: {
                // Pending tasks block this flow entirely; the user gets the busy notice instead.
                if(!TaskManager.hasItems()) {
                    // The opt-in flag is set before the file work, so it stays set even if
                    // preparing the file fails.
                    Activity activity = (Activity)handler.target;
                    ((ApplicationStatus)activity.getApplication()).optedIn = true;
                    // A ReaderException while preparing the file is ignored, and local access is
                    // still requested.
                    try {
                        FileUtils2.prepare(StorageUtils.getOrCreateFile(activity));
                    }
                    catch(ReaderException readerException) {
                    }

                    handler.requestLocalAccess(activity, launcher);
                    return;
                }

                ActivityCleaner.showBusyNotice(((Activity)handler.target), null);
            }
        }
    }
}
