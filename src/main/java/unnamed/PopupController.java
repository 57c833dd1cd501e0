/*
 * Hides and shows popups for two reader activities. Mode 0 casts the target to EpubViewerActivity,
 * and any other mode casts it to PageViewActivity, so a mismatched target throws
 * ClassCastException. Both methods return quietly when the popup field they need is null, except
 * hide() in mode 0.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

public final class PopupController implements LinkResolver {
    public PopupController(BaseReaderActivity baseReaderActivity, byte mode) {
        this.mode = mode;
        this.target = baseReaderActivity;
    }

    @Override // unnamed.LinkResolver
    public final void hide() {
        byte mode = this.mode;
        BaseReaderActivity baseReaderActivity = this.target;
        switch (mode) {
            case 0:
                HighlightPopupView highlightPopupView = ((EpubViewerActivity) baseReaderActivity).highlightPopup;
                // Mode 0 requires the highlight popup to be set. When it is null,
                // Checks.throwUninitialized gets a decoded message, and throw null keeps execution
                // from going past it.
                if (highlightPopupView != null) {
                    highlightPopupView.dismiss();
                    return;
                }
                int seed = StringCipher.seed();
                String prefix = (seed << 1) % seed != 0 ? StringCipher.decode(82, "") : "";
                Checks.throwUninitialized(StringCipher.decode(961, prefix));
                throw null;
            default:
                SearchPopupView searchPopupView = ((PageViewActivity) baseReaderActivity).searchPopupView;
                if (searchPopupView == null) {
                    return;
                }
                // The search popup is dismissed only while it is showing, so repeated hide() calls
                // do nothing.
                boolean isShowing = searchPopupView.popupWindow.isShowing();
                if (!isShowing) {
                    return;
                }
                searchPopupView.popupWindow.dismiss();
                return;
        }
    }

    @Override // unnamed.LinkResolver
    public final void show() {
        switch (this.mode) {
            case 0:
                EpubViewerActivity epubViewerActivity = (EpubViewerActivity) this.target;
                KeywordSearchPopupView keywordSearchPopupView = epubViewerActivity.keywordSearchPopup;
                if (keywordSearchPopupView == null) {
                    return;
                }
                // In mode 0, show() acts only when the keyword search container is visible (0 is
                // View.VISIBLE), and then it scrolls the page by zero instead of opening anything.
                int visibility = keywordSearchPopupView.popupContainer.getVisibility();
                if (visibility != 0) {
                    return;
                }
                epubViewerActivity.scrollPage(0.0f, 0.0f);
                return;
            default:
                SearchPopupView searchPopupView = ((PageViewActivity) this.target).searchPopupView;
                if (searchPopupView == null) {
                    return;
                }
                int visibility2 = searchPopupView.dialogLayout.getVisibility();
                // A visible dialog layout takes priority: a tap is forwarded at (0, 0) and the
                // popup window is left alone.
                if (visibility2 == 0) {
                    searchPopupView.handleTap(0.0f, 0.0f);
                    return;
                }
                boolean isShowing = searchPopupView.popupWindow.isShowing();
                if (isShowing) {
                    return;
                }
                // 16 is SOFT_INPUT_ADJUST_RESIZE and 1 is INPUT_METHOD_NEEDED, so the keyboard can
                // appear with the popup. The popup is then placed at the anchor's left and top on
                // the root view, with no gravity.
                searchPopupView.popupWindow.setSoftInputMode(16);
                searchPopupView.popupWindow.setInputMethodMode(1);
                searchPopupView.popupWindow.showAtLocation(searchPopupView.getRootView(), 0, searchPopupView.anchor.left, searchPopupView.anchor.top);
                return;
        }
    }

    public final byte mode;
    public final BaseReaderActivity target;
}
