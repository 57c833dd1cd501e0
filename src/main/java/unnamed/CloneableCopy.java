/*
 * Returns a shallow field copy through Object.clone; the class implements Cloneable, so the catch
 * branch that hands off to TaskDispatcher3.wrapAndThrow is not reached.
 */
package unnamed;

public final class CloneableCopy implements Cloneable {

    public final CloneableCopy copy() {
        try {
            Object clone = super.clone();
            return (CloneableCopy) clone;
        } catch (CloneNotSupportedException e) {
            TaskDispatcher3.wrapAndThrow(e);
            return null;
        }
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
