package unnamed;

import android.view.animation.Interpolator;

/** The drag scroll's easing: kind 0 speeds up with the time held (t^5), kind 1 caps the scroll by how far the view is out (1 - (1 - t)^5). */
public final class ScrollInterpolator implements Interpolator {
    public final byte kind;

    public ScrollInterpolator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float t) {
        if (kind == 0) {
            return t * t * t * t * t;
        }
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    }
}
