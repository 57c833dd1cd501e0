/*
 * Six named states; the enum adds no behaviour of its own.
 */
package unnamed;

public enum FlagState {
    DEFAULT,
    ENABLED,
    DISABLED,
    ON,
    OFF,
    SERIES
}
