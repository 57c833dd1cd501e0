/*
 * Five ways of drawing a page, with DEFAULT first and spreads and blank space among them.
 */
package unnamed;

public enum PageDrawingStyle {
    DEFAULT,
    PLAIN,
    SPREAD,
    BACKGROUND,
    BLANK_SPACE
}
