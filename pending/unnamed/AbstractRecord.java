/*
 * Abstract base whose constructor always passes zero to its parent; FLAGS is also zero.
 */
package unnamed;

public abstract class AbstractRecord extends BaseHolder implements ReviewServiceInterface {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    protected AbstractRecord() {
        super(0);
    }
}
