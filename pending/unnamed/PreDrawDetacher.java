/*
 * A pre-draw listener that lets a frame draw only while the owner's drawAllowed is true. On the
 * first allowed frame that finds a pending detacher on the owner, it removes itself from the
 * view's tree observer and clears that field.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawDetacher implements ViewTreeObserver.OnPreDrawListener {
    public final PreDrawOwner owner;
    public final ReaderView view;

    public PreDrawDetacher(PreDrawOwner owner, ReaderView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Returning false from onPreDraw cancels the current draw pass, so the view does not draw
        // until the owner allows it.
        if (!owner.drawAllowed) return owner.drawAllowed;

        PreDrawDetacher detacher = owner.pendingDetacher;
        if (detacher != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);
            // Clearing the field keeps later passes from trying to remove the listener again.
            owner.pendingDetacher = null;
        }
        return owner.drawAllowed;
    }
}
