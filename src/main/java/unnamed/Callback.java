/*
 * Interface that adds no members to BaseCallback.
 */
package unnamed;

public interface Callback extends BaseCallback {
}
