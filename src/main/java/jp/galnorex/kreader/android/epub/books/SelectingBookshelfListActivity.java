/*
 * Lets the user choose bookshelves to receive a set of books, then returns that choice to the
 * calling activity. onCreate opens one writable database, builds every data helper on it, and
 * fills the list with one SyncRecord per shelf. Ticking a row, returning from shelf creation, or
 * creating a shelf here all keep two things in step: each record's dirty flag and the
 * selectedBooks map. updateApplyButton enables the apply button from those flags. An apply click
 * checks whether any book in selectedJson sits on a shelf outside the selection, may ask the user
 * how to proceed, and applySelection then puts the selection in the result and finishes.
 */
package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONObject;

import unnamed.ActionBarConfig;
import unnamed.ApiTarget;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.BookEntry4;
import unnamed.CoroutineLauncher;
import unnamed.BookType;
import unnamed.BookItem;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.BookshelfAsyncTask;
import unnamed.CallbackHub;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DialogUtil;
import unnamed.EntryStore;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.BookCache2;
import unnamed.ExtraKey;
import unnamed.ItemClickHandler2;
import unnamed.KanaTextUtils;
import unnamed.MultiBridge;
import unnamed.PageDao;
import unnamed.PageStore;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ShelfListAdapter;
import unnamed.ShelfTarget;
import unnamed.StringDecoder;
import unnamed.TypedDispatcher;
import unnamed.StringUtils2;
import unnamed.SyncRecord;

import util001.framework.init.BA;

public class SelectingBookshelfListActivity extends BaseReaderActivity {
    /**
     * Static, so it is shared by every instance of this activity; onMakeNewBookshelf does nothing
     * while it is showing.
     */
    public static ProgressDialog2 newBookshelfDialog;
    public BookRepository2 shelfDatabase;
    public PageStore shelfManager;
    public AppDatabase shelfRepository;
    public CallbackHub historyRecorder;
    public PageDao eventLogger;
    public EntryStore shelfCounter;
    public ShelfListAdapter adapter;
    /**
     * Holds BookItem values. countBooksInShelf reads only whether it is empty, and applySelection
     * reads each item's shelf id.
     */
    public LinkedHashMap bookMap;
    public SQLiteDatabase database;
    /**
     * Book id strings; their count, duplicates included, is what canAddToShelf adds to a shelf's
     * current row count.
     */
    public ArrayList bookIds;
    /**
     * Maps String.valueOf(shelfId) to the Long shelf id and keeps insertion order; it is sent back
     * whole in the result intent.
     */
    public LinkedHashMap selectedBooks;
    /**
     * Its keys are book ids walked by onBookshelfApplyClicked, and its string form goes into the
     * result, so it must be non-null before apply is pressed.
     */
    public JSONObject selectedJson;
    /**
     * Set when an apply click is accepted; only a declined confirmation in applySelection clears
     * it, so further clicks return early.
     */
    public boolean applying = false;
    public ProgressDialog2 loadingDialog3;
    public ListView listView;
    /**
     * One SyncRecord per shelf; timestamp holds the shelf id and dirty means the row is checked.
     * It is rebuilt by every loadBookshelves call.
     */
    public ArrayList entries;

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131493251);
        // All helpers below share this single database handle.
        this.database = (new DatabaseUpgradeHelper(this.getApplicationContext())).getWritableDatabase();
        this.shelfDatabase = new BookRepository2(this, this.database);
        this.shelfManager = new PageStore(this.database);
        this.shelfRepository = new AppDatabase(this.database);
        this.historyRecorder = new CallbackHub(this.database, (byte) 20);
        this.eventLogger = new PageDao(this.database);
        this.shelfCounter = new EntryStore(this.database);
        // The list view must be found before loadBookshelves, which sets the adapter on it.
        this.listView = (ListView)this.findViewById(2131296324);
        this.listView.setCacheColorHint(0);
        // Created before loadBookshelves so the first load starts with every row unchecked.
        this.selectedBooks = new LinkedHashMap();
        this.bookIds = new ArrayList();
        // Non-cancelable, so the user cannot dismiss it while the shelves load.
        this.loadingDialog3 = new ProgressDialog2(this);
        this.loadingDialog3.setCancelable(false);
        this.loadingDialog3.show();
        this.loadBookshelves();
        this.listView.setOnItemClickListener(new ItemClickHandler2(this, (byte) 4));
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including a return from another activity, and passes one string
        // extra from the launching intent; getStringExtra yields null if that extra is absent.
        AsyncTaskWrapper asyncTask = new BookshelfAsyncTask(this, (byte) 5);
        Intent intent = this.getIntent();
        int seed = StringDecoder.seed();
        String raw = seed * 5 % seed == 0 ? "" : StringDecoder.decode(11, "");
        String filePath = intent.getStringExtra(StringDecoder.decode(5, raw));
        asyncTask.executeOnThreadPool(new String[]{filePath});
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return this.shelfDatabase;
    }

    /**
     * Counts distinct ids in bookIds that shelfDao.exists reports as absent from the shelf. For
     * example, bookIds [a, b, a] with a already on shelf 7 gives 1. It returns 0 whenever bookMap
     * is null or empty, even if bookIds has entries.
     */
    public final int countBooksInShelf(long shelfId) {
        if (this.bookMap != null && !this.bookMap.isEmpty()) {
            ArrayList books = new ArrayList();


            boolean found;
            for(int i = 0; i < this.bookIds.size(); ++i) {
                String bookId = (String)this.bookIds.get(i);
                // Skips ids already counted, so a repeated id is looked up only once.
                if (!books.contains(bookId)) {
                    found = this.shelfDatabase.shelfDao.exists(bookId, String.valueOf(shelfId));
                    if (!found) {
                        books.add(bookId);
                    }
                }
            }

            return books.size();
        } else {
            return 0;
        }
    }

    /**
     * Enables the apply button when at least one shelf row is checked; entries must already be
     * loaded.
     */
    public final void updateApplyButton() {
        ArrayList checkedEntries = this.entries;
        boolean found = false;

        for(int i = 0; i < checkedEntries.size(); ++i) {
            if (((SyncRecord)checkedEntries.get(i)).dirty) {
                found = true;
                break;
            }
        }

        this.findViewById(2131296316).setEnabled(found);
    }

    // Returns the selection to the caller; asks for confirmation first when books would leave other shelves.
    public final void applySelection(ShelfTarget target) {
        boolean hasOtherShelf = false;
        // Only with exactly one shelf chosen and the DEFAULT target does it look for books on a
        // different shelf. For example, with shelf 5 selected, a book on shelf 3 sets the flag,
        // while a book with id -1 is skipped.
        if (this.selectedBooks.size() == 1 && ShelfTarget.DEFAULT == target) {
            Long selectedShelfId = ((Long[]) this.selectedBooks.values().toArray(new Long[0]))[0];
            Iterator iterator = this.bookMap.values().iterator();
            while (iterator.hasNext()) {
                BookItem item = (BookItem) iterator.next();
                if (item == null) {
                    continue;
                }
                long itemShelfId = item.getShelfId();
                if (-1L == itemShelfId) {
                    continue;
                }
                long selected = selectedShelfId;
                if (selected == item.getShelfId()) {
                    continue;
                }
                hasOtherShelf = true;
            }
        }

        Intent intent = new Intent();
        // Asks for confirmation when several shelves are chosen or a book would leave another
        // shelf.
        if (this.selectedBooks.size() > 1 || hasOtherShelf) {
            boolean confirmed = StringUtils2.showDialogOnce(this, new TypedDispatcher(this, target, (byte) 27));
            if (!confirmed) {
                this.applying = false;
                // Clearing the shared timestamp lets the next apply click through at once instead
                // of waiting out the 5-second window.
                KanaTextUtils.cachedValue = 0L;
                return;
            }
        }

        int seed = ClientStreamTracer$1.equals();
        String raw = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 48);
        // Three extras go back: the selection map, the target code as an int, and the book JSON as
        // a string.
        intent.putExtra(ClientStreamTracer$1.equals(raw, 2867), this.selectedBooks);
        seed = ClientStreamTracer$1.equals();
        raw = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(103, "");
        intent.putExtra(ClientStreamTracer$1.equals(raw, 3), (int) target.code);
        seed = ClientStreamTracer$1.equals();
        raw = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals(BA.AB, 121);
        intent.putExtra(ClientStreamTracer$1.equals(raw, 6), this.selectedJson.toString());
        // -1 is Activity.RESULT_OK.
        this.setResult(-1, intent);
        this.finish();
    }

    public final boolean canAddToShelf(Long shelfId) {
        String sql;

        // The query and its decode key depend on the registration state and on the shelf kind.
        Context context = this.shelfDatabase.context;
        // Registration state picks the first query; shelf ids -1 and -2 then replace it with one
        // of two others.
        if (context != null && PrefKeys.isRegistered(context)) {
            int seed = ClientStreamTracer$1.equals();
            String raw = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(84, "");
            sql = ClientStreamTracer$1.equals(raw, 3);
        } else {
            int seed = ClientStreamTracer$1.equals();
            String raw = seed * 5 % seed == 0 ? "" : StringDecoder.decode(75, "");
            sql = ClientStreamTracer$1.equals(raw, 8);
        }

        if (Long.valueOf(-1L).equals(shelfId) || Long.valueOf(-2L).equals(shelfId)) {
            Context context0 = this.shelfDatabase.context;
            if (context0 != null && PrefKeys.isRegistered(context0)) {
                int seed = ClientStreamTracer$1.equals();
                String raw = seed * 3 % seed == 0 ? "" : StringDecoder.decode(34, "");
                sql = ClientStreamTracer$1.equals(raw, 1479);
            } else {
                int seed = ClientStreamTracer$1.equals();
                String raw = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 48);
                sql = ClientStreamTracer$1.equals(raw, 8);
            }
        }

        // The shelf id is bound to both placeholders.
        Cursor cursor = this.shelfDatabase.db.rawQuery(sql, new String[]{shelfId.toString(), shelfId.toString()});
        cursor.getCount();
        cursor.close();
        // The capacity comes from a string resource, so a non-numeric value throws
        // NumberFormatException. For example, with a capacity of 100 and 95 rows, 5 books pass
        // (100); 6 books give 101, show the count dialog with 101 and return false.
        int maxContentNum = Integer.parseInt(this.getResources().getString(2131886281));
        int booksInShelf = this.shelfCounter.countRows(shelfId);
        int totalBooks = this.bookIds.size() + booksInShelf;
        if (maxContentNum >= totalBooks) {
            return true;
        } else {
            String name = this.shelfRepository.getStringByKey(shelfId);
            this.shelfManager.showCountDialog(this, name, this.bookIds.size() + booksInShelf);
            return false;
        }
    }

    public final void refreshList() {
        // Invalidating the views redraws each checkbox from its record's dirty flag.
        this.adapter.notifyDataSetChanged();
        ((ListView)this.findViewById(2131296324)).invalidateViews();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request 13 with RESULT_OK; data must then be non-null because its extras
        // are read.
        if (requestCode == 13 && -1 == resultCode) {
            // Reloading first puts the newly returned shelf into entries so it can be matched
            // below; the scroll then moves to the end of the list.
            this.loadBookshelves();
            this.listView.setSelection(this.adapter.items.size());
            BaseBundle extras = data.getExtras();
            int seed = StringDecoder.seed();
            String nameKey = seed * 5 % seed == 0 ? "" : StringDecoder.decode(10, "");
            String bookshelfName = extras.getString(StringDecoder.decode(54, nameKey));
            seed = StringDecoder.seed();
            String idKey = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(44, "");
            long shelfId = extras.getLong(StringDecoder.decode(4, idKey));
            Context context = this.getApplicationContext();
            int bookCountInShelf = this.countBooksInShelf(shelfId);
            String shelfTitle = this.shelfRepository.getStringByKey(shelfId);
            boolean isReady;
            // An empty title counts as ready; otherwise isVersionSupported decides, given the
            // number of books not yet on the shelf.
            boolean valid = KanaTextUtils.isNullOrEmpty(shelfTitle);
            if(!valid) {
                isReady = this.shelfManager.isVersionSupported(context, shelfTitle, bookCountInShelf);
            } else {
                isReady = true;
            }

            ArrayList shelfList = this.entries;

            for(int i = 0; i < shelfList.size(); ++i) {
                SyncRecord item = (SyncRecord)shelfList.get(i);
                // Only a ready shelf is checked and added to the selection; a shelf that is not
                // ready is left unchanged.
                if(shelfId == item.timestamp) {
                    if (isReady) {
                        item.dirty = true;
                        this.selectedBooks.put(String.valueOf(shelfId), shelfId);
                    }
                }
            }

            if (!KanaTextUtils.isNullOrEmpty(bookshelfName) && bookshelfName.equals("")) {
                this.refreshList();
                this.updateApplyButton();
            }
        }

        // Every result reaches the superclass, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBookshelfApplyClicked(View view) {
        String[] result = KanaTextUtils.romajiTable;
        long curTime = System.currentTimeMillis();

        // Throttles with the shared KanaTextUtils.cachedValue. For example, if the last accepted
        // click was at 10000 ms, a click at 13000 ms (difference 3000) is ignored. The timestamp
        // is updated before the applying check, so even a rejected click restarts the window.
        if(curTime - KanaTextUtils.cachedValue >= 5000L) {
            KanaTextUtils.cachedValue = curTime;
            if(this.applying) {
                return;
            }

            this.applying = true;
            if (this.selectedBooks == null) {
                this.selectedBooks = new LinkedHashMap();
            }

            boolean hasOtherShelf = false;
            MultiBridge listener = new MultiBridge(this);
            Iterator<String> keys = this.selectedJson.keys();

            // Books that isExcluded accepts are skipped. The break below leaves only the inner
            // loop, so the flag stays true once any unselected shelf is found.
            while (keys.hasNext()) {
                String bookId = keys.next();
                if (this.shelfDatabase.isExcluded(bookId)) {
                    continue;
                }

                Iterator shelfIds = Arrays.asList(this.shelfDatabase.getShelfIds(bookId)).iterator();
                while (shelfIds.hasNext()) {
                    String shelfIdKey = (String) shelfIds.next();
                    if (!this.selectedBooks.containsKey(shelfIdKey)) {
                        hasOtherShelf = true;
                        break;
                    }
                }
            }

            // When a book would leave another shelf, the user chooses the target through the
            // listener; otherwise DEFAULT is applied directly.
            if (hasOtherShelf) {
                StringUtils2.showChoiceDialog(this, listener);
                return;
            }

            listener.onSelected(ShelfTarget.DEFAULT);
        }
    }

    public void onClickCheckBox(View view) {
        // The shelf id is read from a TextView two parents above the checkbox and must parse as a
        // Long.
        Long itemId = Long.valueOf(((TextView)((View)view.getParent().getParent()).findViewById(2131296321)).getText().toString());
        boolean checked = ((CheckBox)view).isChecked();
        boolean foundShelfId = false;
        // Checking succeeds only if the shelf has room; unchecking always clears the row, and a
        // refused check is redrawn unchecked by refreshList.
        if (checked) {
            boolean canAdd = this.canAddToShelf(itemId);
            if(canAdd) {
                foundShelfId = true;
            }
        }

        ArrayList entryList = this.entries;

        // Updates only the first record whose id matches.
        for(int i = 0; i < entryList.size(); ++i) {
            SyncRecord item = (SyncRecord)entryList.get(i);
            Long shelfId = item.timestamp;
            if (itemId.equals(shelfId)) {
                item.dirty = foundShelfId;
                if (foundShelfId) {
                    this.selectedBooks.put(String.valueOf(shelfId), shelfId);
                } else {
                    this.selectedBooks.remove(String.valueOf(shelfId));
                }
                break;
            }
        }

        this.refreshList();
        this.updateApplyButton();
    }

    public void onMakeNewBookshelf(View view) {
        // Ignores clicks less than 500 ms after the previous accepted one.
        boolean clickAllowed = CoroutineLauncher.checkInterval(timestampHolder, 500L);
        if (!clickAllowed) {
            return;
        }

        DialogUtil.trackEvent(this, this.getText(2131886973), this.getClass().getName(), this.getText(2131886962));
        int shelfLimitCount = Integer.valueOf(this.getResources().getString(2131886486));
        int currentShelfCount = this.shelfRepository.getCount();
        // A shelf is created only while the current count is below the resource limit; otherwise
        // an alert states the limit.
        if(shelfLimitCount > currentShelfCount) {
            Dialog dlg = newBookshelfDialog;

            if (dlg != null && dlg.isShowing()) {
                return;
            }

            if (PrefKeys.needsProgressDialog(this)) {
                newBookshelfDialog = new ProgressDialog2(this);
                newBookshelfDialog.setCancelable(false);
                newBookshelfDialog.show();
            }

            EditText editText = new EditText(this.getApplicationContext());
            editText.setSingleLine();
            editText.setMaxLines(1);
            // The length filter also applies to setText, so the default name is cut to the maximum
            // length. For example, with 3 shelves the name is formatted with "4".
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(this.getString(2131887781)))});
            editText.setText(this.getString(2131886584, String.valueOf(this.shelfRepository.getCount() + 1)));

            AppDatabase shelfRepository = this.shelfRepository;
            String userShelfName = editText.getText().toString();
            // Using the current item count as the position puts the new shelf at the end.
            int shelfPosition = this.adapter.items.size();
            int seed = ClientStreamTracer$1.equals();
            String userData = (seed << 2) % seed != 0 ? StringDecoder.decode(46, "") : "";

            long shelfId = shelfRepository.insertRow(shelfPosition, userShelfName, ClientStreamTracer$1.equals(userData, 4));
            CallbackHub historyRecorder = this.historyRecorder;
            int eventId = ClientStreamTracer$1.equals();
            String eraseType = (eventId << 2) % eventId == 0 ? "" : StringDecoder.decode(27, "");
            String historyTypeEncodedString = ClientStreamTracer$1.equals(eraseType, 5);
            historyRecorder.deleteRecord(System.currentTimeMillis(), historyTypeEncodedString);
            this.eventLogger.insertLog(String.valueOf(shelfId), String.valueOf(BookType.SHELF.code), PrefKeys.getUserKey(this));
            // Reloading before the loop below makes the new shelf's record exist, so it can be
            // selected automatically, with the same readiness rule as onActivityResult.
            this.loadBookshelves();
            Context context = this.getApplicationContext();
            int bookCountInShelf = this.countBooksInShelf(shelfId);
            String shelfTitle = this.shelfRepository.getStringByKey(shelfId);
            boolean canAdd;
            boolean isVaildData = KanaTextUtils.isNullOrEmpty(shelfTitle);
            if(!isVaildData) {
               canAdd = this.shelfManager.isVersionSupported(context, shelfTitle, bookCountInShelf);
            } else {
               canAdd = true;
            }

            ArrayList entryList = this.entries;

            for(int i = 0; i < entryList.size(); ++i) {
                SyncRecord item = (SyncRecord)entryList.get(i);
                if (shelfId == item.timestamp) {
                    if(canAdd) {
                        item.dirty = true;
                        this.selectedBooks.put(String.valueOf(shelfId), shelfId);
                    }
                }
            }

            this.refreshList();
            this.updateApplyButton();
            EventParams extras = new EventParams();
            ExtraKey extraEvent = ExtraKey.SHELF_ID;
            String extraVal = String.valueOf(shelfId);
            // The new shelf id goes with the creation event, which is sent at once through
            // syncNow.
            extras.values.put(extraEvent, extraVal);
            (new BookCache2(this, ApiTarget.BOOKSHELF, EventCategory.CREATE, null, extras)).syncNow(true);
        } else {
            (new AlertDialog.Builder(this)).setMessage(this.getString(2131886488, this.getString(2131886486))).setPositiveButton(2131887352, null).setCancelable(false).show();
        }
    }

    public final void loadBookshelves() {
        // Rebuilds every record and a new adapter on each call; the shelf manager also gets one
        // BookEntry4 per shelf carrying its title.
        this.entries = new ArrayList();
        BookRecord[] shelfRanges = this.shelfRepository.loadAllRecords();

        for(int i = 0; i < shelfRanges.length; ++i) {
            BookRecord range = shelfRanges[i];
            this.shelfRepository.countPendingItems(this, this.shelfDatabase, range.id);
            String shelfTitle = this.shelfRepository.getStringByKey(range.id);
            BookEntry4 entry = new BookEntry4();
            entry.title = shelfTitle;
            this.shelfManager.addEntry(entry);
            SyncRecord record = new SyncRecord();
            record.timestamp = range.id;
            record.title = range.name;
            this.entries.add(record);
        }

        for(int i = 0; i < this.entries.size(); ++i) {
            SyncRecord item = (SyncRecord)this.entries.get(i);
            // Restores checked state from the selection's Long values, so choices survive a
            // reload.
            if (this.selectedBooks != null && this.selectedBooks.containsValue(item.timestamp)) {
                item.dirty = true;
            } else {
                item.dirty = false;
            }
        }

        ShelfListAdapter shelfListAdapter = new ShelfListAdapter(this, 2131492957);
        shelfListAdapter.items = this.entries;
        int seed = StringDecoder.seed();
        String raw = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 124);
        shelfListAdapter.inflater = (LayoutInflater)this.getSystemService(StringDecoder.decode(6, raw));
        shelfListAdapter.layoutId = 2131492957;
        this.adapter = shelfListAdapter;
        this.listView.setAdapter(shelfListAdapter);
        ((ApplicationStatus)this.getApplication()).getClass();
    }
}
