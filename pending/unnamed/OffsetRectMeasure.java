/*
 * Wraps another RectMeasure and adds a fixed offset to its result, clamping the sum at zero;
 * equality and hashing compare both the wrapped measure and the offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetRectMeasure
implements RectMeasure {
    public final RectMeasure inner;
    public final float offset;

    /**
     * For example, new OffsetRectMeasure(2, new OffsetRectMeasure(3, m)) stores inner m and offset
     * 5, so the inner field is never itself an OffsetRectMeasure.
     */
    public OffsetRectMeasure(float f, RectMeasure rectMeasure) {
        float f2 = f;
        RectMeasure rectMeasure2 = rectMeasure;
        // Nested offsets are merged into a single wrapper
        while (rectMeasure2 instanceof OffsetRectMeasure) {
            f2 += ((OffsetRectMeasure) rectMeasure2).offset;
            rectMeasure2 = ((OffsetRectMeasure) rectMeasure2).inner;
        }
        this.inner = rectMeasure2;
        this.offset = f2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OffsetRectMeasure)) return false;
        OffsetRectMeasure other = (OffsetRectMeasure) object;
        if (!this.inner.equals(other.inner)) return false;
        return this.offset == other.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, this.offset});
    }

    @Override
    public final float measure(RectF rectF) {
        // For example, an inner measure of 4 with offset -6 gives -2, which is clamped to 0.
        return Math.max(0.0f, this.inner.measure(rectF) + this.offset);
    }
}
