/*
 * Joins the FusionQueue and Disposable contracts into one type and adds no members of its own.
 */
package unnamed;

public interface ItemSource extends FusionQueue, Disposable {
}
