/*
 * onClick acts on the row checked in the AlertDialog's list. Row 0 stores the activity's
 * currentMode in the static lastMode and starts a network request for the book through SyncHelper
 * with a MyBookListCallback. Row 1 opens the book's content path through AppState, and either row
 * then dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The kind of ActionClickListener5 that nothing in the tree creates (no "new ActionClickListener5" hands it its
// targets), moved here verbatim so that the listener compiles: 4 acts on the choice made in a my-book list book's
// selection dialog.
public class ActionClickListener5UncreatedRoles {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored out of order: listener goes to third, dialog to first and book to
     * second, which is how case 4 reads them back.
     */
    public ActionClickListener5UncreatedRoles(Object listener, Object dialog, Object book, byte kindByte)
    {
        this.kind = (byte) kindByte;
        this.second = book;
        this.third = listener;
        this.first = dialog;
    }

    public final void onClick(View v)
    {
        String fallback = "";
        boolean isUsb = false;
        switch (kind)
        {
            case 4:
                {
                    final Object myBookListActivity = third;
                    final Object bookItem6 = second;
                    final Object selectionDialog11 = first;
                    final ListView listView11 = ((AlertDialog) selectionDialog11).getListView();
                    int seed = StringDecoder.key();
                    StringDecoder.decode(10, seed * 5 % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 50));
                    listView11.getCheckedItemPosition();
                    int checked11 = listView11.getCheckedItemPosition();
                    // getCheckedItemPosition gives ListView.INVALID_POSITION (-1) when no row is
                    // checked; then neither branch runs and the dialog stays open.
                    if (checked11 == 0) {
                        MyBookListActivity.lastMode = ((MyBookListActivity) myBookListActivity).currentMode;
                        final String bookId11 = ((BookItem) bookItem6).getBookId();
                        final Handler dataHandler11 = ((MyBookListActivity) myBookListActivity).handler;
                        // The callback is made with kind 1; the request gets the activity's
                        // handler and the book's id, with true as its last argument.
                        SyncHelper.handleNetworkRequest(new MyBookListCallback((MyBookListActivity) myBookListActivity, (BookItem) bookItem6, (byte) 1),
                                (MyBookListActivity) myBookListActivity,
                                dataHandler11,
                                bookId11,
                                true);
                        ((AlertDialog) selectionDialog11).dismiss();
                    }
                    else {
                        if (checked11 == 1) {
                            if (checked11 == 1) {
                                // isUsb becomes true only for a non-null type code equal to 201;
                                // the null check comes first because the second call unboxes the
                                // Integer into an int.
                                final Integer appId = ((BookItem) bookItem6).getTypeCode();
                                if (appId != null) {
                                    int typeCode = ((BookItem) bookItem6).getTypeCode();
                                    if (201 == typeCode) {
                                        isUsb = true;
                                    }
                                }
                                // isUsb goes to openBook as its third argument, false unless the
                                // check above set it.
                                AppState.openBook(((MyBookListActivity) myBookListActivity).context,
                                        ((BookItem) bookItem6).getContentPath(),
                                        isUsb,
                                        null);
                                ((AlertDialog) selectionDialog11).dismiss();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
