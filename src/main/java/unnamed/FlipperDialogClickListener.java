package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

// The buttons of the page flipper's dialogs: kinds 0 and 1 answer the confirmation to stop reading, 2 and 3 the prompt.
// The second button of each (1, 3: "don't show again", the label of the permission dialog's check box) also turns its
// dialog off, as the viewer's twin answer does (StateCollector3: putStartFlag/putClearFlag false).
public final class FlipperDialogClickListener implements DialogInterface.OnClickListener {
    public final PreviousFlipperActivity activity;
    public final byte kind;

    public FlipperDialogClickListener(PreviousFlipperActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // the dialog is closing: the shared reference no longer points at a showing dialog
        ActivityCleaner.dialog = null;
        if (this.kind == 1 || this.kind == 3) {
            this.activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit()
                    .putBoolean(this.kind == 1 ? PrefKeys.KEY_CONFIRM_EXIT : PrefKeys.KEY_PROMPT, false).apply();
        }
        if (this.kind == 0 || this.kind == 1) {
            this.activity.finish();
        }
    }
}
