/*
 * Static wrappers over platform view calls. One enables stylus handwriting on an editor's input
 * attributes. The other sets a scroll view's frame content velocity, ignoring LinkageError so a
 * platform without that method is silently skipped.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewHelper {

    public static void enableStylusHandwriting(EditorInfo outAttrs) {
        outAttrs.setStylusHandwritingEnabled(true);
    }

    public static void setContentVelocity(NestedScrollView view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError error) {

        }
    }
}
