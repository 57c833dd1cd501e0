/*
 * Runs once per activity when its context becomes available: the first call sets the activity's
 * injected flag and then calls generatedComponent, discarding what getClass returns.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

// Injects the activity's generated component once its context is there.
public final class ContextReadyListener implements OnContextAvailableListener {
    public final byte kind;
    public final EpubViewerActivity activity;

    public ContextReadyListener(EpubViewerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        EpubViewerActivity activity = this.activity;
        // Once the flag is set, later calls stop here, so the component is requested at most once
        // per activity.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        activity.generatedComponent().getClass();
    }
}
