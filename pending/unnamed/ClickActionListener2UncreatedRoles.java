/*
 * Handles clicks for two roles chosen by kind; any other kind does nothing. For kind 13 it reads
 * which radio button is checked in a dialog belonging to the my-book list screen. One choice flags
 * and runs a list reload; another closes the dialog and opens a confirmation dialog built with
 * SyncStore, whose secondary action is a ClickDispatcher2 of kind 22 that receives this listener.
 * For kind 10 it refreshes an ItemList2 and then either hands the fresh items to the list's
 * listener or, on error, shows an alert whose positive button receives this listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.CustomCoverImageView;
import jp.galnorex.kreader.android.epub.widget.CustomDrawerLayout;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;
import jp.galnorex.kreader.android.epub.widget.DrawerMenuView;
import jp.galnorex.kreader.android.epub.widget.MenuOpenButton;

// A role of ClickActionListener2 that nothing in the tree creates (no "new ClickActionListener2(..., (byte) 10)"),
// moved here verbatim so that the listener compiles: an item list's reload, or its error alert. Kind 13 too (no
// "new ClickActionListener2(..., (byte) 13)"): the my-book list's reload choice, whose confirmation goes on with
// ClickDispatcher2 kind 22 (moved with it to ClickDispatcher2UncreatedRoles).
public final class ClickActionListener2UncreatedRoles {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored crosswise: the parameter first lands in the field second, and the
     * parameter second lands in the field first. A caller therefore passes (list activity, dialog,
     * 13) for kind 13 and (item list, context, 10) for kind 10, matching the casts in onClick.
     */
    public ClickActionListener2UncreatedRoles(Object first, Object second, byte kind) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    public final void onClick(View view) {
        byte kind = this.kind;
        Object first = this.first;
        Object second = this.second;

        switch (kind) {
            case 13: {
                MyBookListActivity bookListActivity13 = (MyBookListActivity) second;
                Dialog dialog13 = (AlertDialog) first;
                // findViewById returns null when the id is not in the dialog's layout, and the
                // next line would then throw a NullPointerException. getCheckedRadioButtonId
                // returns -1 when no button is checked, which matches neither id below, so the
                // dialog stays open and nothing else happens.
                RadioGroup group13 = (RadioGroup) dialog13.findViewById(2131296393);
                int selectedId13 = group13.getCheckedRadioButtonId();
                if (selectedId13 == 2131296267) {
                    // The static reload flag is set before reloadList runs, and the dialog is
                    // dismissed only after the reload call returns.
                    MyBookListActivity.needsReload = true;
                    AppState.reloadList(bookListActivity13.activity);
                    dialog13.dismiss();
                    break;
                } else if (selectedId13 != 2131296306) {
                    break;
                }

                // The first dialog is dismissed before the confirmation dialog is built and shown,
                // so the two are not on screen together.
                dialog13.dismiss();
                MyBookListActivity bookListActivity18 = bookListActivity13;
                SyncStore builder13 = new SyncStore(bookListActivity18, (byte) 4);
                builder13.setTitleVisible(true);
                ((TextView) builder13.titleView).setText(2131886366);
                ((TextView) builder13.secondaryView).setText(2131886365);
                builder13.setPrimaryVisible(true);
                builder13.setPrimaryAction(2131886491, new ClickDispatcher((byte) 6));
                // This listener is the target of the secondary action, while the primary action is
                // a ClickDispatcher of kind 6 with no target.
                builder13.setSecondaryAction(2131887352, new ClickDispatcher2(this, (byte) 22));

                Dialog dialog18 = builder13.createDialog();
                dialog18.show();
                break;
            }

            case 10: {
                ItemList2 itemList10 = (ItemList2) second;

                itemList10.refresh();
                // hasError is read only after refresh() returns. When the list has no listener,
                // the refreshed items are not passed anywhere.
                if (!itemList10.hasError) {
                    ItemsListener2 itemsListener10 = (ItemsListener2) itemList10.listener;
                    if (itemsListener10 != null) {
                        ArrayList itemList10Items = (ArrayList) itemList10.items;
                        itemsListener10.setItems(itemList10Items);
                    }
                } else {
                    Context errContext10 = (Context) first;
                    AlertDialog.Builder errAlertBuilder10 = new AlertDialog.Builder(errContext10);
                    errAlertBuilder10.setTitle(2131886270);
                    errAlertBuilder10.setMessage(2131886269);
                    // The positive button receives this listener as ConfirmClickListener kind 24,
                    // and key events on the alert go to KeyDismissListener kind 22.
                    errAlertBuilder10.setPositiveButton(2131887352, new ConfirmClickListener(this, (byte) 24));
                    errAlertBuilder10.setOnKeyListener(new KeyDismissListener((byte) 22));
                    errAlertBuilder10.show();
                }
                break;
            }
        }
    }
}
