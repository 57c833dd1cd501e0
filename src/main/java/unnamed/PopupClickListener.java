/*
 * One listener class serves several buttons of a KeywordSearchPopupView, with the action byte
 * fixed at construction choosing what a click does. Actions 0, 2 and 3 forward the click to the
 * view's static onSearchGoogleClick, onSearchNextClick and onSearchPreviousClick handlers, action
 * 1 closes the popup, and any other value goes to onSearchWikipediaClick.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

public final class PopupClickListener implements View.OnClickListener {

    public final byte action;
    public final KeywordSearchPopupView popupView;

    public PopupClickListener(KeywordSearchPopupView popupView, byte action) {
        this.action = action;
        this.popupView = popupView;
    }

    @Override
    public final void onClick(View v) {
        byte action = this.action;
        KeywordSearchPopupView keywordSearchPopupView = this.popupView;
        switch (action) {
            case 0:
                KeywordSearchPopupView.onSearchGoogleClick(keywordSearchPopupView, v);
                return;
            case 1:
                // Both close callbacks are optional and each is skipped when unset; onCloseClicked
                // runs before onClosed.
                Function0 closeClicked = keywordSearchPopupView.onCloseClicked;
                if (closeClicked != null) {
                    closeClicked.invoke();
                }
                Function0 closed = keywordSearchPopupView.onClosed;
                if (closed != null) {
                    closed.invoke();
                }
                // The keyboard is hidden through the clicked view after the callbacks, whichever
                // of them were set.
                keywordSearchPopupView.hideKeyboard(v);
                return;
            case 2:
                KeywordSearchPopupView.onSearchNextClick(keywordSearchPopupView, v);
                return;
            case 3:
                KeywordSearchPopupView.onSearchPreviousClick(keywordSearchPopupView, v);
                return;
            default:
                KeywordSearchPopupView.onSearchWikipediaClick(keywordSearchPopupView, v);
                return;
        }
    }
}
