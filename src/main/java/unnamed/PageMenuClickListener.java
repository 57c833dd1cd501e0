/*
 * Handles clicks for a search popup over a book page view, with type choosing the action on the
 * shared SearchPopupView owner. Types 0 and 1 hide the keyboard and, given a non-empty search
 * word, clear any selection and then either start a search or, when results are shown, reveal the
 * bottom bar and load the table of contents or the page list; the two types swap which one each
 * reading direction gets. Type 2 closes the popup window, hides visible panels, stops the page
 * view and resets the state to NONE. Types 3 and 4 act on the current selection range, and any
 * other type dismisses the popup or forwards a tap.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class PageMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branch; every other value goes to default.
     */
    public final byte type;
    public final SearchPopupView owner;

    public PageMenuClickListener(SearchPopupView owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        SearchPopupView popup = this.owner;
        switch (b) {
            case 0:
                PageViewActivity outline = popup.activity;
                popup.hideKeyboard(view);
                // An empty search word ends the click with only the keyboard hidden.
                if (SearchPopupView.searchWordOf(popup).isEmpty()) {
                    return;
                }
                BookPageView pageView = outline.bookPageView;
                if (pageView != null) {
                    pageView.clearSelection();
                }
                PageTurnMode state = PageTurnMode.SEARCH_INPUT;
                // In SEARCH_INPUT the click starts a search; in RESULT_SHOWN it shows the bottom
                // bar (0 is View.VISIBLE); in any other state it does nothing more.
                if (state != popup.state) {
                    if (PageTurnMode.RESULT_SHOWN == popup.state) {
                        popup.bottomBar.setVisibility(0);
                        // Right-to-left loads the table of contents here and left-to-right the
                        // page list; if neither direction holds, nothing is loaded. Type 1 does
                        // the reverse.
                        if (outline.isRightToLeft()) {
                            outline.bookPageView.loadTableOfContents(new ActionHandler(popup, (byte) 19));
                            return;
                        }
                        if (!outline.isLeftToRight()) {
                            return;
                        }
                        outline.bookPageView.loadPageList(new ActionHandler(popup, (byte) 19));
                        return;
                    }
                    return;
                }
                popup.startSearch();
                return;
            case 1:
                PageViewActivity outline2 = popup.activity;
                popup.hideKeyboard(view);
                if (SearchPopupView.searchWordOf(popup).isEmpty()) {
                    return;
                }
                BookPageView pgView = outline2.bookPageView;
                if (pgView != null) {
                    pgView.clearSelection();
                }
                PageTurnMode mode = PageTurnMode.SEARCH_INPUT;
                if (mode != popup.state) {
                    if (PageTurnMode.RESULT_SHOWN == popup.state) {
                        popup.bottomBar.setVisibility(0);
                        if (outline2.isRightToLeft()) {
                            outline2.bookPageView.loadPageList(new ActionHandler(popup, (byte) 19));
                            return;
                        }
                        if (!outline2.isLeftToRight()) {
                            return;
                        }
                        outline2.bookPageView.loadTableOfContents(new ActionHandler(popup, (byte) 19));
                        return;
                    }
                    return;
                }
                popup.startSearch();
                return;
            case 2:
                View flutterGLViewLayoutParams = popup.dialogLayout;
                View gRView = popup.bottomBar;
                PageViewActivity plText = popup.activity;
                // The selection is cleared only when one is in progress.
                if (plText.bookPageView != null && plText.bookPageView.isSelecting()) {
                    plText.bookPageView.clearSelection();
                }
                PopupWindow popupWindow = popup.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Each visible panel stops the page view and is set to View.GONE (8); stop is
                // called once more below in every case.
                if (gRView.getVisibility() == 0) {
                    plText.bookPageView.stop();
                    gRView.setVisibility(8);
                }
                if (flutterGLViewLayoutParams.getVisibility() == 0) {
                    plText.bookPageView.stop();
                    flutterGLViewLayoutParams.setVisibility(8);
                }
                // With the state at NONE, a later type 0 or 1 click neither searches nor loads
                // until the state changes again.
                popup.state = PageTurnMode.NONE;
                plText.bookPageView.stop();
                popup.hideKeyboard(view);
                return;
            case 3:
                PageViewActivity outline3 = popup.activity;
                // With a selection range, type 3 sets isInvalid on the activity and watches the
                // selection with a callback; without one it only clears the selection.
                Uri causeUri = outline3.bookPageView.getSelectionRange();
                if (causeUri != null) {
                    outline3.isInvalid = true;
                    outline3.bookPageView.observeSelection(causeUri, new CallbackHub(this, (byte) 22));
                    return;
                }
                outline3.bookPageView.clearSelection();
                return;
            case 4:
                PageViewActivity outline4 = popup.activity;
                // Type 4 first closes the popup window if it is showing, then makes the same
                // selection check as type 3, but without setting isInvalid and with a different
                // callback.
                if (popup.popupWindow.isShowing()) {
                    popup.popupWindow.dismiss();
                }
                Uri url = outline4.bookPageView.getSelectionRange();
                if (url != null) {
                    outline4.bookPageView.observeSelection(url, new ActionDispatcher2(this, (byte) 21));
                    return;
                }
                outline4.bookPageView.clearSelection();
                return;
            default:
                // A showing popup window is dismissed and the search result is shown with null and
                // zeros; otherwise a tap at 0,0 is passed to handleTap.
                if (popup.popupWindow.isShowing()) {
                    popup.popupWindow.dismiss();
                    popup.showSearchResult(null, 0, 0);
                    return;
                }
                popup.handleTap(0.0f, 0.0f);
                return;
        }
    }
}
