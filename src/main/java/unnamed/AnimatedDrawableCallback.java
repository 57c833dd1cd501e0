/*
 * Base for drawable animation callbacks: subclasses must handle the animation's end, and its start
 * is optional. It lazily wraps itself once in a platform Animatable2 callback adapter.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawableCallback {
    public abstract void onAnimationEnd(Drawable drawable);

    /**
     * Empty by default, so subclasses override it only if they need start events.
     */
    public void onAnimationStart(Drawable drawable) {
    }

    Animatable2.AnimationCallback mPlatformCallback;
    /**
     * The adapter is created on the first call and cached, so each later call returns that same
     * instance.
     */
    public Animatable2.AnimationCallback getPlatformCallback() {
        if (this.mPlatformCallback != null) {
            return this.mPlatformCallback;
        }
        this.mPlatformCallback = new AnimationCallbackAdapter(this);
        return this.mPlatformCallback;
    }
}
