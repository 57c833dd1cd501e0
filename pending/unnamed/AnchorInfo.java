/*
 * Holds a layout anchor: an adapter position plus a pixel coordinate along the axis measured by
 * the OrientationHelper3 in helper, and whether layout runs from the end. reset empties it. The
 * assign methods then fill the coordinate, either from the padded edges or from an existing child
 * view, correcting for any change in total space since helper.lastTotalSpace was recorded. helper
 * must be set before either assign method runs, because both use it and reset leaves it alone.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    public int position;
    public OrientationHelper3 helper;
    public int coordinate;
    public boolean valid;
    public boolean layoutFromEnd;

    public AnchorInfo() {
        this.reset();
    }

    public final void assignCoordinateFromPadding() {
        OrientationHelper3 helper = this.helper;
        if (!this.layoutFromEnd) {
            this.coordinate = helper.getStartAfterPadding();
        } else {
            this.coordinate = helper.getEndAfterPadding();
        }
    }

    public final void assignFromView(View view, int position) {
        OrientationHelper3 helper = this.helper;
        int lastTotalSpace = helper.lastTotalSpace;
        // Integer.MIN_VALUE in lastTotalSpace means no earlier measurement, so the change counts
        // as 0. For example, 1000 before and 900 now gives -100, which takes the shrink path
        // below.
        int spaceChange = Integer.MIN_VALUE == lastTotalSpace ? 0 : helper.getTotalSpace() - helper.lastTotalSpace;

        if (spaceChange >= 0) {
            OrientationHelper3 current = this.helper;
            if (!this.layoutFromEnd) {
                this.coordinate = current.getDecoratedStart(view);
                this.position = position;
                return;
            }
            int childEnd = current.getDecoratedEnd(view);
            OrientationHelper3 latest = this.helper;
            // This is the same difference as spaceChange, so an end anchor moves by the growth:
            // childEnd 400 with 100 extra pixels gives coordinate 500.
            int latestChange = Integer.MIN_VALUE == latest.lastTotalSpace ? 0 : latest.getTotalSpace() - latest.lastTotalSpace;
            this.coordinate = latestChange + childEnd;
            this.position = position;
            return;
        }

        // The available space shrank: keep the anchor child as visible as possible.
        this.position = position;
        if (!this.layoutFromEnd) {
            int childStart = this.helper.getDecoratedStart(view);
            int startMargin = childStart - this.helper.getStartAfterPadding();
            this.coordinate = childStart;
            if (startMargin <= 0) {
                return;
            }
            int estimatedEnd = this.helper.getDecoratedMeasurement(view) + childStart;
            int previousEndMargin = this.helper.getEndAfterPadding() - spaceChange - this.helper.getDecoratedEnd(view);
            // If the child's estimated end would pass the end padding, the coordinate is pulled
            // toward the start. The shift is capped by startMargin, so with startMargin 50 and
            // endMargin -80 the child moves 50 and its start lands on the padding edge.
            int endMargin = this.helper.getEndAfterPadding() - Math.min(0, previousEndMargin) - estimatedEnd;
            if (endMargin >= 0) {
                return;
            }
            this.coordinate -= Math.min(startMargin, -endMargin);
            return;
        }

        int previousEndMargin = this.helper.getEndAfterPadding() - spaceChange - this.helper.getDecoratedEnd(view);
        // This equals childEnd + spaceChange, the child's end shifted by the shrink, while
        // previousEndMargin is its gap to the end before shrinking.
        this.coordinate = this.helper.getEndAfterPadding() - previousEndMargin;
        if (previousEndMargin <= 0) {
            return;
        }
        int childSize = this.helper.getDecoratedMeasurement(view);
        int estimatedStart = this.coordinate - childSize;
        int startLimit = this.helper.getStartAfterPadding();
        int startMargin = estimatedStart - (Math.min(this.helper.getDecoratedStart(view) - startLimit, 0) + startLimit);
        if (startMargin >= 0) {
            return;
        }
        // The shift toward the end is capped by previousEndMargin, so the end edge never moves
        // past where the end padding was.
        this.coordinate = Math.min(previousEndMargin, -startMargin) + this.coordinate;
    }

    public final void reset() {
        this.position = -1;
        // Integer.MIN_VALUE marks "no coordinate yet", and valid stays false until a caller sets
        // it.
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate
                + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
    }
}
