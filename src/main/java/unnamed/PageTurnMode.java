package unnamed;

/** State of the viewer's search popup (SearchPopupView.state): idle, typing a query, searching,
 * showing results, a selection, or suspended while the page view takes the touches. */
public enum PageTurnMode {
    NONE,
    IDLE,
    NORMAL,
    SEARCH_INPUT,
    SEARCHING,
    SEARCH_RESULTS,
    RESULT_SHOWN,
    DIALOG_SHOWN,
    SELECTED,
    SUSPENDED
}
