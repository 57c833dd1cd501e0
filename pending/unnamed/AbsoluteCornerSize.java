/*
 * Gives a corner a fixed size that is never negative and never more than half the rectangle's
 * shorter side, and compares equal to another instance with the same size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float getCornerSize(RectF rect) {
        if (this.size < 0.0f) {
            return 0.0f;
        }
        // The size is clamped to half the smaller side; for a 40 by 100 rect and size 30 the
        // result is min(20, 50, 30) = 20.
        return Math.min(Math.min(rect.width() / 2.0f, rect.height() / 2.0f), this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.size == ((AbsoluteCornerSize) obj).size;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
