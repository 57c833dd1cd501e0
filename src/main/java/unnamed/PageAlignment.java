/*
 * A page's alignment: DEFAULT, the start, centre or end, or leading or trailing.
 */
package unnamed;

public enum PageAlignment {
    DEFAULT,
    START,
    CENTER,
    END,
    LEADING,
    TRAILING
}
