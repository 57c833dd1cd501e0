/*
 * Eleven layout modes; LoadContinuation keeps one as the sync loop's request.
 */
package unnamed;

public enum LayoutMode {
    DEFAULT,
    NONE,
    START,
    CENTER,
    END,
    FIXED,
    PAGED,
    SCROLLED,
    PARTIAL,
    PRIMARY,
    SECONDARY
}
