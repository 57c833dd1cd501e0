/*
 * Five list states, DEFAULT at ordinal zero, then editing and selection states.
 */
package unnamed;

public enum ListState {
    DEFAULT,
    EDITING,
    SELECT,
    SELECTION,
    DISABLED
}
