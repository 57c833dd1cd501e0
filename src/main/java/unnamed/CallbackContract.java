/*
 * Marker interface that adds nothing to BaseFunction except its own type.
 */
package unnamed;

public interface CallbackContract extends BaseFunction {
}
