/*
 * An enum of two constants, DEFAULT and then HANDLED.
 */
package unnamed;

public enum EntryKind {
    DEFAULT,
    HANDLED
}
