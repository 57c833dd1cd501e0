/*
 * Two constants naming what audio does when the page changes.
 */
package unnamed;

public enum AudioPlayingType {
    PAUSE_ON_PAGE_CHANGE, CONTINUE_ON_PAGE_CHANGE
}
