/*
 * Pairs a RectF with a corner radius and compares instances by the values of both.
 */
package unnamed;

import android.graphics.RectF;

public final class TargetArea {

    public final RectF bounds;

    public final float cornerRadius;

    public TargetArea(RectF rectF, float cornerRadius) {
        bounds = rectF;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof TargetArea))
                return false;

            TargetArea other = (TargetArea)obj;
            // Radii are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
            if(!bounds.equals(other.bounds) || (Float.compare(cornerRadius, other.cornerRadius) != 0))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the rectangle's hash times 31 with the radius hash, using the same fields as
        // equals.
        return Float.hashCode(cornerRadius) + bounds.hashCode() * 31;
    }

    public String toString() {
        return "TargetArea(rectF=" + bounds + ", cornerRadius=" + cornerRadius + "";
    }
}
