/*
 * A two-value size class; the enum holds no other data or logic.
 */
package unnamed;

public enum SizeClass {
    COMPACT,
    EXPANDED
}
