/*
 * Three constants without fields: NONE, SELECTION and SYNC.
 */
package unnamed;

public enum EventType {
    NONE,
    SELECTION,
    SYNC
}
