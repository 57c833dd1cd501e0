/*
 * Names four ways pages can follow one another; holds no logic.
 */
package unnamed;

public enum PageProgression {
    FORWARD,
    REVERSE,
    LTR,
    RTL
}
