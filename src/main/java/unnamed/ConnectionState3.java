/*
 * An enum with a single constant, UNINITIALIZED, whose ordinal is therefore always 0.
 */
package unnamed;

public enum ConnectionState3 {
    UNINITIALIZED;
}
