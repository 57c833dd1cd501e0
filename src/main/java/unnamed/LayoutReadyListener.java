package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

// Runs once, when the finish-reading screen's scroll view (isRefreshing) has been laid out.
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FinishReadingActivity activity;
    public final Intent intent;
    public final byte kind;

    public LayoutReadyListener(FinishReadingActivity activity, Intent intent, byte kind) {
        this.activity = activity;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        this.activity.isRefreshing.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The screen opens at its top, whatever the lists laid out below it.
        this.activity.isRefreshing.fullScroll(View.FOCUS_UP);
    }
}
