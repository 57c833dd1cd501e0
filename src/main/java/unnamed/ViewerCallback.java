/*
 * A marker type that declares no methods for implementers to provide.
 */
package unnamed;

public interface ViewerCallback {
}
