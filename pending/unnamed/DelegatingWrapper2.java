/*
 * Holds one DelegateTarget as the object behind its DelegateInterface.
 */
package unnamed;

public final class DelegatingWrapper2 implements DelegateInterface {
    public final DelegateTarget delegate;

    public DelegatingWrapper2(DelegateTarget delegateTarget) {
        this.delegate = delegateTarget;
    }
}
