/*
 * Declares no members, so a class may implement it without providing any methods.
 */
package unnamed;

public interface Presenter2 {
}
