/*
 * Records a raw start and end, then copies each value that is not the Integer.MIN_VALUE marker
 * into resolvedFirst and resolvedSecond, in reversed order when swapped is set.
 */
package unnamed;

public final class SizeTracker {
    public int resolvedFirst;
    public int resolvedSecond;
    public int rangeStart;
    public int rangeEnd;
    public int fixedFirst;
    public int fixedSecond;
    public boolean swapped;
    public boolean rangeSet;

    /**
     * With swapped set, setRange(4, Integer.MIN_VALUE) gives resolvedSecond 4 and leaves
     * resolvedFirst unchanged, while rangeStart and rangeEnd keep both raw values, marker
     * included.
     */
    public final void setRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        this.rangeSet = true;
        // Integer.MIN_VALUE marks a value that is not set
        if (this.swapped) {
            if (end != Integer.MIN_VALUE) {
                this.resolvedFirst = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.resolvedSecond = start;
            }
        } else {
            if (start != Integer.MIN_VALUE) {
                this.resolvedFirst = start;
            }
            if (end != Integer.MIN_VALUE) {
                this.resolvedSecond = end;
            }
        }
    }
}
