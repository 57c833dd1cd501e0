/*
 * Shows the stored bookshelves as a grid of checkable rows and returns the chosen shelf ids to the
 * calling activity. onCreate opens one writable database, builds every data-access object on it,
 * looks up the item named in the launching intent, and binds the grid. loadBookshelves rebuilds
 * the shared bookshelves rows from storage and marks each row checked when its id is in
 * selectedIds, so selectedIds is what keeps the selection when the grid is rebuilt. The click
 * handlers flip one row's flag and update selectedIds, subject to checkBookshelfLimit. The apply
 * and decline handlers return RESULT_OK with extras and finish.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import unnamed.StringUtils2;
import unnamed.TypedDispatcher;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ActionClickListener10;
import unnamed.ActionBarConfig;
import unnamed.ActivityTask;
import unnamed.ApiTarget;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.BookType;
import unnamed.CallbackHub;
import unnamed.CheckedChangeHandler2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DelayedTask2;
import unnamed.DialogUtil;
import unnamed.EntryStore;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.BookCache2;
import unnamed.ExtraKey;
import unnamed.ItemListAdapter;
import unnamed.KanaTextUtils;
import unnamed.PageDao;
import unnamed.PageStore;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.StringDecoder;

import util001.framework.init.BA;

public class SelectingBookshelfActivity extends BaseReaderActivity {
    /**
     * Static, so one dialog reference is shared by every instance; onMakeNewBookshelf creates a
     * new one only when none is showing.
     */
    public static ProgressDialog2 progressDialog;
    /**
     * Set in onCreate from an extra of the launching intent; while it is null, checkBookshelfLimit
     * never adds an extra slot.
     */
    public BookItem currentBookshelf;
    /**
     * One HashMap per stored bookshelf, replaced on every loadBookshelves call; the click handlers
     * find rows here by id text and change their flag in place.
     */
    public LinkedList bookshelves;
    /**
     * Id strings of the checked shelves; it outlives grid rebuilds because loadBookshelves reads
     * it to set each new row's flag.
     */
    public ArrayList selectedIds;
    public AppDatabase bookshelfDao;
    public PageStore dialogFactory;
    public CallbackHub bookshelfTable;
    public BookRepository2 bookshelfRepository;
    public PageDao syncHelper;
    public EntryStore bookshelfCounter;
    public CheckBox selectAllCheckBox;
    /**
     * Set by the first accepted apply so later taps do nothing; cleared only when the confirmation
     * step returns false.
     */
    public boolean applying = false;
    /**
     * When true, both the apply and the decline path reset the preferences and save this flag
     * before returning.
     */
    public boolean dirty = false;

    /**
     * The Handler is bound to the calling thread's Looper, so this must run on a thread that has
     * one; the task runs after 1000 ms.
     */
    public static void runDelayed() {
        new Handler().postDelayed(new DelayedTask2((byte) 6), 1000L);
    }

    @Override
    public final void onPostCreate() {
    }

    /**
     * Assigns the field before filling it, so a failure part way leaves it with only the rows
     * added so far. Each record gets name, id and a stored string value, plus one of two marker
     * keys chosen by a database query.
     */
    public final LinkedList loadBookshelves() {
        bookshelves = new LinkedList();
        for (BookRecord bs : bookshelfDao.loadAllRecords()) {
            HashMap item = new HashMap();
            StringDecoder.seed();
            item.put(StringDecoder.decode(-20, (9 << 1) % 9 == 0 ? "" : StringDecoder.decode(93, "")), bs.name);
            StringDecoder.seed();
            item.put(StringDecoder.decode(5, (11 * 3) % 11 == 0 ? "" : ClientStreamTracer$1.equals("", 126)), Long.toString(bs.id));
            StringDecoder.seed();
            item.put(StringDecoder.decode(3465, (16 << 2) % 16 == 0 ? "" : ClientStreamTracer$1.equals("", 91)), bookshelfDao.getStringValue(bs.id));

            CallbackHub callbackHub = bookshelfTable;
            String bsPk = bookshelfDao.getStringValue(bs.id);
            // The hub's target is the open SQLiteDatabase; the raw query binds the shelf's string
            // value as its single parameter.
            SQLiteDatabase db = (SQLiteDatabase) callbackHub.target;
            StringDecoder.seed();
            Cursor query = db.rawQuery(StringDecoder.decode(10, (16 << 1) % 16 == 0 ? "" : StringDecoder.decode(124, "")), new String[]{bsPk});
            // Stays false when the cursor is empty or the column is not 1; the finally closes the
            // cursor even if a column lookup throws.
            boolean flag = false;
            try {
                if (query.getCount() != 0) {
                    query.moveToFirst();
                    StringDecoder.seed();
                    if (query.getInt(query.getColumnIndex(StringDecoder.decode(139, (12 << 1) % 12 == 0 ? "" : ClientStreamTracer$1.equals("", 117)))) == 1) {
                        flag = true;
                    }
                }
            } finally {
                query.close();
            }

            // Both branches store an empty string; only the key differs, so the presence of a key
            // carries the query result.
            if (flag) {
                StringDecoder.seed();
                item.put(StringDecoder.decode(76, (12 * 5) % 12 == 0 ? "" : ClientStreamTracer$1.equals("", 119)), "");
            } else {
                StringDecoder.seed();
                item.put(StringDecoder.decode(3, (14 * 3) % 14 == 0 ? "" : ClientStreamTracer$1.equals("", 89)), "");
            }

            StringDecoder.seed();
            // The value read back here is passed to queryCursor to confirm a stored record exists.
            String bookshelfId = (String) item.get(StringDecoder.decode(4, (3 << 1) % 3 == 0 ? "" : ClientStreamTracer$1.equals("", 15)));
            Cursor record = bookshelfTable.queryCursor(bookshelfId);
            try {
                // every listed bookshelf must have a stored record
                if (record.getCount() == 0) {
                    // Propagates out of loadBookshelves, so bindGrid and onMakeNewBookshelf fail
                    // with it.
                    throw new IllegalArgumentException();
                }
                record.moveToFirst();
            } finally {
                record.close();
            }
            bookshelves.add(item);
        }

        // mark the bookshelves that are already selected
        Iterator it = bookshelves.iterator();
        while (it.hasNext()) {
            Map item = (Map) it.next();
            StringDecoder.seed();
            String selectedKey = StringDecoder.decode(3, (13 << 1) % 13 == 0 ? "" : StringDecoder.decode(41, ""));
            boolean z = false;
            // With no selection list every row is unchecked; otherwise the row value is matched
            // with equals against the id strings.
            if (this.selectedIds != null) {
                StringDecoder.seed();
                z = this.selectedIds.contains(item.get(StringDecoder.decode(-57, (13 << 1) % 13 == 0 ? "" : ClientStreamTracer$1.equals("", 96))));
            }
            // Example: selectedIds ["3"] and a row value "3" give TRUE; the Boolean object is what
            // updateButtons and the adapter unbox.
            item.put(selectedKey, Boolean.valueOf(z));
        }

        return bookshelves;
    }

    /**
     * Stops at the first checked row. With at least one checked row the create button is enabled
     * and the do-not-set button disabled; with none, including an empty list, it is the reverse.
     */
    public final void updateButtons() {
        boolean flag = false;
        Iterator it = bookshelves.iterator();

        while (it.hasNext()) {
            Map item = (Map) it.next();
            ClientStreamTracer$1.equals();
            boolean checked = ((Boolean) item.get(ClientStreamTracer$1.equals((5 * 5) % 5 == 0 ? "" : StringDecoder.decode(74, ""), 4))).booleanValue();
            if (checked) {
                flag = true;
                break;
            }
        }

        findViewById(R.id.createButton).setEnabled(flag);
        findViewById(R.id.doNotSetButton).setEnabled(!flag);
    }

    /**
     * Reloads every row and installs a fresh ItemListAdapter each time, so any earlier adapter
     * state is dropped.
     */
    public final void bindGrid() {
        GridView grid = findViewById(R.id.shelfList);
        LinkedList list = loadBookshelves();

        StringDecoder.seed();
        String nameKey = StringDecoder.decode(35, (5 << 1) % 5 == 0 ? "" : ClientStreamTracer$1.equals("", 11));
        StringDecoder.seed();
        String countText = StringDecoder.decode(4, (2 * 5) % 2 == 0 ? "" : StringDecoder.decode(16, ""));
        StringDecoder.seed();
        String hiddenId = StringDecoder.decode(-71, (7 << 2) % 7 == 0 ? "" : StringDecoder.decode(110, ""));
        StringDecoder.seed();
        String checkboxKey = StringDecoder.decode(4, (11 << 1) % 11 == 0 ? "" : ClientStreamTracer$1.equals("", 15));

        String[] from = {nameKey, countText, hiddenId, checkboxKey};
        int[] to = {};

        // The to array is empty, so how the four keys reach the row views is left to
        // ItemListAdapter.
        grid.setAdapter(new ItemListAdapter(this, list, R.layout.list_item_cb, from, to, (byte) 0));
    }

    /**
     * Allows the item into the shelf if limit ≥ current rows + 1 when the item is not yet in that
     * shelf (+0 when it is). Example: limit 100 with 100 rows: an item not in the shelf gives 101,
     * so the dialog shows 101 and false is returned; an item already there gives 100 and passes.
     */
    public final boolean checkBookshelfLimit(Long bookshelfId) {
        // parseInt throws NumberFormatException if the resource is not a plain integer.
        int maxLimit = Integer.parseInt(getResources().getString(R.string.BookshelfMemberBookNumLimit));
        int currentCount = bookshelfCounter.countRows(bookshelfId);
        int requiredSlots = (currentBookshelf != null
                && bookshelfRepository.findBook(bookshelfId, currentBookshelf.getKey()) == null) ? 1 : 0;
        if (maxLimit >= currentCount + requiredSlots) {
            return true;
        } else {
            String name = bookshelfDao.getStringByKey(bookshelfId);
            int newSlots = (currentBookshelf != null
                    && bookshelfRepository.findBook(bookshelfId, currentBookshelf.getKey()) == null) ? 1 : 0;
            // The dialog is given the count the shelf would reach, not the current one.
            dialogFactory.showCountDialog(this, name, currentCount + newSlots).show();
            return false;
        }
    }

    /**
     * The view is the checkbox, whose state already reflects the tap; the id comes from the
     * TextView in its grandparent row. Checking needs the limit to pass; unchecking always stores
     * false.
     */
    public void onClickCheckBox(View view) {
        String bookshelfText = ((TextView) ((View) view.getParent().getParent()).findViewById(R.id.shelfIdText)).getText().toString();
        boolean checked = ((CheckBox) view).isChecked();
        Boolean checkResult = false;
        if (checked) {
            // Long.valueOf throws if the id text is not numeric; this is reached only when
            // checking.
            boolean limitOk = checkBookshelfLimit(Long.valueOf(bookshelfText));
            if (limitOk) {
                checkResult = true;
            }
        }

        Iterator iterator = bookshelves.iterator();
        Map shelf;

        // Finds the first row whose id matches; with no match only the grid and buttons are
        // refreshed.
        while (true) {
            if (iterator.hasNext()) {
                shelf = (Map) iterator.next();
                StringDecoder.seed();
                if (bookshelfText.equals(shelf.get(StringDecoder.decode(3, (4 * 3) % 4 == 0 ? "" : StringDecoder.decode(20, ""))))) {
                    break;
                }
            } else {
                GridView grid = findViewById(R.id.shelfList);
                grid.invalidateViews();
                updateButtons();
                return;
            }
        }

        StringDecoder.seed();
        shelf.put(StringDecoder.decode(1107, (9 * 3) % 9 == 0 ? BA.FA : ClientStreamTracer$1.equals("", 25)), checkResult);
        ArrayList selected = this.selectedIds;

        // ArrayList.add keeps duplicates and remove drops only the first equal entry.
        if (checkResult) {
            StringDecoder.seed();
            selected.add((String) shelf.get(StringDecoder.decode(-29, (14 * 5) % 14 == 0 ? "" : StringDecoder.decode(4, ""))));
        } else {
            StringDecoder.seed();
            selected.remove(shelf.get(StringDecoder.decode(5, (9 * 3) % 9 == 0 ? "" : StringDecoder.decode(68, ""))));
        }

        GridView grid = findViewById(R.id.shelfList);
        // Redrawing makes a checkbox that failed the limit show unchecked again, since its row
        // flag was set to false.
        grid.invalidateViews();
        updateButtons();
    }

    /**
     * Records the event, then either refuses at the shelf count limit or creates a shelf with a
     * numbered default name, logs and syncs it, selects it and rebuilds the grid.
     */
    public void onMakeNewBookshelf(View view) {
        DialogUtil.trackEvent(this, getText(R.string.CaptionBookshelfManage), getClass().getName(), getText(R.string.CMD_BOOKSHELF_CREATE));

        // Example: limit 10 with 10 existing shelves shows the refusal dialog and creates nothing.
        if (Integer.valueOf(getResources().getString(R.string.BookshelfCountLimit)) <= bookshelfDao.getCount()) {
            new AlertDialog.Builder(this).setMessage(getString(R.string.ConfirmBookshelfCountLimit, getString(R.string.BookshelfCountLimit)))
                    .setPositiveButton(R.string.BUTTON_CLOSE, null).show();

        } else if (progressDialog == null || !progressDialog.isShowing()) {
            if (PrefKeys.isEnabled(this)) {
                progressDialog = new ProgressDialog2(this);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            // The EditText is never shown; setText runs the length filter, so the default name is
            // cut to the name length limit.
            EditText newName = new EditText(getApplicationContext());
            newName.setSingleLine();
            newName.setMaxLines(1);
            newName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(getString(R.string.BookshelfNameLengthLimit)))});
            newName.setText(getString(R.string.DefaultBookshelfName, String.valueOf(bookshelfDao.getCount() + 1)));

            String name = newName.getText().toString();
            // The new shelf's position is the current row count; this call also replaces the
            // bookshelves field.
            int position = loadBookshelves().size();
            StringDecoder.seed();
            String namespace = StringDecoder.decode(67, (3 << 1) % 3 == 0 ? "" : ClientStreamTracer$1.equals("", 1));
            // The returned key is reused for the log entry, the sync parameters and the selection.
            long bsPk = bookshelfDao.insertRow(position, name, namespace);
            CallbackHub callbackHub = this.bookshelfTable;
            StringDecoder.seed();
            String deletedNamespace = StringDecoder.decode(125, (11 << 2) % 11 == 0 ? "" : ClientStreamTracer$1.equals("", 125));
            callbackHub.deleteRecord(System.currentTimeMillis(), deletedNamespace);
            syncHelper.insertLog(String.valueOf(bsPk), String.valueOf(BookType.DEFAULT.value), PrefKeys.getValue(this));

            EventParams params = new EventParams();
            ExtraKey extraKey = ExtraKey.ID;
            String pkString = String.valueOf(bsPk);
            params.values.put(extraKey, pkString);
            new BookCache2(this, ApiTarget.DEFAULT, EventCategory.DEFAULT, null, params).syncNow(true);

            // Added before the rebuild so loadBookshelves marks the new shelf checked.
            this.selectedIds.add(String.valueOf(bsPk));
            GridView grid = findViewById(R.id.shelfList);
            grid.getAdapter().getCount();
            // Called directly to rebind the grid and refresh the buttons.
            onRestart();
        }
    }

    /**
     * The tap time is kept in the static KanaTextUtils.cachedValue, so the five-second window
     * spans instances; the applying flag then blocks any pass after the window while the activity
     * finishes.
     */
    public void onBookshelfApplyClicked(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated taps within five seconds
        if (currentTimeMillis - KanaTextUtils.cachedValue >= 5000L) {
            KanaTextUtils.cachedValue = currentTimeMillis;
            if (!this.applying) {
                this.applying = true;
                if (this.dirty) {
                    PrefKeys.reset(this);
                    PrefKeys.saveFlag(this, this.dirty);
                }

                Intent resultIntent = new Intent();
                if (this.selectedIds == null) {
                    this.selectedIds = new ArrayList();
                }

                // With two or more ids, for example ["2","5"], the step through
                // StringUtils2.showDialogOnce runs first; a false result clears the flag and the
                // timestamp so the next tap is accepted at once.
                if (this.selectedIds.size() > 1) {
                    boolean shown = StringUtils2.showDialogOnce(this, new TypedDispatcher(this, view, (byte) 27));
                    if (!shown) {
                        this.applying = false;
                        KanaTextUtils.cachedValue = 0L;
                        return;
                    }
                }

                StringDecoder.seed();
                resultIntent.putExtra(StringDecoder.decode(-63, (7 << 1) % 7 == 0 ? "" : StringDecoder.decode(37, "")),
                        KanaTextUtils.joinWith("", (String[]) this.selectedIds.toArray(new String[0])));
                StringDecoder.seed();
                String sourceKey = StringDecoder.decode(-42, (8 << 2) % 8 == 0 ? "" : ClientStreamTracer$1.equals("", 115));
                Intent sourceIntent = getIntent();
                StringDecoder.seed();
                // Copies one extra of the launching intent into the result, so the caller gets
                // back what it passed in.
                resultIntent.putExtra(sourceKey,
                        sourceIntent.getStringExtra(StringDecoder.decode(765, (6 * 5) % 6 == 0 ? "" : StringDecoder.decode(20, ""))));
                // -1 is Activity.RESULT_OK.
                setResult(-1, resultIntent);
                finish();
            }
        }
    }

    /**
     * The view is the whole row and the checkbox has not changed yet, so the current state is
     * inverted: an unchecked row is checked if the limit allows, and a checked row is always
     * unchecked.
     */
    public void onSelectBookshelf(View view) {
        String bookshelfText = ((TextView) view.findViewById(R.id.shelfIdText)).getText().toString();
        boolean checked = ((CheckBox) view.findViewById(R.id.checkBox)).isChecked();
        boolean checkResult = false;
        if (!checked && checkBookshelfLimit(Long.valueOf(bookshelfText))) {
            checkResult = true;
        }

        Iterator iterator = bookshelves.iterator();
        Map shelf;

        while (true) {
            if (iterator.hasNext()) {
                shelf = (Map) iterator.next();
                StringDecoder.seed();
                if (bookshelfText.equals(shelf.get(StringDecoder.decode(1, (15 * 3) % 15 == 0 ? "" : StringDecoder.decode(78, ""))))) {
                    break;
                }
            } else {
                GridView grid = findViewById(R.id.shelfList);
                grid.invalidateViews();
                updateButtons();
                return;
            }
        }

        StringDecoder.seed();
        shelf.put(StringDecoder.decode(98, (14 << 1) % 14 == 0 ? "" : ClientStreamTracer$1.equals("", 104)), checkResult);
        ArrayList selected = this.selectedIds;

        if (checkResult) {
            StringDecoder.seed();
            selected.add((String) shelf.get(StringDecoder.decode(525, (5 * 5) % 5 == 0 ? "" : StringDecoder.decode(7, ""))));
        } else {
            StringDecoder.seed();
            selected.remove(shelf.get(StringDecoder.decode(35, (15 * 5) % 15 == 0 ? "" : StringDecoder.decode(8, ""))));
        }

        GridView grid = findViewById(R.id.shelfList);
        grid.invalidateViews();
        updateButtons();
    }

    @Override
    public final void onAfterSetup() {
    }

    /**
     * Returns RESULT_OK with only the copied extra of the launching intent and no id list, after
     * the same preference step as apply.
     */
    public void doNotSelectedBookshelf(View view) {
        if (this.dirty) {
            PrefKeys.reset(this);
            PrefKeys.saveFlag(this, this.dirty);
        }

        Intent resultIntent = new Intent();

        StringDecoder.seed();
        String keyVale = StringDecoder.decode(3, (2 * 5) % 2 == 0 ? "" : StringDecoder.decode(121, ""));
        Intent sourceIntent = getIntent();
        StringDecoder.seed();

        String newData = sourceIntent.getStringExtra(StringDecoder.decode(14, (14 << 2) % 14 == 0 ? "" : ClientStreamTracer$1.equals("", 116)));

        resultIntent.putExtra(keyVale, newData);
        setResult(-1, resultIntent);
        finish();
    }

    /**
     * Rebuilds the rows so shelves created meanwhile appear and their flags are set again from
     * selectedIds.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        bindGrid();
        updateButtons();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles only request 13 with RESULT_OK; the returned primary key joins the selection.
        if (requestCode == 13 && -1 == resultCode) {
            Bundle extra = intent.getExtras();
            ClientStreamTracer$1.equals();
            extra.getString(ClientStreamTracer$1.equals((6 << 1) % 6 == 0 ? "" : StringDecoder.decode(5, ""), 3355));

            ClientStreamTracer$1.equals();
            long bookshelfPk = extra.getLong(ClientStreamTracer$1.equals((4 * 5) % 4 == 0 ? "" : ClientStreamTracer$1.equals("", 52), 98));
            this.selectedIds.add(String.valueOf(bookshelfPk));

            GridView grid = findViewById(R.id.shelfList);

            final int itemCount = grid.getAdapter().getCount();
            // Given the grid and its current item count, run 300 ms later on the grid's handler.
            grid.postDelayed(new ActivityTask(grid, itemCount, (byte) 5), 300L);
        }

        // Every result, handled or not, is passed to the superclass.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Returns the repository built in onCreate, so the result is null before onCreate runs.
     */
    @Override
    public final ActionBarConfig createStoreHelper() {
        return bookshelfRepository;
    }

    /**
     * The layout must be set before the findViewById calls, and every data-access object must
     * exist before findByKey and bindGrid use them. selectedIds starts empty, so every row begins
     * unchecked.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(ApplicationStatus.secretKeyName);
        setContentView(R.layout.select_bookshelf);
        selectAllCheckBox = (CheckBox) findViewById(R.id.selectAllCheckBox);
        View selectAllLabel = (TextView) findViewById(R.id.selectAll);

        selectAllCheckBox.setChecked(false);

        // The select-all checkbox and its label get separate listeners, each built with its own
        // byte argument.
        selectAllCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte) 11));
        selectAllLabel.setOnClickListener(new ActionClickListener10(this, (byte) 18));

        SQLiteDatabase database = new DatabaseUpgradeHelper(this.getApplicationContext()).getWritableDatabase();

        this.bookshelfDao = new AppDatabase(database);
        this.dialogFactory = new PageStore(database);
        this.bookshelfRepository = new BookRepository2(this, database);
        this.bookshelfTable = new CallbackHub(database, (byte) 20);
        this.syncHelper = new PageDao(database);
        this.bookshelfCounter = new EntryStore(database);
        this.selectedIds = new ArrayList();

        Intent intent = this.getIntent();
        StringDecoder.seed();
        String placeKey = StringDecoder.decode(3, (4 << 2) % 4 == 0 ? "" : ClientStreamTracer$1.equals("", 109));

        String rawLofPlace = intent.getStringExtra(placeKey);
        // If the intent lacks the extra, a null key is passed to findByKey.
        this.currentBookshelf = this.bookshelfRepository.findByKey(rawLofPlace);

        bindGrid();

        View mainList = findViewById(R.id.mainListView);
        final int trans = Color.TRANSPARENT;
        // The main list view gets a transparent background.
        mainList.setBackgroundColor(trans);
    }
}
