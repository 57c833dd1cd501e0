package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// Modes of MyBookListClickListener that nothing in the tree creates (MyBookListActivity wires only its sort and
// search buttons), moved here verbatim so that the listener compiles: 0 and 1 reload the list with the column
// layout and sort and post the follow-up task, 7 shows the shelf popup.
public class MyBookListClickListenerUncreatedRoles {
    public final byte mode;
    public final MyBookListActivity activity;

    public MyBookListClickListenerUncreatedRoles(MyBookListActivity hostActivity, byte sanitizeMode) {
        this.mode = sanitizeMode;
        this.activity = hostActivity;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final MyBookListActivity editorState = activity;
                editorState.computeColumnLayout();
                editorState.refreshList();
                PrefKeys.applySettings(editorState);
                editorState.applySort(editorState.filterState);
                editorState.refreshAdapter();
                // The follow-up task is posted to the main handler 100 ms later, so it runs after
                // this click returns and after the reload calls above.
                editorState.handler.postDelayed(new BookListActionTask(editorState, (byte) 4), 100L);
                return;
            }
            case 1: {
                final MyBookListActivity editorState = activity;
                editorState.computeColumnLayout();
                editorState.refreshList();
                PrefKeys.applySettings(editorState);
                editorState.applySort(editorState.filterState);
                editorState.refreshAdapter();
                editorState.handler.postDelayed(new BookListActionTask(editorState, (byte) 3), 100L);
                return;
            }
            case 7: {
                final MyBookListActivity editorState = activity;
                int topInset = DensityUtils.getStatusBarHeight(editorState.getApplicationContext());
                // The shelf values are copied once, and the popup and its item listener share that
                // same list.
                ArrayList list = new ArrayList<>(editorState.bookMap.values());
                ShelfPopupWindow popup = new ShelfPopupWindow(editorState, list);
                popup.itemListener = new PopupItemListener(editorState, list, (byte) 0);
                View anchor = editorState.findViewById(2131297460);
                Context popupContext = popup.context;
                int offsetX = popupContext.getResources().getDimensionPixelSize(2131165274);
                // The vertical offset is the dimension value plus the top inset.
                int offsetY = popupContext.getResources().getDimensionPixelSize(2131165275) + topInset;
                if (popup.isShowing()) {
                    popup.dismiss();
                    return;
                }
                // 53 = top-right gravity
                popup.showAtLocation(anchor, 53, offsetX, offsetY);
                return;
            }
        }
    }
}
