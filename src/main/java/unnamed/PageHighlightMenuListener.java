package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// The buttons of the page viewer's highlight menu (PageViewActivity.showHighlightMenu), on the request that
// showPopup made (AppController: state the viewer, host the highlight's key, context the selected text). Kind 0
// searches the book for the selected text (the viewer's search popup), kind 1 asks whether to remove the highlight,
// kind 2 is that dialog's confirmation: the highlight leaves the viewer's store and the removal is announced, as the
// page viewer's stored page removal does (ClickDispatcher3UncreatedRoles' default role).
public final class PageHighlightMenuListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final AppController request;
    public final byte kind;

    public PageHighlightMenuListener(AppController request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PageViewActivity activity = (PageViewActivity) this.request.state;
        PopupWindow popup = activity.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
        if (this.kind == 0) {
            SearchPopupView search = activity.searchPopupView;
            if (search == null) {
                return;
            }
            search.searchField.setText((String) this.request.context);
            search.startSearch();
            return;
        }
        // The same confirmation as the memo screen's removal (MemoActivity.onClickDeleteButton).
        new AlertDialog.Builder(activity).setTitle(2131887208).setMessage(2131887235)
                .setNegativeButton(2131886491, null)
                .setPositiveButton(2131887352, new PageHighlightMenuListener(this.request, (byte) 2)).show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PageViewActivity activity = (PageViewActivity) this.request.state;
        String key = (String) this.request.host;
        activity.bookShelf.deleteByUrl(key);
        BitUtils.notifyRemoved(new String[]{key});
    }
}
