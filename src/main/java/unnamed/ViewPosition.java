/*
 * Immutable pair of a view and an integer position with value equality. Two pairs match when their
 * positions are equal and their views are equal.
 */
package unnamed;

import android.view.View;

public final class ViewPosition {
    public final View view;
    public final int position;

    public ViewPosition(View view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewPosition)) return false;
        ViewPosition that = (ViewPosition) o;

        int otherPosition = that.position;
        int ownPosition = this.position;

        // Positions are compared first, so view equality is checked only for matching positions.
        // The view here must be non-null.
        if (ownPosition != otherPosition) return false;

        return view.equals(that.view);
    }

    @Override
    public int hashCode() {
        // Example: a view whose hash is 1, at position 2, gives (1 + 31) * 31 + 2 = 994.
        return (view.hashCode() + 31) * 31 + this.position;
    }
}
