/*
 * Four level values, with DEFAULT first at ordinal zero.
 */
package unnamed;

public enum LevelEnum {
    DEFAULT,
    BASE,
    PENDING,
    VIEWER
}
