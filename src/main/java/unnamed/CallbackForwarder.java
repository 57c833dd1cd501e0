package unnamed;

import android.graphics.drawable.Drawable;

// Kind 1: a fading wrapper's inner drawable asks the wrapper to redraw and to book its updates, so
// that the wrapper's own host sees them.
public final class CallbackForwarder implements Drawable.Callback {
    public final Drawable owner;
    public final byte kind;

    public CallbackForwarder(Drawable owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.owner.scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        this.owner.unscheduleSelf(what);
    }
}
