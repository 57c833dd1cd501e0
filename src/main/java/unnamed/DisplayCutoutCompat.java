/*
 * Holds an Android DisplayCutout and gives value semantics by delegating equality, hashing and
 * text output to it.
 */
package unnamed;

import android.view.DisplayCutout;

/**
 * A wrapper class for {@link android.view.DisplayCutout}.
 */
public final class DisplayCutoutCompat {

    public final DisplayCutout mDisplayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        mDisplayCutout = displayCutout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a subclass instance never equals a DisplayCutoutCompat.
        if (null == o || o.getClass() != DisplayCutoutCompat.class) {
            return false;
        }
        DisplayCutoutCompat that = (DisplayCutoutCompat) o;
        // Two wrappers are equal when their cutouts are equal; the wrapped cutout must be non-null
        // here and in hashCode.
        return mDisplayCutout.equals(that.mDisplayCutout);
    }

    @Override
    public final int hashCode() {
        // Uses the same delegate as equals, so equal wrappers always hash alike.
        return mDisplayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + mDisplayCutout + "}";
    }

}
