package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

// The screen orientation of the EPUB viewer after the reader settings: free rotation (-1, unspecified), else the
// orientation kept in the settings.
public final class DisplaySettingTask implements Runnable {
    public final int orientation;
    public final EpubViewerActivity activity;
    public final boolean autoRotate;

    public DisplaySettingTask(int orientation, EpubViewerActivity activity, boolean autoRotate) {
        this.orientation = orientation;
        this.activity = activity;
        this.autoRotate = autoRotate;
    }

    @Override
    public final void run() {
        this.activity.setRequestedOrientation(this.autoRotate ? -1 : this.orientation);
    }
}
