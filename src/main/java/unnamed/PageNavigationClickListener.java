/*
 * Turns a click into a command on the activity's book page view, with mode 0 and other modes
 * mirroring each other. It sends a direct command (4 for mode 0, 3 otherwise) unless the activity
 * is a vertically laid out comic viewer or key repeat is blocked. In those cases it sends 1 or 2
 * based on two-column mode, and the choice is reversed between the modes.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class PageNavigationClickListener implements View.OnClickListener {

    public final byte mode;
    public final PageViewActivity activity;

    public PageNavigationClickListener(PageViewActivity activity
                                        ,byte mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        boolean comicFitHeightCase;
        boolean keyRepeatBlocked;
        boolean twoColumnMode;
        int direction = 1;
        if (this.mode == 0){
            if (this.activity instanceof ComicViewerActivity) {
                // Only a comic viewer with vertical layout skips the direct command regardless of
                // key repeat; every other activity checks key repeat.
                comicFitHeightCase = this.activity.getReaderSettings().layoutDirection == Orientation.VERTICAL;
            } else {
                comicFitHeightCase = false;
            }
            if (!comicFitHeightCase) {
                keyRepeatBlocked = this.activity.isKeyRepeatBlocked();
                // When key repeat is not blocked, command 4 is sent and the two-column check never
                // runs.
                if(!keyRepeatBlocked) {
                    this.activity.bookPageView.handleCommand(4);
                    return;
                }
            }
            twoColumnMode = this.activity.isTwoColumnMode();
            // Mode 0: single-column sends 2, and two-column keeps 1.
            if(!twoColumnMode) {
                direction = 2;
            }
            this.activity.bookPageView.handleCommand(direction);
        }else {
            if (activity instanceof ComicViewerActivity) {
                comicFitHeightCase = activity.getReaderSettings().layoutDirection == Orientation.VERTICAL;
            } else {
                comicFitHeightCase = false;
            }
            if (!comicFitHeightCase) {
                keyRepeatBlocked = activity.isKeyRepeatBlocked();
                // When key repeat is not blocked, command 3 is sent and the two-column check is
                // skipped.
                if(!keyRepeatBlocked) {
                    activity.bookPageView.handleCommand(3);
                    return;
                }
            }
            twoColumnMode = activity.isTwoColumnMode();
            // Other modes: two-column sends 2 and single-column keeps 1, the reverse of mode 0.
            if(twoColumnMode) {
                direction = 2;
            }
            activity.bookPageView.handleCommand(direction);
        }
    }
}
