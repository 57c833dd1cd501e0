/*
 * Rebuilds shelf membership from a JSON object in the background and then refreshes the book list
 * screen. onPreExecute creates the result collections and shows a progress dialog the user cannot
 * cancel. doInBackground records each JSON key and maps book names to the keys that refer to them.
 * It also gathers book ids and saves the maps through the activity's bookStore. onPostExecute
 * sends one event per id, updates each key's position and book record, reloads the list and
 * dismisses the dialog. The collection fields start null and are first assigned in onPreExecute,
 * so the other two methods rely on it having run first.
 */
package unnamed;

import android.app.Dialog;
import android.database.Cursor;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public final class BookListLoader2 extends AsyncTaskWrapper {
    public final BookListActivity activity;
    /**
     * Keys are book names, tested with containsKey; values are Long ids, cast when they are copied
     * into bookIds.
     */
    public final HashMap excluded;
    public final ShelfTarget mode;
    /**
     * Parsed as a JSONObject whose values are read as strings; it arrives as the listName
     * constructor argument.
     */
    public final String json;
    public ProgressDialog2 dialog;
    public ArrayList bookIds;
    /**
     * Each excluded id, as a string, maps to the selectedKeys list itself, so all entries share
     * one list.
     */
    public LinkedHashMap idToTitles;
    /**
     * Maps a book name to the JSON keys that refer to it, in insertion order, with each key at
     * most once.
     */
    public LinkedHashMap booksByKey;
    public LinkedList selectedKeys;

    public BookListLoader2(BookListActivity activity, HashMap excluded, ShelfTarget listMode, String listName) {
        super();
        this.activity = activity;
        this.excluded = excluded;
        this.mode = listMode;
        this.json = listName;
    }

    @Override
    public final Object doInBackground(Object[] input) {
        HashMap excluded = this.excluded;
        BookListActivity activity = this.activity;
        try {
            JSONObject obj = new JSONObject(this.json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                // A value that is not a string fails this cast with ClassCastException, which the
                // JSONException handler does not catch.
                String value = (String) obj.get(id);
                List entries = new ArrayList<>();
                // Each key is recorded once even in DEFAULT mode, so onPostExecute still visits
                // it.
                if (!selectedKeys.contains(id)) {
                    selectedKeys.add(id);
                }
                // In DEFAULT mode no book names are gathered, so booksByKey gets nothing from this
                // key.
                if (ShelfTarget.DEFAULT == this.mode) {
                    continue;
                }
                for (String token : value.split("")) {
                    // With a non-DEFAULT filter the token itself is never read, and every pass
                    // looks up the same book. The first pass therefore either takes a non-empty id
                    // list and breaks, or no pass does and entries stays empty.
                    if (BookSorter.DEFAULT != BookListActivity.currentFilter) {
                        BookItem book = activity.findBookByName(id);
                        List<String> related = book != null ? book.getIdList() : null;
                        String[] ids = related != null ? related.toArray(new String[0]) : new String[0];
                        if (ids.length > 0) {
                            entries = Arrays.asList(ids);
                            break;
                        }
                    } else if (!StringUtils2.isNullOrEmpty(token)
                            && !Long.valueOf(-1L).equals(Long.parseLong(token))) {
                        // Reached for the first token that is non-empty and parses to a number
                        // other than -1. The book's list is taken even if it is empty. A
                        // non-numeric token makes parseLong throw NumberFormatException.
                        BookItem book = activity.findBookByName(id);
                        List<String> related = book != null ? book.getIdList() : null;
                        String[] ids = related != null ? related.toArray(new String[0]) : new String[0];
                        entries = Arrays.asList(ids);
                        break;
                    }
                }
                for (Object entry : entries) {
                    String bookName = (String) entry;
                    // Excluded names are skipped here; they reach bookIds through the excluded
                    // loop below.
                    if (excluded.containsKey(bookName)) {
                        continue;
                    }
                    LinkedList keysForBook = (LinkedList) this.booksByKey.get(bookName);
                    if (keysForBook == null) {
                        keysForBook = new LinkedList<>();
                    }
                    if (!keysForBook.contains(id)) {
                        keysForBook.add(id);
                    }
                    // Putting back a list that already exists keeps its original position in the
                    // LinkedHashMap.
                    this.booksByKey.put(bookName, keysForBook);
                }
            }
        } catch (JSONException e) {
            // malformed JSON: continue with what was collected so far
        }

        // Excluded ids come first in bookIds, followed by the remaining booksByKey names parsed as
        // longs.
        for (Object excludedId : excluded.values()) {
            Long bookId = (Long) excludedId;
            idToTitles.put(String.valueOf(bookId), selectedKeys);
            this.bookIds.add(bookId);
        }
        for (Object bookKey : this.booksByKey.keySet()) {
            String key = (String) bookKey;
            if (!excluded.containsKey(key)) {
                // Long.valueOf throws NumberFormatException if a book name is not numeric.
                this.bookIds.add(Long.valueOf(key));
            }
        }
        activity.bookStore.saveReplacement(PrefKeys.isEnabled(activity), idToTitles, this.booksByKey, activity.bookAdapter);
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        ArrayList ids = this.bookIds;
        int size = ids.size();
        BookListActivity activity = this.activity;
        for (int i = 0; i < size; i++) {
            Long bookId = (Long) ids.get(i);
            EventParams params = new EventParams();
            ExtraKey key = ExtraKey.BOOK_ID;
            params.primaryValues.put(key, String.valueOf(bookId));
            params.secondaryValues.put(key, String.valueOf(bookId));
            BookCache2 eventSender = new BookCache2(activity, ApiTarget.SHELF, EventCategory.DEFAULT, null, params);
            ArrayList allIds = this.bookIds;
            // syncNow(true) is chosen by value, not by position. With bookIds [5, 7, 5], both 5s
            // equal the last entry and get true, while 7 gets false.
            if (bookId.equals(allIds.get(allIds.size() - 1))) {
                eventSender.syncNow(true);
            } else {
                eventSender.syncNow(false);
            }
        }

        activity.bookStore.refresh();
        for (Object entry : selectedKeys) {
            String key = (String) entry;
            // Starts from bookMap and is replaced when findBookByName finds a match; if neither
            // has the key, update receives null.
            BookItem book = (BookItem) activity.bookMap.get(key);
            BookItem found = activity.findBookByName(key);
            if (found != null) {
                book = found;
            }
            BookRepository2 repository = activity.bookStore;
            ArrayList paths = new ArrayList(Arrays.asList(repository.getShelfIds(key)));
            // Only the first shelf id is used. A key with no shelf ids skips the position update
            // but still reaches update(book).
            if (!paths.isEmpty()) {
                long parsedId = Long.parseLong((String) paths.get(0));
                Long bookId = parsedId;
                BookRepository2 database = repository;
                // query and column names are decoded at runtime
                int seed = StringDecoder.seed();
                String encodedQuery = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 95);
                String query = StringDecoder.decode(91, encodedQuery);
                ArrayList pages = new ArrayList<>();
                // The parsed shelf id is the only bind argument; each row adds one string from the
                // looked-up column to pages.
                Cursor cursor = database.db.rawQuery(query, new String[]{String.valueOf(bookId)});
                String[] pageIds;
                try {
                    if (cursor.getCount() == 0) {
                        int countSeed = StringDecoder.seed();
                        String encodedText = (countSeed << 2) % countSeed != 0 ? StringDecoder.decode(1, "") : "";
                        StringDecoder.decode(97, encodedText);
                        pageIds = new String[0];
                    } else {
                        while (cursor.moveToNext()) {
                            int columnSeed = StringDecoder.seed();
                            String encodedColumn = (columnSeed << 1) % columnSeed != 0
                                    ? ClientStreamTracer$1.equals("", 118)
                                    : "";
                            pages.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-6, encodedColumn))));
                        }
                        pageIds = (String[]) pages.toArray(new String[pages.size()]);
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a column throws.
                    cursor.close();
                }
                // When the query returns no rows, loadIds supplies the id list instead.
                if (pageIds.length <= 0) {
                    pageIds = database.loadIds(bookId);
                }
                // indexOf gives -1 when the key is absent, and that is stored as the string "-1";
                // for example, key "c" in [a, b] stores "-1".
                int index = Arrays.asList(pageIds).indexOf(key);
                repository.updatePosition(key, String.valueOf(parsedId), String.valueOf(index));
            }
            activity.bookStore.update(book);
        }

        activity.bindEntries();
        new BookListLoadTask(activity, true).execute(new Void[0]);
        activity.stopLoading();
        // Selection mode refreshes listAdapter; otherwise bookAdapter is refreshed.
        if (activity.isSelectionMode) {
            activity.listAdapter.notifyDataSetChanged();
        } else {
            activity.bookAdapter.notifyDataSetChanged();
        }
        activity.notifyAdapters();
        Dialog dialog = this.dialog;
        // Dismisses only a dialog that exists and is still showing.
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onPreExecute() {
        // The collections are reset on each call, so earlier results are not carried over.
        bookIds = new ArrayList<>();
        idToTitles = new LinkedHashMap<>();
        booksByKey = new LinkedHashMap<>();
        selectedKeys = new LinkedList<>();
        // An existing dialog is shown again instead of being replaced; otherwise a new one is
        // created that the user cannot cancel.
        if (this.dialog != null) {
            this.dialog.show();
            return;
        }
        this.dialog = new ProgressDialog2(activity);
        this.dialog.setCancelable(false);
        this.dialog.show();
    }
}
