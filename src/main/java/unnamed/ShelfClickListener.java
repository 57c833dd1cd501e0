/*
 * Handles three click actions on the bookshelf screen, chosen by the state byte. Each action
 * reaches the BookshelfListActivity held in the adapter's titleStyle.secondary. State 0 opens a
 * column popup whose three-dot seek bar is preset from the activity's layoutMode. State 1 posts a
 * DelayedTask to the UI thread when PrefKeys.isAuthorized is false, and otherwise runs an UPDATE
 * AsyncLoader2 on the writable database. Any other state calls showBookList.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.widget.CustomSeekBar;

//クリックリスナ
public final class ShelfClickListener implements View.OnClickListener {
    public final byte state;
    public final BookshelfListAdapter titleStyle;

    @Override
    public final void onClick(View varargins) {
        byte tmp = state;
        BookshelfListAdapter shelfRef = titleStyle;
        if (tmp == 0) {
            ActivityState actRef = shelfRef.titleStyle;
            BookshelfListActivity actInst = (BookshelfListActivity)actRef.secondary;
            BookshelfColumnControl control = new BookshelfColumnControl(actInst, actInst.getSupportFragmentManager(), R.layout.column_popup);
            control.seekBar.setDotCount(3);

            int dotColor = control.context.getResources().getColor(R.color.right_menu_popup_color);
            control.seekBar.setDotColor(dotColor);

            ColumnMode mode;
            label50: {
                // layoutMode 2 picks LAYOUT_TWO, 3 picks LAYOUT_THREE, and any other value picks
                // DEFAULT.
                if (actInst.layoutMode != 2 && actInst.layoutMode != 2) {
                    if (actInst.layoutMode != 3 && actInst.layoutMode != 3) {
                        mode = ColumnMode.DEFAULT;
                        break label50;
                    }

                    mode = ColumnMode.LAYOUT_THREE;
                    break label50;
                }

                mode = ColumnMode.LAYOUT_TWO;
            }

            CustomSeekBar bar = control.seekBar;
            // Progress is the mode's value times 60; for example, a value of 2 gives 120.
            bar.setCurrentProgress(mode.value * 60);
            control.shelfHandler = new ShelfActionHandler(actRef, (byte)19);
            control.show();
            return;
        }

        if (tmp == 1) {
            ActivityState actRef = shelfRef.titleStyle;
            BookshelfListActivity actInst = (BookshelfListActivity)actRef.secondary;
            boolean authorized = PrefKeys.isAuthorized(actInst);
            if (!authorized) {
                // runOnUiThread runs the task on the main thread, and runs it at once if the
                // caller is already on that thread.
                DelayedTask task = new DelayedTask(actRef, (byte)1);
                ((BookshelfListActivity)actRef.secondary).runOnUiThread(task);
            } else {
                DatabaseUpgradeHelper helper = DatabaseUpgradeHelper.getInstance(actInst);
                // The loader writes through the helper's writable database and reports back to a
                // MultiActionHandler bound to the same ActivityState.
                AsyncLoader2 loader = new AsyncLoader2(actInst, ShelfAction.UPDATE, helper.getWritableDatabase(), new MultiActionHandler(actRef, (byte)20));
                loader.execute(new Void[0]);
            }

            return;
        } else {
            BookshelfListActivity actInst = (BookshelfListActivity)shelfRef.titleStyle.secondary;
            String[] searchKeys = BookshelfListActivity.STRING_TABLE;
            actInst.showBookList();
        }
    }

    public ShelfClickListener(BookshelfListAdapter adapter, byte b) {
        this.state = b;
        this.titleStyle = adapter;
    }
}
