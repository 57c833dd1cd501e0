/*
 * A one-argument callback that does one of two jobs depending on kind. Kind 0 resumes a waiting
 * continuation with the received Boolean and then ends the activity's pending loading indicator.
 * Any other kind detaches a layout-change listener from its view, so the types of target and
 * payload change with kind.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ResumeOrDetach implements Action2 {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public ResumeOrDetach(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            Boolean flag = (Boolean) value;
            Continuation continuation = (Continuation) target;
            continuation.resumeWith(flag);
            EpubViewerActivity activity = (EpubViewerActivity) payload;
            // the loading shown while the answer was awaited (EpubViewerEventCollector kind 0, level PENDING) ends
            activity.getViewModel().hideLoading(LevelEnum.PENDING);
        } else {
            View view = (View) target;
            LayoutChangeListener listener = (LayoutChangeListener) payload;
            view.removeOnLayoutChangeListener(listener);
        }
        return Unit.INSTANCE;
    }
}
