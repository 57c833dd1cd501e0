/*
 * Names two page sides, default and centre; holds no logic.
 */
package unnamed;

public enum PageSide {
    DEFAULT,
    CENTER
}
