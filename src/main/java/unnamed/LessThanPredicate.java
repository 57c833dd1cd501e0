/*
 * Tests an Integer argument: invoke returns true when it is at least bound, so bound 5 gives true
 * for 5.
 */
package unnamed;

public final class LessThanPredicate implements Action2 {
    public final int bound;

    public LessThanPredicate(int i) {
        this.bound = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return (Integer) obj >= this.bound;
    }
}
