/*
 * Handles a click whose behaviour is chosen by the mode byte: mode 0 only closes the owner, and
 * any other mode adds the activity's selected books to a shelf. That path gets the list activity
 * and its dialog from the owner's dispatcher. It shows a notice instead when stored plus selected
 * books exceed a limit taken from a resource, and otherwise closes the dialog and blocks repeat
 * clicks. It then either hands the selection to a background BookLoader2, or writes it to SQLite
 * in one transaction, syncs the shelf change, refreshes the loader and finishes the activity with
 * an OK result.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.View;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

public final class AdditionalBookDeleteListener implements View.OnClickListener {
    /**
     * 0 dismisses the owner; any other value runs the add-to-shelf path.
     */
    public final byte mode;
    public final ItemList2 owner;

    public AdditionalBookDeleteListener(ItemList2 owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        ItemList2 owner = this.owner;
        switch (mode) {
            case 0 -> {
                owner.dismiss();
            }
            default -> {
                // The dispatcher holds the list activity as primary and the dialog to close as
                // secondary; with no dispatcher the click does nothing.
                ActionDispatcher dispatcher = (ActionDispatcher) owner.actionDispatcher;
                if (dispatcher == null) {
                    return;
                }

                AdditionalBookListActivity activity = (AdditionalBookListActivity) dispatcher.primary;
                ItemList2 dialog = (ItemList2) dispatcher.secondary;
                ArrayList filterTypeIds = AdditionalBookListActivity.sortTypeIds;
                LinkedHashMap selectedItems = activity.selectedItems;
                // With no adapter set on the activity the click is ignored.
                if (activity.adapter == null) {
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Integer.parseInt throws NumberFormatException if the resource text is not a
                // plain integer.
                int limit = Integer.parseInt(activity.getResources().getString(2131886281));
                int size = selectedItems.size();
                Intent intent = activity.getIntent();
                // Count already held (intent extra, default 0) plus the current selection; for
                // example limit 50, extra 48 and 3 selected gives 51, so the notice is shown,
                // while a total of exactly 50 still passes.
                int total = intent.getIntExtra(ClientStreamTracer$1.equals("", 24), 0) + size;

                // Over the allowed count: only show a notice
                if (limit < total) {
                    builder.setMessage(activity.getString(2131886109, Integer.valueOf(total)));
                    builder.setPositiveButton(2131887352, null);
                    builder.setCancelable(false);
                    ((TextView) builder.show().findViewById(android.R.id.message)).setGravity(17);
                    return;
                }

                // The dialog closes before the guard check, so a repeated click still dismisses
                // it.
                dialog.dismiss();
                // Re-entry guard: once set, later clicks stop here, and the confirm button is
                // disabled as well.
                if (activity.isReloadPending) {
                    return;
                }

                activity.isReloadPending = true;
                activity.confirmButton.setEnabled(false);
                DialogUtil.trackEvent(
                        activity,
                        activity.getText(2131886972),
                        activity.getClass().getName(),
                        activity.getText(2131886955)
                );

                // Unboxing on the next line throws NullPointerException if this returns null.
                Long bookId = AdditionalBookListActivity.getBookIdFromIntent(activity.getIntent());
                long bookIdValue = bookId;
                // Starting sort value for new rows; the cast to int drops the high bits of the
                // long.
                int baseOrder = (int) activity.filterState2.queryLongValue(bookIdValue);
                // This path gives a copy of the selection to BookLoader2 and returns without the
                // database write, sync or finish below.
                if (PrefKeys.isFromMyBook(activity)) {
                    Collection values = selectedItems.values();
                    ArrayList list = new ArrayList<>(values);
                    ShelfActionHandler handler = new ShelfActionHandler(activity, (byte) 2);
                    new BookLoader2(activity, list, handler).execute(new Void[0]);
                    return;
                }

                EntryStore repository = activity.filterState2;
                PrefKeys.reset(activity);
                SQLiteDatabase db = repository.database;
                // Every read and write below commits together only when setTransactionSuccessful
                // is reached; any exception leaves through endTransaction and rolls the work back.
                db.beginTransaction();
                try {
                    String storedIds;
                    // The cursor is closed by try-with-resources; a book with no row raises
                    // SQLException, which aborts the transaction.
                    try (Cursor cursor = db.rawQuery(ClientStreamTracer$1.equals("", 5),
                            new String[]{String.valueOf(bookIdValue)})) {
                        if (cursor.getCount() == 0) {
                            throw new SQLException(ClientStreamTracer$1.equals("", 6));
                        }
                        cursor.moveToFirst();
                        storedIds = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 5)));
                    }

                    String[] existingIds = new String[0];
                    String prefix;
                    // With no stored list, existingIds stays empty, so every selected title counts
                    // as new.
                    if (KanaTextUtils.isNullOrEmpty(storedIds)) {
                        prefix = "";
                    } else {
                        existingIds = storedIds.split("");
                        prefix = storedIds.concat("");
                    }

                    StringBuilder idList = new StringBuilder(prefix);
                    // New titles take the positions after the existing ones: with 3 stored and 2
                    // new titles, they get 4 and 5.
                    int position = existingIds.length;
                    SQLiteStatement insertStatement = db.compileStatement(ClientStreamTracer$1.equals("", 27));
                    SQLiteStatement updateStatement = db.compileStatement(ClientStreamTracer$1.equals("", 5));
                    // The finally block closes both compiled statements even if a bind or execute
                    // throws.
                    try {
                        // One timestamp is shared by all rows inserted in this loop.
                        long now = System.currentTimeMillis();
                        Iterator iterator = selectedItems.values().iterator();
                        int count = 0;
                        while (iterator.hasNext()) {
                            BookItem item = (BookItem) iterator.next();
                            String title = item.getTitle();
                            // Items not yet stored are appended to the list
                            if (!Arrays.asList(existingIds).contains(title)) {
                                idList.append(title);
                                idList.append("");
                                position++;
                                // Records the new title's position for this book.
                                updateStatement.bindLong(1, bookIdValue);
                                updateStatement.bindLong(2, position);
                                updateStatement.bindString(3, title);
                                updateStatement.executeUpdateDelete();
                            }

                            // count grows for every item, new or already listed, so the sort
                            // values fall steadily: with baseOrder 100 and three items they are
                            // 99, 98 and 97.
                            count++;
                            // A row is inserted for every selected item, whether or not its title
                            // was already in the list.
                            insertStatement.bindLong(1, bookIdValue);
                            insertStatement.bindString(2, title);
                            insertStatement.bindString(3, EntryStore.resolveType(item).name());
                            insertStatement.bindString(4, "");
                            insertStatement.bindLong(5, now);
                            insertStatement.bindLong(6, baseOrder - count);
                            insertStatement.executeInsert();
                        }
                    } finally {
                        insertStatement.close();
                        updateStatement.close();
                    }

                    // charAt needs idList to hold at least one character; a trailing comma is
                    // trimmed before the list is saved.
                    int lastIndex = idList.length() - 1;
                    if (idList.charAt(lastIndex) == ',') {
                        idList.deleteCharAt(lastIndex);
                    }

                    // Saves the rebuilt list with the current time for this book, then marks the
                    // transaction to commit.
                    db.execSQL(ClientStreamTracer$1.equals("", 3021),
                            new Object[]{idList.toString(), Long.valueOf(System.currentTimeMillis()), bookId});
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                // The book id goes into both the labels and values maps under BOOK_ID.
                EventParams params = new EventParams();
                ExtraKey key = ExtraKey.BOOK_ID;
                String idText = String.valueOf(bookIdValue);
                params.labels.put(key, idText);
                params.values.put(key, String.valueOf(bookIdValue));
                // Sends the add-to-shelf event for this book to the shelf target right away.
                new BookCache2(activity.activity2, ApiTarget.SHELF, EventCategory.ADD_TO_SHELF, null, params).syncNow(true);
                activity.bookLoader.refresh();
                // -1 is Activity.RESULT_OK; the guard flag is cleared only after finish on this
                // path.
                activity.setResult(-1);
                activity.finish();
                activity.isReloadPending = false;
            }
        }
    }
}
