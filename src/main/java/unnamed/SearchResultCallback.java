package unnamed;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

// Hears the page view's text search (an ErrorResult2: status 1 a match on the given page, counted from 1, or -1;
// 2 no match; 3 the search was replaced by a newer one). Kind 9: the viewer's keyword search popup.
public final class SearchResultCallback implements ResultCallback4 {
    public final byte kind;
    public final Object target;

    public SearchResultCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        KeywordSearchPopupView view = (KeywordSearchPopupView) this.target;
        ErrorResult2 result = (ErrorResult2) value;
        switch (result.status) {
            case 1: {
                view.state = PopupState.SEARCHED;
                BookPageView pageView = view.bookPageView;
                if (result.page != -1 && pageView != null) {
                    // the match's page is shown, as the page viewer's search popup shows it (ActionHandler kind 19)
                    pageView.goToPage(result.page, null);
                    view.searchStatusView.setText(view.getContext().getString(2131887659,
                            String.valueOf(result.page), String.valueOf(pageView.getTotalPageCount())));
                }
                return;
            }
            case 2:
                view.searchStatusView.setVisibility(8);
                KeywordSearchPopupView.showToast(view, 2131887658, null);
                view.state = PopupState.SHOWN;
                return;
            default:
                // the newer search reports itself
        }
    }
}
