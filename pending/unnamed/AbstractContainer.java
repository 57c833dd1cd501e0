/*
 * Abstract base whose only constructor passes 0 to BaseHolder.
 */
package unnamed;

public abstract class AbstractContainer extends BaseHolder implements ContainerMarker {

    public static final int NONE = 0;

    protected AbstractContainer() {
        super(0);
    }
}
