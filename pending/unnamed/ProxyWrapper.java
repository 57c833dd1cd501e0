/*
 * Adds no behaviour of its own; it passes its target straight to the WrapperBase constructor.
 */
package unnamed;

public final class ProxyWrapper
extends WrapperBase {
    public ProxyWrapper(WrapperTarget target) {
        super(target);
    }
}
