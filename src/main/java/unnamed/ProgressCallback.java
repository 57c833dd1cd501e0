/*
 * A marker interface with no methods; implementing it only gives a type this identity.
 */
package unnamed;

public interface ProgressCallback {
}
