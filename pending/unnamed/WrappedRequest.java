/*
 * A ListDispatcher built from a ConstraintRule, with no behavior of its own.
 */
package unnamed;

public final class WrappedRequest extends ListDispatcher {
    public WrappedRequest(ConstraintRule config) {
        super(config);
    }
}
