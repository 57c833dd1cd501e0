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
                KeywordSearchPopupView.dispatchSearchGoogle(keywordSearchPopupView, v);
                return;
            case 1:
                Function0 closeClicked = keywordSearchPopupView.onCloseClickedCallback;
                if (closeClicked != null) {
                    closeClicked.invoke();
                }
                Function0 closed = keywordSearchPopupView.onClosedCallback;
                if (closed != null) {
                    closed.invoke();
                }
                keywordSearchPopupView.hideKeyboard(v);
                return;
            case 2:
                KeywordSearchPopupView.navigateSearch(keywordSearchPopupView, v);
                return;
            case 3:
                KeywordSearchPopupView.navigateSearchReverse(keywordSearchPopupView, v);
                return;
            default:
                KeywordSearchPopupView.dispatchSearchWikipedia(keywordSearchPopupView, v);
                return;
        }
    }
}
