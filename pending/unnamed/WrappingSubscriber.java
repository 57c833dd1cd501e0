/*
 * A BaseHolder2 subtype that only passes its Downstream to the base.
 */
package unnamed;

public final class WrappingSubscriber extends BaseHolder2 {
    public WrappingSubscriber(Downstream downstream) {
        super(downstream);
    }
}
