/*
 * Returns size modulo step, e.g. 10 and 4 give 2.
 */
package unnamed;

public final class IntRemainderOp extends PageCounter {
    @Override
    public final int getOffsetSpan(int size, int step) {
        return size % step;
    }
}
