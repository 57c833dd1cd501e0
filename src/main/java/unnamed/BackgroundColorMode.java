/*
 * Two constants naming which colour fills the background: blank space or page.
 */
package unnamed;

public enum BackgroundColorMode {
    BLANK_SPACE_COLOR, PAGE_COLOR
}
