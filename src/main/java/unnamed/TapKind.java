/*
 * A tap's kind: single or double.
 */
package unnamed;

public enum TapKind {
    SINGLE_TAP,
    DOUBLE_TAP
}
