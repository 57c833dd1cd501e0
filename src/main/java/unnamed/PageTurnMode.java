package unnamed;

/** State of the viewer's search popup (SearchPopupView.state): idle, typing a query, searching,
 * showing results, a selection, or suspended while the page view takes the touches. The first four stand in the
 * order SearchPopupView.handleTap switches on, as its twin KeywordSearchPopupView's (hidden, shown, searching,
 * searched); NONE, set by the close, is the hidden state, and SEARCH_INPUT, in which the search bar's next and
 * previous buttons start a new search (PageMenuClickListener kinds 0 and 1), is the shown dialog, as the twin's
 * next and previous search from its shown state. */
public enum PageTurnMode {
    IDLE,
    DIALOG_SHOWN,
    SEARCHING,
    RESULT_SHOWN,
    NORMAL,
    SEARCH_RESULTS,
    SELECTED,
    SUSPENDED;

    public static final PageTurnMode NONE = IDLE;
    public static final PageTurnMode SEARCH_INPUT = DIALOG_SHOWN;
}
