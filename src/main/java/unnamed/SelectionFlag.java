/*
 * Two states of a selection: holding nothing, or holding something.
 */
package unnamed;

public enum SelectionFlag {
    EMPTY,
    NON_EMPTY
}
