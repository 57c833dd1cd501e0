/*
 * One click-listener class serves three viewer buttons: actions 0 and 1 emit the primary or
 * secondary dialog choice into the view model's menu-header actions, and any other action launches
 * a viewer coroutine in the activity's scope.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class EpubViewerClickListener implements View.OnClickListener {
    public final byte action;
    public final EpubViewerActivity activity;

    public EpubViewerClickListener(EpubViewerActivity epubViewerActivity, byte b) {
        this.action = b;
        this.activity = epubViewerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = EpubViewerActivity.DEFAULT_VALUE;
                this.activity.getViewModel().component.menuHeader.actions.tryEmit(DialogChoice.PRIMARY);
                break;
            case 1:
                int i2 = EpubViewerActivity.DEFAULT_VALUE;
                this.activity.getViewModel().component.menuHeader.actions.tryEmit(DialogChoice.SECONDARY);
                break;
            default:
                int i3 = EpubViewerActivity.DEFAULT_VALUE;
                // A new suspend lambda is built on each click, so every click starts its own
                // coroutine.
                BitUtils.launch(BitUtils.scopeOf(this.activity), DecorationDefaults.defaultStyle, null, new EpubViewerSuspendLambda(this.activity, null, (byte) 9), 2);
                break;
        }
    }
}
