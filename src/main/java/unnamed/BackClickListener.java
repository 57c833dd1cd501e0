/*
 * One click handler shared by many views, where kind picks the type that target is cast to and the
 * action taken. Tree cells either toggle their book list tree node in a given mode or pass that
 * tree's value to onItemClick. Activities are finished, and the write menu hides part of the
 * window insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import jp.galnorex.kreader.android.epub.books.mybook.StickySeriesBookListCell;
import jp.galnorex.kreader.android.epub.bookshelf.UnReadingFinishIconVisibleActivity;
import jp.galnorex.kreader.android.epub.store.BaseWebViewActivity;

// Kinds 0-9; the task dialog's cancel button (the former default kind), which nothing creates, is in
// BackClickListenerUncreatedRoles.
public final class BackClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public BackClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        Object obj = this.target;
        // A kind outside 0 to 9 falls through the switch and the click does nothing.
        switch (b) {
            case 0:
                WriteMenuFragment this$0 = (WriteMenuFragment) obj;
                Activity activity = this$0.getActivity();
                // Without an activity or window there is nothing to control, so the click is
                // ignored.
                if (activity == null) {
                    return;
                }
                Window window = activity.getWindow();
                if (window == null) {
                    return;
                }
                // The controller is built for the clicked view's window before hide is called on
                // it.
                WindowInsetsControllerCompat controllerImpl = new WindowInsetsControllerCompat(window, view);
                controllerImpl.hide(8);
                // Focus moves to the clicked view after the hide request.
                view.requestFocus();
                return;
            case 1:
                // Kinds 1 and 7 toggle in NORMAL mode, while kinds 3 and 4 use ALTERNATE.
                StickySeriesBookListCell this$02 = (StickySeriesBookListCell) obj;
                int i = StickySeriesBookListCell.DEFAULT_VIEW_TYPE;
                this$02.toggleNode(this$02.getBookListTree(), ModeConst.NORMAL);
                return;
            case 2:
                ((BaseWebViewActivity) obj).finish();
                return;
            case 3:
                DownloadHolder this$03 = (DownloadHolder) obj;
                this$03.toggleNode(this$03.getBookListTree(), ModeConst.ALTERNATE);
                return;
            case 4:
                CustomBookCardView this$04 = (CustomBookCardView) obj;
                this$04.toggleNode(this$04.getBookListTree(), ModeConst.ALTERNATE);
                return;
            case 5:
                // Kinds 5, 6 and 8 do not toggle the node; they pass the tree's value to the
                // view's item-click handler.
                BookItemView2 this$05 = (BookItemView2) obj;
                this$05.onItemClick(this$05.getBookListTree().value);
                return;
            case 6:
                BookItemView4 this$06 = (BookItemView4) obj;
                this$06.onItemClick(this$06.getBookListTree().value);
                return;
            case 7:
                ListItemView this$07 = (ListItemView) obj;
                this$07.toggleNode(this$07.getBookListTree(), ModeConst.NORMAL);
                return;
            case 8:
                BookListItemView this$08 = (BookListItemView) obj;
                this$08.onItemClick(this$08.getBookListTree().value);
                return;
            case 9:
                UnReadingFinishIconVisibleActivity this$09 = (UnReadingFinishIconVisibleActivity) obj;
                int i2 = UnReadingFinishIconVisibleActivity.NO_FLAG;
                this$09.finish();
                return;
        }
    }
}
