/*
 * Runs one of many small click actions, chosen by the byte tag given at construction. The target
 * is the object the action works on, such as an activity, adapter, list cell or callback, and the
 * argument is its payload; both are cast inside the matching case. The caller must pair each tag
 * with a target and argument of the types that case casts to, or the click throws
 * ClassCastException. Several cases share one sequence: apply a SymbolNode selection to the
 * BaseBookListView behind a cell, then reload and refresh it. Other cases rename or rebuild
 * shelves, start background tasks, or pass the argument on to a callback.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;

/**
 * Each instance is fixed at creation: all three fields are final and are set only in the
 * constructor, so one listener always runs the same action on the same objects.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Selects the case in onClick. Tag 12 and any value above 27 have no case of their own and run
     * the default branch.
     */
    public final byte tag;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order (target, argument, tag) differs from the field order, so callers must
     * pass the tag last.
     */
    public ClickDispatcher4(Object target, Object argument, byte tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        byte tag = this.tag;
        Object target = this.target;
        Object argument = this.argument;

        switch (tag) {
            case 0:
                // Case 0 forces the switch on, stores rental as enabled and clears the
                // prompt-shown flag. It then sets the label from PrefKeys.isRentalOn, so the text
                // follows the stored preference rather than the switch state.
                ClickActionListener2 holder = (ClickActionListener2) target;
                ((Switch) argument).setChecked(true);
                ApplicationPreferenceActivity activity = (ApplicationPreferenceActivity) holder.second;
                PrefKeys.setRentalEnabled(activity.getApplicationContext(), true);
                PrefKeys.setRentalPromptShown(activity.getApplicationContext(), false);
                TextView rental = (TextView) activity.findViewById(R.id.rental);
                if (PrefKeys.isRentalOn(activity)) {
                    rental.setText(R.string.cmn_app_rental_on);
                } else {
                    rental.setText(R.string.cmn_app_rental_off);
                }
                break;

            case 1:
                // Case 1 applies the node as a non-exclusive selection (false) on the list that
                // owns this item view, then reloads the data before refreshing the view.
                BookListItemView2 view3 = (BookListItemView2) target;
                SymbolNode node3 = (SymbolNode) argument;
                BaseBookListView bookList3 = (BaseBookListView) view3.context;
                bookList3.applySelection(node3, false);
                bookList3.reloadList();
                bookList3.refreshView();
                break;

            case 2:
                BookshelfSetPreferenceActivity activity2 = (BookshelfSetPreferenceActivity) target;
                String[] copiedNodes = (String[]) argument;
                // The flag is set before the copy task starts, so the dialog is allowed again even
                // if the task fails later.
                activity2.dialogAllowed = true;
                // Map keys and values are stored encoded and decoded at runtime
                int seed2a = StringCipher.seed();
                // Index 2 of the String[] argument is used here and again by CopyTask. An array
                // shorter than three elements throws ArrayIndexOutOfBoundsException before
                // anything is copied.
                BookshelfSetPreferenceActivity.bookTitleMap.put(
                        StringCipher.decode(119,
                                (seed2a << 2) % seed2a == 0 ? "" : ClientStreamTracer$1.equals("", 106)),
                        copiedNodes[2]);
                int seed2b = StringCipher.seed();
                String key2 = StringCipher.decode(10,
                        (seed2b << 2) % seed2b != 0 ? ClientStreamTracer$1.equals("", 89) : "");
                int seed2c = StringCipher.seed();
                BookshelfSetPreferenceActivity.bookTitleMap.put(key2,
                        StringCipher.decode(31,
                                seed2c * 3 % seed2c == 0 ? "" : ClientStreamTracer$1.equals("", 120)));

                // CopyTask gets tag 17 and the last value from pageDao, is wrapped in a
                // BookActionTask and runs with no parameters. Its result is handled inside those
                // task classes.
                BookActionTask copyTask = new BookActionTask(
                        activity2,
                        new CopyTask(activity2, copiedNodes[2], activity2.pageDao.getLastValue(), (byte) 17)
                );
                copyTask.execute(new Void[]{});
                break;

            case 3:
                ProgressDialog2 dialog3 = (ProgressDialog2) argument;
                // Case 3 renames the current shelf set, using the text typed into the input view
                // held by the dialog's SyncStore.
                BookshelfSetPreferenceActivity activity3 = ((ActionClickListener) target).activity;

                EditText input3 = (EditText) ((SyncStore) dialog3.syncStore).inputView;
                // The pattern is stripped before the blank check, so input made up only of
                // stripped characters counts as empty and gets the error dialog.
                String name3 = StringUtils2.stripPattern(input3.getText().toString());

                if (StringUtils2.isBlank(name3)) {
                    AlertDialog errorDialog3 = new AlertDialog.Builder(activity3)
                            .setTitle(R.string.cmn_error_title)
                            .setMessage(R.string.cmn_error_rename_empty)
                            .setPositiveButton(R.string.cmn_close, null)
                            .create();
                    errorDialog3.show();
                    // getButton is called after show() because an AlertDialog's buttons are only
                    // created once it is shown; reversing the order would return null here.
                    errorDialog3.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(activity3.getResources().getColor(R.color.emphasis_text_color));
                } else {
                    // The summary is read before the SQL update, so the id and the name recorded
                    // as old values describe the shelf before the rename.
                    AccountInfo account3 = activity3.pageDao.getSummary();

                    // The MultiCallback with tag 3 carries two maps, oldValues and newValues.
                    // These are filled before and after the write and are sent together in the
                    // shelf update sync below.
                    MultiCallback updateResult = new MultiCallback((byte) 3);
                    ((HashMap) updateResult.oldValues).put(ExtraKey.ID, account3.id);
                    ((HashMap) updateResult.oldValues).put(ExtraKey.NAME, activity3.setName);
                    PageDao pageDao3 = activity3.pageDao;

                    int seed3 = StringCipher.seed();
                    // The new name is passed as a bound argument of execSQL, not joined into the
                    // statement text.
                    pageDao3.database.execSQL(
                            StringCipher.decode(855,
                                    (seed3 << 1) % seed3 != 0 ? ClientStreamTracer$1.equals("", 52) : ""),
                            new String[]{name3});
                    // The summary is refreshed after the write and before the new values are
                    // recorded.
                    activity3.updateSummary();

                    ((HashMap) updateResult.newValues).put(ExtraKey.ID, account3.id);
                    ((HashMap) updateResult.newValues).put(ExtraKey.NAME, name3);

                    // The sync runs immediately with target SHELF and category UPDATE, carrying
                    // the old and new id and name. The list reloads afterwards.
                    new BookCache2(activity3, ApiTarget.SHELF, EventCategory.UPDATE, updateResult, null).syncNow(true);
                    activity3.reloadList();
                }
                break;

            case 4:
                ProgressDialog2 dialog4 = (ProgressDialog2) argument;
                BookshelfSetTransportActivity activity4 = (BookshelfSetTransportActivity) target;

                // Set before validation, so it is re-enabled even when the blank-name error dialog
                // is shown.
                activity4.actionAllowed = true;
                EditText input4 = (EditText) ((SyncStore) dialog4.syncStore).inputView;
                String name4 = StringUtils2.stripPattern(input4.getText().toString());

                if (StringUtils2.isBlank(name4)) {
                    AlertDialog errorDialog4 = new AlertDialog.Builder(activity4)
                            .setTitle(R.string.bookshelf_set_menu_name_change)
                            .setMessage(R.string.cmn_error_rename_empty)
                            .setPositiveButton(R.string.cmn_close, null)
                            .create();
                    errorDialog4.show();
                    errorDialog4.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(activity4.getResources().getColor(R.color.emphasis_text_color));
                } else {
                    // The null second argument and name4 are passed together with the activity's
                    // database; the result goes to a ShelfActionHandler with tag 22. Case 5 calls
                    // the same task with shelfData[2] and a shelf id instead.
                    new ContentSyncTask(activity4, null, name4, activity4.m_db,
                            new ShelfActionHandler(activity4, (byte) 22))
                            .execute(new Void[]{});
                }
                break;

            case 5:
                TaskWrapper wrapper5 = (TaskWrapper) target;
                String[] shelfData = (String[]) argument;
                BookshelfSetTransportActivity activity5 = (BookshelfSetTransportActivity) wrapper5.secondary;

                Context context5 = activity5.getApplicationContext();
                // Case 5 opens a writable database through the DatabaseUpgradeHelper instance for
                // the application context and builds its own PageDao on it, separate from the
                // activity's m_db.
                SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context5).getWritableDatabase();
                PageDao pageDao5 = new PageDao(db);

                pageDao5.getSummary();

                int seed5a = StringCipher.seed();
                context5.getSharedPreferences(StringCipher.decode(2183,
                        seed5a * 3 % seed5a != 0 ? ClientStreamTracer$1.equals("", 83) : ""), 0);

                // All six statements share one transaction. setTransactionSuccessful is reached
                // only if every execSQL completes, so any exception skips it and endTransaction in
                // the finally block rolls every change back.
                db.beginTransaction();
                try {
                    int seed5b = StringCipher.seed();
                    db.execSQL(StringCipher.decode(1007,
                            seed5b * 5 % seed5b != 0 ? ClientStreamTracer$1.equals("", 111) : ""));
                    int seed5c = StringCipher.seed();
                    db.execSQL(StringCipher.decode(13,
                            (seed5c << 2) % seed5c == 0 ? "" : StringCipher.decode(1, "")));
                    int key5a = ClientStreamTracer$1.equals();
                    db.execSQL(ClientStreamTracer$1.equals(
                            key5a * 5 % key5a != 0 ? ClientStreamTracer$1.equals("", 2) : "", 561));
                    int key5b = ClientStreamTracer$1.equals();
                    db.execSQL(ClientStreamTracer$1.equals(
                            key5b * 3 % key5b == 0 ? "" : StringCipher.decode(28, ""), -62));
                    int seed5d = StringCipher.seed();
                    db.execSQL(StringCipher.decode(-2,
                            seed5d * 5 % seed5d != 0 ? StringCipher.decode(123, "") : ""));
                    int seed5e = StringCipher.seed();
                    db.execSQL(StringCipher.decode(4,
                            (seed5e << 2) % seed5e != 0 ? StringCipher.decode(109, "") : ""));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                // Shelf mode is switched off only after the transaction block has finished.
                BookshelfSyncManager.getHelper(context5);
                BookshelfSyncManager.setShelfMode(false);

                // After the rebuild, the sync task is given shelfData[2] (index 2, as in case 2)
                // and the shelf id from the shared databaseHelper summary, and reports to a
                // ShelfActionHandler with tag 22.
                activity5.actionAllowed = true;
                new ContentSyncTask(activity5, shelfData[2],
                        BookshelfSetTransportActivity.databaseHelper.getSummary().shelfId,
                        activity5.m_db,
                        new ShelfActionHandler(activity5, (byte) 22))
                        .execute(new Void[]{});
                break;

            case 6:
                ((Function1) target).invoke((DebugMenuItemUiState) argument);
                break;

            case 7:
                ((FinishReadingActivity) target).finishWithNext((String) argument);
                break;

            case 8:
                // Case 8 logs a selection made from two decoded strings, then shows a
                // FinishReadingFragment on the FragmentManager passed as the argument. The
                // fragment tag also comes from StringCipher.decode.
                FinishReadingActivity activity8 = (FinishReadingActivity) target;
                FragmentManager book8 = (FragmentManager) argument;

                int key8a = ClientStreamTracer$1.equals();
                String first8 = ClientStreamTracer$1.equals(
                        (key8a << 1) % key8a == 0 ? "" : StringCipher.decode(57, ""), 24);
                int key8b = ClientStreamTracer$1.equals();
                activity8.logSelection(first8, ClientStreamTracer$1.equals(
                        key8b * 3 % key8b == 0 ? "" : StringCipher.decode(35, ""), -94));

                androidx.fragment.app.DialogFragment fragment8 = new FinishReadingFragment();
                int seed8 = StringCipher.seed();
                fragment8.show(book8, StringCipher.decode(165,
                        seed8 * 3 % seed8 != 0 ? StringCipher.decode(66, "") : ""));
                break;

            case 9:
                TypedDispatcher dispatcher9 = (TypedDispatcher) target;
                // Case 9 parses the argument as a Uri and starts an Intent whose action comes from
                // a decoded string, launched from the FinishReadingActivity held in the
                // dispatcher.
                Uri uri9 = Uri.parse((String) argument);

                int key9 = ClientStreamTracer$1.equals();
                String action9 = ClientStreamTracer$1.equals(
                        (key9 << 1) % key9 != 0 ? StringCipher.decode(76, "") : "", 279);
                Intent intent9 = new Intent(action9, uri9);
                ((FinishReadingActivity) dispatcher9.second).startActivity(intent9);
                break;

            case 10:
                FinishReadingFragment fragment10 = (FinishReadingFragment) target;
                androidx.fragment.app.FragmentActivity fm10 = (androidx.fragment.app.FragmentActivity) argument;

                // Case 10 pairs each item with the selection flag at the same index. The boolean
                // array must be at least as long as the item list, and each primary must parse as
                // an int or parseInt throws NumberFormatException.
                BookListModel model10 = fragment10.viewModel;

                List<ParsedPayload> record10 = model10.getItems();
                boolean[] sel10 = model10.getSelections();

                ArrayList<PageRecord> pages = new ArrayList<PageRecord>();
                for (int i = 0; i < record10.size(); i++) {
                    // For example, items with primary "12" and "7" and selections [true, false]
                    // give PageRecord(12, true) and PageRecord(7, false).
                    pages.add(new PageRecord(Integer.parseInt(record10.get(i).primary), sel10[i]));
                }

                // An EmptyEvent is posted to books before the background work starts.
                model10.books.setValue(new EmptyEvent());

                MultiCallback3 callback10 = new MultiCallback3(model10, (byte) 6);

                // Each click creates a new single-thread executor that runs SwitchRunnable2 off
                // the calling thread with the activity, the page list and a callback tagged 6
                // bound to the model.
                Executors.newSingleThreadExecutor().execute(
                        new SwitchRunnable2(fm10, pages, callback10)
                );
                break;

            case 11:
                // Case 11 performs the same non-exclusive select, reload and refresh as case 1,
                // but for a BookListHolder.
                BookListHolder holder11 = (BookListHolder) target;
                SymbolNode node11 = (SymbolNode) argument;

                BaseBookListView bookList11 = (BaseBookListView) holder11.context;
                bookList11.applySelection(node11, false);
                bookList11.reloadList();
                bookList11.refreshView();
                break;

            case 13:
                FinishReadingAdapter adapter13 = (FinishReadingAdapter) target;
                // Case 13 finishes the item named by the argument, passing true, through the
                // adapter's activity.
                TaskManager.finishItem(adapter13.activity, (String) argument, true);
                break;

            case 14:
                BaseBookListView list14 = (BaseBookListView) target;
                list14.applySearchState((BookEvent) argument);
                break;

            case 15:
                MyBookListActivity activity15 = (MyBookListActivity) target;
                ImageView button15 = (ImageButton) argument;

                // Case 15 toggles compact mode. The icon follows the old value: leaving compact
                // mode shows ic_annotation_item_normal, and entering it shows ic_dllist_list.
                boolean wasCompact15 = activity15.compactMode;
                activity15.compactMode = !wasCompact15;
                button15.setImageResource(
                        wasCompact15 ? R.drawable.ic_annotation_item_normal : R.drawable.ic_dllist_list);

                CopyOnWriteArrayList selectedNodes = activity15.books;
                activity15.listAdapter.setCompactMode(activity15.compactMode);

                // When leaving compact mode, the list scrolls to the selected node, falling back
                // to the header cell's tree. If both are null, the method returns early, which
                // skips only the break.
                if (!activity15.compactMode) {
                    SymbolNode selected = activity15.selectedNode;
                    if (selected == null) {
                        selected = ((SecondaryHeaderBookListCell) activity15.headerLayout.findViewById(R.id.book_list_cell_background)).getBookListTree();
                    }
                    if (selected == null) return;
                    int position = selectedNodes.indexOf(selected);
                    activity15.recyclerView.scrollToPosition(position);
                } else {
                    // Entering compact mode always scrolls back to the first position.
                    activity15.recyclerView.scrollToPosition(0);
                }
                break;

            case 16:
                // Cases 16 and 17 call the same header action on the adapter but pass different
                // argument types: RequestConfig here, CallbackArg2 in case 17.
                RouteListAdapter adapter16 = (RouteListAdapter) target;
                ((TabUiAction) adapter16.onHeaderAction).invoke((RequestConfig) argument);
                break;

            case 17:
                RouteListAdapter adapter17 = (RouteListAdapter) target;
                ((TabUiAction) adapter17.onHeaderAction).invoke((CallbackArg2) argument);
                break;

            case 18:
                InfoAdapter adapter18 = (InfoAdapter) target;
                // Case 18 passes the BookEvent straight to the adapter's listener.
                adapter18.listener.onEvent((BookEvent) argument);
                break;

            case 19:
                SecondaryHeaderBookListCell cell19 = (SecondaryHeaderBookListCell) target;
                SymbolNode node19 = (SymbolNode) argument;

                BaseBookListView list19 = (BaseBookListView) cell19.context;
                // Case 19 is the only case here that calls applySelection with true. Cases 1, 11,
                // 23, 24 and 27 pass false.
                list19.applySelection(node19, true);
                list19.reloadList();
                list19.refreshView();
                break;

            case 20:
                ItemAdapter itemAdapter20 = (ItemAdapter) target;
                ContactItem contact20 = (ContactItem) argument;

                // Case 20 reaches the SearchViewModel through the adapter's listener owner and
                // stores the clicked item's text as a language setting.
                SearchViewModel vm20 = itemAdapter20.listener.owner.getViewModel();
                int seed20a = StringCipher.seed();
                StringCipher.decode(27, (seed20a << 1) % seed20a != 0 ? StringCipher.decode(59, "") : "");
                String text20 = contact20.text;
                String key20 = vm20.query;
                int seed20b = StringCipher.seed();
                // If the current query equals the decoded constant, the text becomes the primary
                // language; otherwise it becomes the secondary language.
                boolean matches20 = Checks.areEqual(key20, StringCipher.decode(32,
                        seed20b * 5 % seed20b != 0 ? StringCipher.decode(100, "") : ""));

                ReaderSettings2 settings20 = vm20.identity;
                if (matches20) {
                    settings20.setPrimaryLanguage(text20);
                } else {
                    settings20.setSecondaryLanguage(text20);
                }
                // The query is re-applied unchanged after the setting changes.
                vm20.updateQuery(vm20.query);

                kotlinx.coroutines.flow.MutableStateFlow flow20 = vm20.searchState;
                // This compare-and-set loop replaces whatever searchState holds with
                // TokenEntry.INSTANCE. If another writer changes the value between getValue and
                // compareAndSet, the loop reads the value again and retries until the swap
                // succeeds.
                do {
                    Object value20 = flow20.getValue();
                    ItemState state20 = (ItemState) value20;
                    if (flow20.compareAndSet(value20, TokenEntry.INSTANCE)) {
                        break;
                    }
                } while (true);
                break;

            case 21:
                ((ActionHandler3) target).invoke((TableOfContentsItem) argument);
                break;

            case 22:
                ((ActionHandler3) target).invoke((TableOfContentsItem) argument);
                break;

            case 23:
                DownloadHolder holder23 = (DownloadHolder) target;
                SymbolNode node23 = (SymbolNode) argument;

                // In SELECT mode, case 23 toggles the cell's own tree with ModeConst.ALTERNATE and
                // does not touch the list selection. The break inside the if exits the whole
                // switch.
                if (DisplayMode2.SELECT == holder23.displayMode) {
                    holder23.toggleNode(holder23.getBookListTree(), ModeConst.ALTERNATE);
                    break;
                }

                BaseBookListView bookList23 = (BaseBookListView) holder23.context;
                bookList23.applySelection(node23, false);
                bookList23.reloadList();
                bookList23.refreshView();
                break;

            case 24:
                CustomBookCardView holder24 = (CustomBookCardView) target;
                // Case 24 follows case 23: toggle in SELECT mode, otherwise a non-exclusive
                // selection on the owning list.
                if (DisplayMode2.SELECT == holder24.displayMode) {
                    holder24.toggleNode(holder24.getBookListTree(), ModeConst.ALTERNATE);
                    break;
                }

                BaseBookListView list24 = (BaseBookListView) holder24.context;
                list24.applySelection((SymbolNode) argument, false);
                list24.reloadList();
                list24.refreshView();
                break;

            case 25:
                BookListItemView2 view25 = (BookListItemView2) target;
                ((MyBookListActivity) view25.context).onBookItemClick((BookItem) argument);
                break;

            case 26:
                BookListItemView2 view26 = (BookListItemView2) target;
                ((MyBookListActivity) view26.context).onBookItemClick((BookItem) argument);
                break;

            case 27:
                BookListItemView2 holder27 = (BookListItemView2) target;
                SymbolNode node27 = (SymbolNode) argument;

                // Case 27 follows case 23 but toggles with ModeConst.DEFAULT instead of ALTERNATE.
                if (DisplayMode2.SELECT == holder27.displayMode) {
                    holder27.toggleNode(holder27.getBookListTree(), ModeConst.DEFAULT);
                    break;
                }

                BaseBookListView list27 = (BaseBookListView) holder27.context;
                list27.applySelection(node27, false);
                list27.reloadList();
                list27.refreshView();
                break;

            default:
                // The default branch runs for tag 12 and every tag above 27, with the same
                // book-item click as cases 25 and 26.
                BookListItemView2 view29 = (BookListItemView2) target;
                ((MyBookListActivity) view29.context).onBookItemClick((BookItem) argument);
                break;
        }
    }
}
