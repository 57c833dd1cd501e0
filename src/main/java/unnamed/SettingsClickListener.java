/*
 * Click handler for ReadingSettingsActivity whose behavior is picked by the action byte given at
 * construction. Action 0 opens ComicViewerDatatypeSettingsActivity from the application context,
 * unless TaskManager reports items, in which case ActivityCleaner shows a busy notice instead.
 * Every other action closes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.ReadingSettingsActivity;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerDatatypeSettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final byte action;
    public final ReadingSettingsActivity activity;

    public SettingsClickListener(ReadingSettingsActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        ReadingSettingsActivity activity = this.activity;
        switch (action) {
            case 0:
                int flag = ReadingSettingsActivity.defaultFlag;
                // Navigation waits for TaskManager to be empty, and while it has items the user
                // gets only the notice.
                if (!TaskManager.hasItems()) {
                    Intent intent = new Intent(activity.getApplicationContext(), ComicViewerDatatypeSettingsActivity.class);
                    intent.addFlags(65536);
                    activity.startActivity(intent);
                } else {
                    ActivityCleaner.showBusyNotice(activity, null);
                }
                break;
            default:
                int flag2 = ReadingSettingsActivity.defaultFlag;
                activity.finish();
                break;
        }
    }
}
