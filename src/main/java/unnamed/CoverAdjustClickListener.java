/*
 * Click handler for the cover position screen, where the action byte chosen at construction
 * selects the behaviour. Action 0 acts only when the image editor reports its cut flag. It then
 * shows the progress dialog, logs an event with two of the activity's text resources, and hands a
 * DelayedTask of kind 12 holding this listener to BackgroundExecutor. Any other action finishes
 * the activity and opens cover selection when FeatureFlags.isEnabled() returns true.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;

public final class CoverAdjustClickListener implements View.OnClickListener {
    public final byte action;

    public final CoverAdjustPositionActivity activity;

    public CoverAdjustClickListener(CoverAdjustPositionActivity coverAdjustPositionActivity, byte b) {
        this.action = b;
        this.activity = coverAdjustPositionActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                CoverAdjustPositionActivity activity = this.activity;
                // A false cut flag leaves the click with no effect.
                if (activity.imageEditorView.getCutFlg()) {
                    activity.progressDialog.show();
                    DialogUtil.trackEvent(activity.getApplicationContext(), activity.getText(2131886993), CoverAdjustClickListener.class.getName(), activity.getText(2131887055));
                    BackgroundExecutor executor = BackgroundExecutor.getInstance();
                    DelayedTask task = new DelayedTask(this, (byte) 12);
                    executor.getClass();
                    BackgroundExecutor.execute(task);
                }
                return;
            }
            default: {
                CoverAdjustPositionActivity activity = this.activity;
                activity.finish();
                if (FeatureFlags.isEnabled()) {
                    activity.openCoverSelect();
                }
                return;
            }
        }
    }
}
