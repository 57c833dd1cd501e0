/*
 * How a page fits the view: DEFAULT, whole page, width or height.
 */
package unnamed;

public enum PageAlignment2 {
    DEFAULT,
    FIT_PAGE,
    FIT_WIDTH,
    FIT_HEIGHT
}
