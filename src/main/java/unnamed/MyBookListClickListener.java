/*
 * Dispatches a click on the book list screen to one of several actions chosen by the mode byte
 * fixed at construction. Each branch reads its state from the host MyBookListActivity. Some
 * branches clear the BookTaskHandler singleton and open a dialog wired with a callback that
 * carries its own mode byte. Others call activity methods directly, and mode 8 rewrites four
 * preference strings and then runs a DatabaseInitTask. Unlisted modes fall to the default branch,
 * which behaves as mode 9.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class MyBookListClickListener implements View.OnClickListener {
    /**
     * Set once at construction and never changed; it selects the branch in onClick. Values 2 to 6,
     * 8 and 9 have their own branches, and any other value opens the pending book.
     */
    public final byte mode;
    public final MyBookListActivity activity;

    public MyBookListClickListener(MyBookListActivity hostActivity, byte sanitizeMode) {
        this.mode = sanitizeMode;
        this.activity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 2: {
                final MyBookListActivity editorState = activity;
                BookTaskHandler.getInstance().clear();
                BookDialog adapter = new BookDialog(editorState, editorState.getSupportFragmentManager(), editorState.bookmarkDao);
                adapter.listener = new ViewHolderAdapter(editorState, (byte) 3);
                adapter.show();
                return;
            }
            case 3: {
                final MyBookListActivity editorState = activity;
                BookTaskHandler.getInstance().clear();
                var queryParam = editorState.getSupportFragmentManager();
                HashMap filters = editorState.extraParams;
                FilterDialog dlg = new FilterDialog(editorState, queryParam, filters, editorState.currentQuery);
                dlg.callback = editorState.listCallback;
                dlg.listener = new BookListCallback(editorState, (byte) 4);
                dlg.show();

                final String params = editorState.currentQuery;
                // The background task is skipped only when the query is blank after stripping and
                // at least one filter is set. For example, a query of only spaces with one filter
                // returns here, while a blank query with no filters still starts the task.
                if (KanaTextUtils.isBlankAfterStrip(params) && filters.size() > 0) {
                    return;
                }
                new Thread(new BookListActionTask(editorState, (byte) 2)).start();
                return;
            }
            case 4: {
                final MyBookListActivity editorState = activity;
                editorState.resetSearchAndRefresh();
                return;
            }
            case 5: {
                final MyBookListActivity editorState = activity;
                BookTaskHandler.getInstance().clear();
                var queryParam = editorState.getSupportFragmentManager();
                // Reads the static current selection held on BaseBookListView rather than a field
                // of this activity.
                var d0 = BaseBookListView.currentSelection;
                ChoiceDialog dlg = new ChoiceDialog(editorState, queryParam, d0);
                dlg.tag = new BookListCallback(editorState, (byte) 5);
                dlg.show();
                return;
            }
            case 6: {
                final MyBookListActivity editorState = activity;
                editorState.updateEmptyView();
                return;
            }
            case 8: {
                final MyBookListActivity editorState = activity;
                final String s = "";
                PrefKeys.setFirstString(editorState.getApplicationContext(), s);
                PrefKeys.setSecondString(editorState.getApplicationContext(), s);
                PrefKeys.setThirdString(editorState.getApplicationContext(), s);
                PrefKeys.setFourthString(editorState.getApplicationContext(), s);

                // Runs only after all four preference strings have been written with the same
                // value, and is started through execute with no arguments.
                DatabaseInitTask task = new DatabaseInitTask(editorState.bookLoader, null, editorState, new ByteBox((byte) 0x10), true, true);
                task.execute(new Void[0]);
                return;
            }
            case 9: {
                final MyBookListActivity editorState = activity;
                editorState.openPendingBook();

                return;
            }
            default: {
                final MyBookListActivity editorState = activity;
                editorState.openPendingBook();
                return;
            }

        }
    }
}
