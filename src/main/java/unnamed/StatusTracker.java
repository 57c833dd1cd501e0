package unnamed;

import android.content.Context;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

// The application's context as the page controller's lazy parts see it (ScreenSizeChecker reads the
// screen's configuration through it).
public final class StatusTracker {
    public final Context context;

    public StatusTracker(ApplicationStatus application) {
        this.context = application;
    }
}
