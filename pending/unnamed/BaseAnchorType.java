/*
 * Abstract anchor type whose BaseHolder is always built with zero.
 */
package unnamed;

public abstract class BaseAnchorType extends BaseHolder implements AnchorType {
    public static final int DEFAULT_PRIORITY = 0;

    protected BaseAnchorType() {
        super(0);
    }
}
