/*
 * Waits for the view's next layout pass, then applies the highlight transform for the given bounds
 * and makes the view visible.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutRevealListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RectF bounds;
    public final Highlight callback;
    public final View view;

    public LayoutRevealListener(View view, RectF rectF, Highlight highlight) {
        this.view = view;
        this.bounds = rectF;
        this.callback = highlight;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.view;
        // The listener removes itself before doing any work, so the transform and the reveal run
        // once instead of on every later layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LinkAreaHighlighter.applyTransform(this.view, this.bounds, this.callback);
        this.view.setVisibility(0);
    }
}
