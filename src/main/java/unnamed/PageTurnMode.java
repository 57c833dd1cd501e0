package unnamed;

/** State of the viewer's search popup (SearchPopupView.state): idle, typing a query, searching,
 * showing results, a selection, or suspended while the page view takes the touches. The first four stand in the
 * order SearchPopupView.handleTap switches on, as its twin KeywordSearchPopupView's (hidden, shown, searching,
 * searched); NONE, set by the close, is the hidden state. */
public enum PageTurnMode {
    IDLE,
    DIALOG_SHOWN,
    SEARCHING,
    RESULT_SHOWN,
    NORMAL,
    SEARCH_INPUT,
    SEARCH_RESULTS,
    SELECTED,
    SUSPENDED;

    public static final PageTurnMode NONE = IDLE;
}
