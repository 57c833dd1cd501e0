/*
 * Final LifecycleObserverBase subclass that passes its builder and callback unchanged to the
 * superclass constructor.
 */
package unnamed;

public final class ConnectionRequest2 extends LifecycleObserverBase {
    public ConnectionRequest2(BaseWrapper2 builder, ChangeListener callback) {
        super(builder, callback);
    }
}
