/*
 * Forwards the platform Animatable2 start and end callbacks, with the same drawable, to an
 * AnimatedDrawableCallback, so that callback can be registered on an animated drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final AnimatedDrawableCallback callback;

    public AnimationCallbackAdapter(AnimatedDrawableCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.callback.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.callback.onAnimationStart(drawable);
    }
}
