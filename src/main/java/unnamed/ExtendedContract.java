/*
 * Extends BaseFunction without adding members, so it only narrows the type.
 */
package unnamed;

public interface ExtendedContract extends BaseFunction {
}
