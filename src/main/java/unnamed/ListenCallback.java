/*
 * Declares no members of its own and only names a subtype of BaseFunction.
 */
package unnamed;

public interface ListenCallback extends BaseFunction {
}
