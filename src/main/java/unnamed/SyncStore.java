/*
 * Holds loosely typed slots whose meaning depends on which constructor filled them. Variant 4
 * builds a dialog with title, message, input field and two buttons; variant 5 collects builder
 * state; other variants and the database constructor wrap one writable SQLite database with
 * several DAOs and a SharedPreferences file. Each method casts the slots to the types its role
 * expects, so a method used on a store built for another role fails with ClassCastException or
 * NullPointerException. removeItems drives a chain inside one transaction: buildShelfRecord,
 * updateRecord, loadRelatedIds, joinNames and deleteRecord. toJson and buildInfo read Strings,
 * Longs and lists that no constructor here stores, so those public slots must be assigned before
 * they run.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.GoogleApiAvailability;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.datatransport.runtime.EncodedPayload;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncStore {

    // The meaning of each slot depends on the constructor that filled it.
    public Object view;
    /**
     * Dialog: title TextView. Builder: an empty ArrayMap. Database store: a PageDao used for the
     * row listing, the latest row, timestamps and log inserts.
     */
    public Object titleView;
    /**
     * Dialog: message TextView. Builder: an ArrayMap. Database store: the BookRepository that
     * looks up, inserts, updates and deletes book rows.
     */
    public Object secondaryView;
    /**
     * Dialog: EditText filled by setInputText. Builder: the main Looper. Byte database
     * constructor: a ViewHolderAdapter whose target database receives entry rows.
     */
    public Object inputView;
    /**
     * Dialog: first button. Builder: an ArrayList. Database store: the summary from the cache DAO,
     * later read as an AccountInfo. toJson reads and drains it as its list of groups.
     */
    public Object primaryView;
    /**
     * Dialog: second button TextView, whose text setSecondaryAction sets. Database store:
     * SharedPreferences read by toJson and buildShelfRecord.
     */
    public Object prefs;
    public Object context;
    /**
     * Dialog: the ProgressDialog2 that createDialog returns. Database store: the PageDao whose
     * rows refreshCache collapses. toJson reads it as an EntryStore.
     */
    public Object cache;
    /**
     * Database store: the AppDatabase that maps ids to text values and names. Dialog: the listener
     * for the first button. registerObserver reads it as a MutableStateFlow.
     */
    public Object clickListener;
    public Object secondaryClickListener;

    // The viewer's book state (ReaderViewModelFactory): state flows of the book's UiState2, download, bounds, message,
    // content id, volume number and title.
    public Object uiState;
    public Object mutableDownloadAllowed;
    public Object downloadAllowed;
    public Object bounds;
    public Object mutableBounds;
    public Object mutableMessage;
    public Object message;
    public Object contentId;
    public Object volumeNumber;
    public Object title;

    /**
     * Picks the role by variant: 4 is the dialog, 5 is builder state, and any other value opens
     * the database store. Arrow cases do not fall through, so only one block runs.
     */
    public SyncStore(Context context, byte variant) {
        switch (variant) {
            case 4 -> {
                // Dialog with title, message, input field and two buttons
                this.context = context;
                ProgressDialog2 dialog = new ProgressDialog2(context, (byte) 0);
                this.cache = dialog;
                // Gives the dialog a link back to this store.
                dialog.syncStore = this;
                // Inflates with a null root and attachToRoot false. Layout params are then added
                // explicitly: -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
                View view = ((LayoutInflater) context.getSystemService(ClientStreamTracer$1.equals("", 765)))
                        .inflate(2131493017, null, false);
                this.view = view;
                dialog.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
                this.titleView = (TextView) view.findViewById(2131297175);
                this.secondaryView = (TextView) view.findViewById(2131297172);
                this.inputView = (EditText) view.findViewById(2131297171);
                this.primaryView = (TextView) view.findViewById(2131297167);
                // The second button lives in prefs, not in a field named for buttons.
                // setSecondaryAction, setButtonsVisible and createDialog all reach it through this
                // slot.
                this.prefs = (TextView) view.findViewById(2131297173);
            }
            case 5 -> {
                // Builder state for an API client
                this.view = new HashSet<>();
                this.cache = new HashSet<>();
                this.titleView = new ArrayMap(0);
                this.secondaryView = new ArrayMap(0);
                Object availability = GoogleApiAvailability.getInstance();
                this.primaryView = new ArrayList<>();
                this.prefs = new ArrayList<>();
                this.context = context;
                // Stores the main Looper and the package and class names of the context in the
                // remaining slots.
                this.inputView = context.getMainLooper();
                this.clickListener = context.getPackageName();
                this.secondaryClickListener = context.getClass().getName();
            }
            default -> {
                // Database-backed store
                this.context = context;
                // Every DAO below wraps this same database object. A transaction begun on view
                // therefore also covers the writes the DAOs make.
                SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
                this.view = writableDatabase;
                PageDao pageDao = new PageDao(writableDatabase);
                this.cache = pageDao;
                this.clickListener = new AppDatabase(writableDatabase);
                // titleView and cache are separate PageDao instances on the same database. cache
                // also supplies the summary kept in primaryView.
                this.titleView = new PageDao(writableDatabase);
                this.secondaryView = new BookRepository(writableDatabase, (byte) 14);
                this.inputView = new ViewHolderAdapter(writableDatabase, (byte) 12);
                this.secondaryClickListener = new PageDao(writableDatabase);
                this.primaryView = pageDao.getSummary();
                this.prefs = context.getSharedPreferences(StringDecoder.decode(2183, ""), 0);
            }
        }
    }

    /**
     * Sets up the same database store as the byte constructor, on a given database, but leaves
     * inputView and secondaryClickListener null. loadRecords with book rows, deleteRecord and
     * resetDatabase cast inputView, so they need the byte constructor.
     */
    public SyncStore(Context context, SQLiteDatabase database) {
        this.context = context;
        this.view = database;
        PageDao pageDao = new PageDao(database);
        this.cache = pageDao;
        this.clickListener = new AppDatabase(database);
        this.titleView = new PageDao(database);
        this.secondaryView = new BookRepository(database, (byte) 14);
        this.primaryView = pageDao.getSummary();
        this.prefs = context.getSharedPreferences(ClientStreamTracer$1.equals("", 6), 0);
    }

    /**
     * Leaves every slot null, for callers that fill the public fields themselves before calling
     * buildInfo or toJson.
     */
    public SyncStore() { }

    /** Formats a positive timestamp; returns null otherwise. */
    public static String formatTimestamp(long time) {
        // Zero and negative values give null. toJson passes that straight to JSONObject.put, which
        // removes the key, so a createdAt of 0 leaves no date field at all.
        if (time <= 0L) return null;
        return FormatUtils.formatDateMillis(time, ClientStreamTracer$1.equals("", 95));
    }

    /** Atomically replaces the held value. */
    public final void registerObserver(BookBounds bounds) {
        // Precondition: clickListener must hold a MutableStateFlow of BookBounds. Each pass reads
        // the current value and tries compareAndSet. If another writer changed the value between
        // the read and the set, the loop retries until this write wins.
        MutableStateFlow flow = (MutableStateFlow) this.clickListener;
        for (;;) {
            Object old = flow.getValue();
            BookBounds current = (BookBounds) old;
            boolean ok = flow.compareAndSet(current, bounds);
            if (ok) return;
        }
    }

    /**
     * The listener is only stored here, not attached to the view. createDialog attaches
     * ClickForwarder objects to both buttons, and each forwarder receives this store.
     */
    public final void setPrimaryAction(int textRes, View.OnClickListener listener) {
        ((TextView) this.primaryView).setText(textRes);
        this.clickListener = listener;
    }

    public final void setPrimaryVisible(boolean visible) {
        ((TextView) this.primaryView).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The pending flag is cleared on every call, even when refresh is false. When the cache has
     * rows, one column of the first query row is kept, every row is deleted, and a single dated
     * row carrying that value is inserted. For example, three rows become one.
     */
    public final void refreshCache(boolean refresh) {
        PrefKeys.setPending((Context) this.context, false);
        if (!refresh) return;

        PageDao c = (PageDao) this.cache;
        if (!c.hasRows()) return;

        Cursor cursor = c.database.rawQuery(StringDecoder.decode(4, ""), null);
        // moveToFirst returns false on an empty result, so getCount is checked before reading.
        // Zero rows give a null value that is still written into the new row.
        cursor.moveToFirst();
        String latest;
        try {
            if (cursor.getCount() > 0) {
                latest = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(30, "")));
            } else {
                latest = null;
            }
        } finally {
            cursor.close();
        }
        // The delete runs only after the cursor is closed, so the value was read before its row
        // disappears.
        c.deleteAll();
        c.insertDated(null, latest, null);
    }

    public final void setSecondaryVisible(boolean visible) {
        ((TextView) this.secondaryView).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setSecondaryTextResource(int textRes) {
        ((TextView) this.secondaryView).setText(textRes);
    }

    public final void setSecondaryText(String text) {
        ((TextView) this.secondaryView).setText(text);
    }

    /**
     * Stores the listener alongside the second button's text, as setPrimaryAction does for the
     * first button.
     */
    public final void setSecondaryAction(int textRes, View.OnClickListener listener) {
        ((TextView) this.prefs).setText(textRes);
        this.secondaryClickListener = listener;
    }

    /** Atomically replaces the held list. */
    public final void registerItems(List list) {
        MutableStateFlow f = (MutableStateFlow) this.titleView;
        for (;;) {
            Object old = f.getValue();
            List current = (List) old;
            boolean ok = f.compareAndSet(current, list);
            if (ok) return;
        }
    }

    // The dialog's two buttons (primaryView and prefs).
    public final void setButtonsVisible(boolean visible) {
        setPrimaryVisible(visible);
        ((TextView) this.prefs).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setTitleVisible(boolean visible) {
        ((TextView) this.titleView).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs in one transaction on the shared database. For ids ["7","9"], both ids are deleted from
     * the page and book tables and then both resets run. A null or empty list skips the deletes
     * but still resets. An exception ends the transaction without marking it successful, which
     * rolls back every step.
     */
    public final void deleteEntries(ArrayList<String> ids) {
        BookRepository g = (BookRepository) this.secondaryView;
        PageDao f = (PageDao) this.titleView;
        SQLiteDatabase b = (SQLiteDatabase) this.view;
        b.beginTransaction();
        try {
            if (ids != null && ids.size() > 0) {
                // The same String array goes to both DAOs so both tables lose the same ids.
                String[] idArray = ids.toArray(new String[ids.size()]);
                f.deleteIn(idArray);
                g.deleteBooks(idArray);
            }
            f.resetAll();
            g.resetBookFields();
            b.setTransactionSuccessful();
        } finally {
            b.endTransaction();
        }
    }

    /**
     * Requires titleView to hold a HashMap. When it is null, CodedHandler.throwIllegalStateMessage
     * is called and nothing is stored. A repeated key replaces its earlier value.
     */
    public final void putParam(String s, String s1) {
        HashMap f = (HashMap) this.titleView;
        if (f == null) {
            CodedHandler.throwIllegalStateMessage("");
            return;
        }
        f.put(s, s1);
    }

    /**
     * Only cache, clickListener, secondaryClickListener and titleView are checked. The other six
     * slots pass to ReadingState as they are, including null, but each must already hold the cast
     * type or the cast throws.
     */
    public final ReadingState buildInfo() {
        // Collects the names of missing required values
        String missing = "";
        EncodedPayload c = (EncodedPayload) this.cache;
        if (c == null) missing = missing.concat("");
        Long d = (Long) this.clickListener;
        if (d == null) missing = missing.concat("");
        Long e = (Long) this.secondaryClickListener;
        if (e == null) missing = missing.concat("");
        HashMap f = (HashMap) this.titleView;
        if (f == null) missing = missing.concat("");
        // When any required slot was null, CodedHandler.throwIllegalStateMessage receives the
        // collected text and the method returns null instead of building.
        if (!missing.isEmpty()) {
            CodedHandler.throwIllegalStateMessage("".concat(missing));
            return null;
        }

        return new ReadingState(
                (String) this.context,
                (Integer) this.view,
                (EncodedPayload) this.cache,
                (Long) this.clickListener,
                (Long) this.secondaryClickListener,
                (HashMap) this.titleView,
                (Integer) this.secondaryView,
                (String) this.inputView,
                (byte[]) this.primaryView,
                (byte[]) this.prefs
        );
    }

    /**
     * Does nothing unless sync is enabled. All ids share one transaction, so a non-numeric id
     * makes Long.parseLong throw and rolls back the work already done for earlier ids. Empty ids
     * are skipped before parsing.
     */
    public final void removeItems(String[] ids) {
        AccountInfo account = (AccountInfo) this.primaryView;
        BookRepository g = (BookRepository) this.secondaryView;
        AppDatabase d = (AppDatabase) this.clickListener;
        SQLiteDatabase b = (SQLiteDatabase) this.view;
        PageDao f = (PageDao) this.titleView;
        if (!PrefKeys.isSyncEnabled((Context) this.context)) return;

        b.beginTransaction();
        try {
            for (String s : ids) {
                if (KanaTextUtils.isEmpty(s)) continue;
                long id = Long.parseLong(s);
                String textValue = d.getTextValue(id);
                boolean exists = g.existsBookWithFields(textValue, "", "");
                // With no matching book, the latest shelf row is touched. If there are no shelf
                // rows, a fresh one is inserted first, so updateRecord below always finds a latest
                // row to attach a new book to. With a matching book, its parent shelf row is
                // touched instead.
                if (!exists) {
                    if (!f.hasRows()) {
                        f.insertItem(buildShelfRecord());
                    } else {
                        f.updateTimes(f.getLatest().id, System.currentTimeMillis());
                    }
                } else {
                    f.updateTimes(g.queryBook(textValue).parentId, System.currentTimeMillis());
                }

                // updateRecord must run before deleteRecord. deleteRecord looks the book up by the
                // same text value and reads its parentId and id, and updateRecord inserts that
                // book when it is absent.
                BookRecord memo = new BookRecord();
                memo.key = d.getTextValue(id);
                memo.account = account.name;
                memo.relatedIds = loadRelatedIds(id);
                memo.note = "";
                updateRecord(memo);
                // Logs the joined names of every AppDatabase row together with the account, once
                // per id.
                f.insertLog(joinNames(), account.name, "");
                deleteRecord(id);
            }
            b.setTransactionSuccessful();
        } finally {
            b.endTransaction();
        }
    }

    /**
     * Precondition: the store was built with variant 4, so cache holds the dialog and the button
     * slots hold TextViews. ClickForwarder gets 0 for the first button and 1 for the second.
     */
    public final ProgressDialog2 createDialog() {
        ProgressDialog2 dialog = (ProgressDialog2) this.cache;
        Window window = dialog.getWindow();
        if (window != null) {
            // Gravity.CENTER
            window.setGravity(17);
        }

        ((TextView) this.primaryView).setOnClickListener(new ClickForwarder(this, (byte) 0));
        ((TextView) this.prefs).setOnClickListener(new ClickForwarder(this, (byte) 1));

        // The view was already added with addContentView in the constructor. setContentView now
        // makes it the dialog's only content. The dialog can then be cancelled with back or by a
        // touch outside it.
        dialog.setContentView((View) this.view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Toggles a book by key: a key without a row is inserted under the latest shelf row with an
     * empty pairKey, and a key that already has a row is deleted.
     */
    public final void upsertRecord(BookRecord record) {
        PageDao f = (PageDao) this.titleView;
        String key = record.key;
        BookRepository g = (BookRepository) this.secondaryView;

        if (!g.existsBook(key, "")) {
            if (!g.existsBook(key, "")) {
                record.parentId = f.getLatest().id;
                record.pairKey = "";
                g.insertBook(record);
                return;
            }

            // Read the stored row before removing it
            BookRecord existing = null;
            Cursor cursor = ((SQLiteDatabase) g.target).rawQuery(StringDecoder.decode(68, ""), new String[]{key, ""});
            try {
                while (cursor.moveToNext()) {
                    existing = new BookRecord();
                    existing.id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(6, "")));
                    existing.parentId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-16, "")));
                    existing.key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(6, "")));
                    existing.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(73, "")));
                    existing.extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(3009, "")));
                    existing.relatedIds = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(6, "")));
                    existing.note = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(495, "")));
                    existing.pairKey = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(21, "")));
                }
            } finally {
                cursor.close();
            }
            g.deleteBook(key);
            f.removeById(existing.parentId);
            return;
        }
        g.deleteBook(key);
    }

    /**
     * Builds one chunk of the export. Header fields come first, then groups from primaryView are
     * added until the text reaches the size cap. Each exported group is removed from the list, so
     * the next call resumes with the groups left over.
     */
    public final String toJson() throws JSONException {
        BookRepository2 repository = (BookRepository2) this.view;
        SharedPreferences j = (SharedPreferences) this.prefs;
        AppDatabase d = (AppDatabase) this.clickListener;

        JSONObject obj = new JSONObject();
        obj.put(StringDecoder.decode(693, ""), (String) this.secondaryView);
        obj.put(StringDecoder.decode(2255, ""), (String) this.inputView);
        // Defaults2.DEFAULT_VALUE stands in when the int preference is missing, and the value is
        // written as a String.
        obj.put(StringDecoder.decode(1431, ""),
                String.valueOf(j.getInt(StringDecoder.decode(875, ""), Defaults2.DEFAULT_VALUE)));
        long seedRaw = j.getLong(StringDecoder.decode(2065, ""), 0L);
        // A stored 0 means no date, so the key is omitted rather than formatted.
        if (0L != seedRaw) {
            obj.put(StringDecoder.decode(3111, ""), FormatUtils.formatDateMillis(seedRaw, StringDecoder.decode(1113, "")));
        }

        JSONArray groupsArr = new JSONArray();
        JSONArray bannerArr = new JSONArray();

        // The list is loaded only when the slot is null. After every group is exported it stays as
        // an empty list, so later calls export no groups instead of reloading.
        if (this.primaryView == null) {
            this.primaryView = d.getAllRecords();
        }
        // Size limit of the output, configured in KiB
        long cap = ((Context) this.context)
                .getSharedPreferences(PrefKeys.settingsName, 0)
                .getLong(PrefKeys.chunkSizeKey, 50L) << 10;

        Iterator iter = ((ArrayList) this.primaryView).iterator();
        while (iter.hasNext()) {
            BookGroup2 group = (BookGroup2) iter.next();
            JSONObject gObj = new JSONObject();
            // A blank title falls back to the group id as a String, under a different key.
            if (!KanaTextUtils.isBlank(group.title)) {
                gObj.put(StringDecoder.decode(403, ""), group.title);
            } else {
                gObj.put(StringDecoder.decode(13, ""), String.valueOf(group.id));
            }
            gObj.put(StringDecoder.decode(60, ""), group.description);
            gObj.put(StringDecoder.decode(6, ""), group.cover);
            gObj.put(StringDecoder.decode(2655, ""), group.author);
            gObj.put(StringDecoder.decode(4, ""), formatTimestamp(group.createdAt));
            gObj.put(StringDecoder.decode(88, ""), formatTimestamp(group.updatedAt));
            gObj.put(StringDecoder.decode(20, ""), group.notes);
            BookInfo info = ((PageDao) this.secondaryClickListener).findByKey(String.valueOf(group.id));

            // Extra fields are added only when a BookInfo exists for the group id. EMPTY gets an
            // empty value and LINKED gets its link. MIRRORED copies another key already in gObj;
            // JSONObject.get throws when that key is absent. LOCAL and CACHED get only the shared
            // fields below.
            if (info != null) {
                int type = info.type;
                gObj.put(StringDecoder.decode(1159, ""), type);
                if (BookType.EMPTY.code == type) {
                    gObj.put(StringDecoder.decode(3, ""), "");
                } else if (BookType.LINKED.code == type) {
                    gObj.put(StringDecoder.decode(-2, ""), info.link);
                } else if (BookType.LOCAL.code != type
                        && BookType.CACHED.code != type
                        && BookType.MIRRORED.code == type) {
                    gObj.put(StringDecoder.decode(3, ""), gObj.get(StringDecoder.decode(111, "")));
                }
                gObj.put(StringDecoder.decode(78, ""), info.title);
                gObj.put(StringDecoder.decode(67, ""), info.subtitle);
                gObj.put(StringDecoder.decode(323, ""), info.author);
                gObj.put(StringDecoder.decode(-62, ""), info.publisher);
                gObj.put(StringDecoder.decode(-24, ""), info.published);
            }

            FlagState flags = d.getStatus(group.id);
            // Only ENABLED gives 1. Every other state, null included, gives 0.
            gObj.put(StringDecoder.decode(24, ""), flags == FlagState.ENABLED ? 1 : 0);
            int typeId = d.getIntValue(group.id);
            JSONObject typeBoxObj = new JSONObject();
            typeBoxObj.put(StringDecoder.decode(105, ""), typeId);
            gObj.put(StringDecoder.decode(97, ""), typeBoxObj);

            JSONArray assetsArr = new JSONArray();
            ArrayList rows = ((EntryStore) this.cache).loadRecords(group.id);

            // Ids that are always exported for this group
            Long groupId = group.id;
            String sql = ClientStreamTracer$1.equals("", 203);
            // Compares by value, so a boxed id of -1 switches to the other query even when it is a
            // distinct Long object.
            if (Long.valueOf(-1L).equals(groupId)) {
                sql = ClientStreamTracer$1.equals("", 4);
            }
            ArrayList<String> ids = new ArrayList<>();
            Cursor cursor = repository.db.rawQuery(sql, new String[]{groupId.toString()});
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 4))));
                }
            } finally {
                cursor.close();
            }
            // A fixed id is appended after the query results, so the list always has at least one
            // entry.
            ids.add(ClientStreamTracer$1.equals("", 4));
            String[] idGroup = ids.toArray(new String[0]);
            List<String> idList = new ArrayList<>();
            if (idGroup != null && idGroup.length > 0) {
                idList.addAll(Arrays.asList(idGroup));
            }

            int size = rows.size();
            for (int k = 0; k < size; k++) {
                AttachmentItem row = (AttachmentItem) rows.get(k);
                String mediaId = row.path;
                // A row is exported only when its path is among the group's ids or is known to the
                // titleView PageDao. Any other row is skipped.
                if (!idList.contains(mediaId)
                        && !((PageDao) this.titleView).exists(mediaId)) {
                    StringDecoder.decode(297, "");
                    StringDecoder.decode(4, "");
                    continue;
                }
                JSONObject aObj = new JSONObject();
                // One particular path is exported with an empty name instead of going through
                // resolveName.
                String out = StringDecoder.decode(127, "").equals(mediaId) ? "" : repository.resolveName(mediaId);
                aObj.put(StringDecoder.decode(3, ""), out);
                aObj.put(StringDecoder.decode(16, ""), formatTimestamp(row.time));
                assetsArr.put(aObj);
            }
            gObj.put(StringDecoder.decode(4, ""), assetsArr);
            bannerArr.put(gObj);
            // bannerArr collects every group tried, including one that overflows. It is put into
            // obj before the size is measured, so the measured length includes the current group.
            obj.put(StringDecoder.decode(4, ""), bannerArr);

            // Keep adding groups while the output stays under the cap
            if (obj.toString().length() < cap) {
                groupsArr.put(gObj);
                iter.remove();
                continue;
            }
            if (groupsArr.length() > 0) {
                obj.put(StringDecoder.decode(3, ""), groupsArr);
            } else {
                iter.remove();
            }
            break;
        }

        return obj.toString();
    }

    /**
     * Returns null when sync is disabled or the table has no rows. Otherwise each record carries
     * its books, and each book carries its entries, loaded with one query per record and one per
     * book.
     */
    public final ShelfRecord[] loadRecords() {
        Context context = (Context) this.context;
        if (!PrefKeys.isSyncEnabled(context)) return null;

        Cursor cursor = ((PageDao) this.titleView).queryAll();
        int count = cursor.getCount();
        // Records are placed at the cursor's position, and the array is sized by getCount, so each
        // index from 0 to count - 1 gets exactly one object.
        ShelfRecord[] records = new ShelfRecord[count];
        try {
            while (cursor.moveToNext()) {
                records[cursor.getPosition()] = new ShelfRecord(0);
                records[cursor.getPosition()].rowId = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 93)));
                records[cursor.getPosition()].name = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 4)));
                records[cursor.getPosition()].id = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", -13)));
                records[cursor.getPosition()].sortOrder = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 1927)));
                records[cursor.getPosition()].autoOrder = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 3)));
                records[cursor.getPosition()].manualOrderTime = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", -60)));
                records[cursor.getPosition()].instructionType = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 1887)));
                records[cursor.getPosition()].modifiedTime = cursor.getLong(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 605)));
            }
        } finally {
            cursor.close();
        }

        // Load the associated book rows for each record.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                ShelfRecord item = records[i];
                long itemId = item.rowId;

                ShelfBook[] bookRows = null;
                // Sync is checked again before each nested query. A record with no book rows keeps
                // bookshelves unset rather than getting an empty list.
                if (PrefKeys.isSyncEnabled(context)) {
                    Cursor bc = ((BookRepository) this.secondaryView).buildBookQuery(itemId);
                    int bcCount = bc.getCount();
                    ShelfBook[] tmp = new ShelfBook[bcCount];
                    try {
                        while (bc.moveToNext()) {
                            tmp[bc.getPosition()] = new ShelfBook(0);
                            tmp[bc.getPosition()].id = bc.getLong(bc.getColumnIndex(StringDecoder.decode(35, "")));
                            // Column is read but not kept
                            bc.getLong(bc.getColumnIndex(StringDecoder.decode(66, "")));
                            tmp[bc.getPosition()].title = bc.getString(bc.getColumnIndex(StringDecoder.decode(-114, "")));
                            tmp[bc.getPosition()].author = bc.getString(bc.getColumnIndex(StringDecoder.decode(82, "")));
                            tmp[bc.getPosition()].publisher = bc.getString(bc.getColumnIndex(StringDecoder.decode(4, "")));
                            tmp[bc.getPosition()].isbn = bc.getString(bc.getColumnIndex(StringDecoder.decode(957, "")));
                            tmp[bc.getPosition()].language = bc.getString(bc.getColumnIndex(StringDecoder.decode(39, "")));
                            tmp[bc.getPosition()].edition = bc.getString(bc.getColumnIndex(StringDecoder.decode(1739, "")));
                            tmp[bc.getPosition()].genre = bc.getString(bc.getColumnIndex(StringDecoder.decode(6, "")));
                            tmp[bc.getPosition()].series = bc.getString(bc.getColumnIndex(StringDecoder.decode(4, "")));
                            tmp[bc.getPosition()].volume = bc.getString(bc.getColumnIndex(StringDecoder.decode(46, "")));
                            tmp[bc.getPosition()].pages = bc.getString(bc.getColumnIndex(StringDecoder.decode(3, "")));
                            tmp[bc.getPosition()].format = bc.getString(bc.getColumnIndex(StringDecoder.decode(3, "")));
                            tmp[bc.getPosition()].coverPath = bc.getString(bc.getColumnIndex(StringDecoder.decode(5, "")));
                            tmp[bc.getPosition()].summary = bc.getString(bc.getColumnIndex(StringDecoder.decode(455, "")));
                            tmp[bc.getPosition()].notes = bc.getString(bc.getColumnIndex(StringDecoder.decode(1007, "")));
                            tmp[bc.getPosition()].rating = bc.getString(bc.getColumnIndex(StringDecoder.decode(195, "")));
                            tmp[bc.getPosition()].status = bc.getString(bc.getColumnIndex(StringDecoder.decode(4, "")));
                            tmp[bc.getPosition()].location = bc.getString(bc.getColumnIndex(StringDecoder.decode(12, "")));
                            // Each book gets a new Attachment holding only the uri column.
                            Attachment t = new Attachment(0);
                            t.uri = bc.getString(bc.getColumnIndex(StringDecoder.decode(-30, "")));
                            tmp[bc.getPosition()].attachment = t;
                        }
                    } finally {
                        bc.close();
                    }
                    if (bcCount > 0) {
                        bookRows = tmp;
                    }
                }
                if (bookRows != null) {
                    // Arrays.asList gives a fixed-size list backed by the array, so adding to or
                    // removing from bookshelves throws.
                    item.bookshelves = Arrays.asList(bookRows);
                    for (ShelfBook book : bookRows) {
                        // Load the entries attached to this book.
                        long bookId = book.id;
                        BookRecord3[] entries = null;
                        if (PrefKeys.isSyncEnabled(context)) {
                            ViewHolderAdapter h = (ViewHolderAdapter) this.inputView;
                            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                            builder.setTables(ClientStreamTracer$1.equals("", 2205));
                            SQLiteDatabase target = (SQLiteDatabase) h.target;
                            String selection = ClientStreamTracer$1.equals("", 585);
                            // Entries are filtered by both the record's row id and the book id, in
                            // the order the query requests.
                            String[] selectionArgs = {String.valueOf(item.rowId), String.valueOf(bookId)};
                            Cursor ac = builder.query(target, null, selection, selectionArgs, null, null,
                                    ClientStreamTracer$1.equals("", 27));
                            int acCount = ac.getCount();
                            BookRecord3[] tmpEntries = new BookRecord3[acCount];
                            try {
                                while (ac.moveToNext()) {
                                    tmpEntries[ac.getPosition()] = new BookRecord3(0);
                                    tmpEntries[ac.getPosition()].bookId = ac.getString(
                                            ac.getColumnIndex(ClientStreamTracer$1.equals("", -24)));
                                    tmpEntries[ac.getPosition()].addBookDate = ac.getString(
                                            ac.getColumnIndex(ClientStreamTracer$1.equals("", 167)));
                                }
                            } finally {
                                ac.close();
                            }
                            if (acCount > 0) {
                                entries = tmpEntries;
                            }
                        }
                        // Books without entries get an empty ArrayList, so callers can iterate
                        // entries without a null check.
                        if (entries != null) {
                            book.entries = Arrays.asList(entries);
                        } else {
                            book.entries = new ArrayList<>();
                        }
                    }
                }
            }
            return records;
        }
        return null;
    }

    /**
     * Builds an EntryStore that is not kept, and runs BookActionHandler.load before querying. It
     * then returns the column values of every row linked to the id, joined into one string, or an
     * empty string when there are none.
     */
    public final String loadRelatedIds(long id) {
        SQLiteDatabase database = (SQLiteDatabase) this.view;
        new EntryStore(database);
        new BookActionHandler((byte) 8).load((Context) this.context, (AppDatabase) this.clickListener,
                new PageStore(database));
        Long boxedId = id;
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(ClientStreamTracer$1.equals("", -65), new String[]{boxedId.toString()});
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 67))));
            }
        } finally {
            cursor.close();
        }
        String[] ids = list.toArray(new String[0]);
        if (ids.length == 0) return "";
        return KanaTextUtils.join("", ids);
    }

    /**
     * Joins one column of every AppDatabase row into one string, in cursor order. It returns an
     * empty string when there are no rows.
     */
    public final String joinNames() {
        AppDatabase d = (AppDatabase) this.clickListener;
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = d.queryCursor();
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 100))));
            }
        } finally {
            cursor.close();
        }
        if (list.isEmpty()) return "";
        return TextUtils.join("", list);
    }

    /** Shows the input field as a single-line box of at most 100 characters. */
    public final void setInputText(String s) {
        EditText input = (EditText) this.inputView;
        input.setVisibility(View.VISIBLE);
        input.setSingleLine();
        input.setMaxLines(1);
        input.setTextColor(((Context) this.context).getColor(2131100772));
        // setFilters replaces any filters already on the field, so only the 100-character limit
        // applies. Text longer than 100 characters passed to setText is truncated by the filter.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        input.setText(s);
    }

    /**
     * Clears the page, book and entry tables inside one transaction on view. All three DAOs share
     * that database when built with the byte constructor, so a failure rolls back every table. The
     * shelf mode is switched off only after the transaction ends.
     */
    public final void resetDatabase() {
        SQLiteDatabase b = (SQLiteDatabase) this.view;
        b.beginTransaction();
        try {
            SQLiteDatabase pages = ((PageDao) this.titleView).database;
            StringFormatter.runStatement(1007, "", pages);
            pages.execSQL(StringDecoder.decode(13, ""));

            SQLiteDatabase books = (SQLiteDatabase) ((BookRepository) this.secondaryView).target;
            StringFormatter.runScript("", 561, books);
            books.execSQL(ClientStreamTracer$1.equals("", -62));

            SQLiteDatabase holders = (SQLiteDatabase) ((ViewHolderAdapter) this.inputView).target;
            StringFormatter.runStatement(-2, "", holders);
            holders.execSQL(StringDecoder.decode(4, ""));
            b.setTransactionSuccessful();
        } finally {
            b.endTransaction();
        }
        BookshelfSyncManager.getHelper((Context) this.context).getClass();
        BookshelfSyncManager.setShelfMode(false);
    }

    /**
     * Stamps the record with the current time and the account from primaryView, which must hold an
     * AccountInfo. expiresAt stays unset when the long preference is 0. The int preference falls
     * back to Defaults2.DEFAULT_VALUE and is stored as a String.
     */
    public final BookShelfRecord buildShelfRecord() {
        BookShelfRecord record = new BookShelfRecord();
        record.account = ((AccountInfo) this.primaryView).name;
        record.state = "";
        record.createdAt = System.currentTimeMillis();
        record.lastUsed = "";
        SharedPreferences sp = (SharedPreferences) this.prefs;
        record.owningAppId = String.valueOf(sp.getInt(StringDecoder.decode(3, ""), Defaults2.DEFAULT_VALUE));
        long backoffUntil = sp.getLong(StringDecoder.decode(6, ""), 0L);
        if (0L == backoffUntil) {
            return record;
        }
        record.expiresAt = FormatUtils.formatDateMillis(backoffUntil, StringDecoder.decode(1333, ""));
        return record;
    }

    /**
     * Rewrites the entry rows for one id. It deletes the rows matching the book's parentId, the
     * book id and the id, then inserts one row per attachment. The book row must exist for the
     * id's text value; removeItems calls updateRecord first, which inserts it when absent.
     */
    public final void deleteRecord(long id) {
        SQLiteDatabase b = (SQLiteDatabase) this.view;
        ArrayList rows = new EntryStore(b).loadRecords(id);
        BookRepository2 repository = new BookRepository2(b);
        String textValue = ((AppDatabase) this.clickListener).getTextValue(id);
        BookRecord record = ((BookRepository) this.secondaryView).queryBook(textValue);
        ViewHolderAdapter h = (ViewHolderAdapter) this.inputView;
        long revisionId = record.parentId;
        long recordId = record.id;
        String idText = String.valueOf(id);
        // Both names refer to the same database object, so the delete and the inserts share
        // whatever transaction the caller holds.
        SQLiteDatabase deleteTarget = (SQLiteDatabase) h.target;
        SQLiteDatabase insertTarget = (SQLiteDatabase) h.target;
        deleteTarget.delete(
                ClientStreamTracer$1.equals("", 6), ClientStreamTracer$1.equals("", 102),
                new String[]{
                        String.valueOf(revisionId),
                        String.valueOf(recordId),
                        idText
                });
        int size = rows.size();
        for (int k = 0; k < size; k++) {
            AttachmentItem row = (AttachmentItem) rows.get(k);
            String mediaId = row.path;
            long timestamp = row.time;
            // Each attachment's time is formatted once, and the resulting string is written
            // whichever branch follows.
            String time = FormatUtils.formatDateMillis(timestamp, StringDecoder.decode(2379, ""));

            // One particular path goes to a second table with a different column set and an empty
            // name. Any other path has its name resolved through BookRepository2.
            boolean equals = StringDecoder.decode(3, "").equals(mediaId);
            if (!equals) {
                String name = repository.resolveName(mediaId);
                long rowRevisionId = record.parentId;
                long rowRecordId = record.id;
                String rowIdText = String.valueOf(id);
                ContentValues values = new ContentValues();
                values.put(ClientStreamTracer$1.equals("", 6), Long.valueOf(rowRevisionId));
                values.put(ClientStreamTracer$1.equals("", -83), Long.valueOf(rowRecordId));
                StringFormatter.putDecoded(29, values, "", rowIdText);
                StringFormatter.putDecoded(3, values, "", name);
                StringFormatter.putDecoded(169, values, "", time);
                StringFormatter.putDecoded(135, values, "", "");
                insertTarget.insert(ClientStreamTracer$1.equals("", 4), null, values);
            } else {
                long rowRevisionId = record.parentId;
                long rowRecordId = record.id;
                String rowIdText = String.valueOf(id);
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode(85, ""), Long.valueOf(rowRevisionId));
                values.put(StringDecoder.decode(4, ""), Long.valueOf(rowRecordId));
                StringFormatter.putString(110, values, "", rowIdText);
                StringFormatter.putString(2079, values, "", "");
                StringFormatter.putString(-6, values, "", time);
                StringFormatter.putString(-6, values, "", "");
                insertTarget.insert(StringDecoder.decode(44, ""), null, values);
            }
        }
    }

    /**
     * Inserts the book under the latest shelf row when no row matches the key with this note.
     * Otherwise it updates the row matching the key. A non-empty note writes only the fields that
     * are not null, while an empty note sets four columns to null.
     */
    public final void updateRecord(BookRecord record) {
        String key = record.key;
        String state = record.note;
        BookRepository g = (BookRepository) this.secondaryView;
        boolean exists = g.existsBookWithFields(key, "", state);
        if (!exists) {
            // Row doesn't yet exist.
            record.parentId = ((PageDao) this.titleView).getLatest().id;
            record.pairKey = "";
            g.insertBook(record);
            return;
        }

        ContentValues contentValues = new ContentValues();
        if (!record.note.equals("")) {
            // Write each field that is set.
            if (record.name != null) {
                contentValues.put(ClientStreamTracer$1.equals("", 5), record.name);
            }
            if (record.account != null) {
                contentValues.put(ClientStreamTracer$1.equals("", 675), record.account);
            }
            if (record.extra != null) {
                contentValues.put(ClientStreamTracer$1.equals("", 87), record.extra);
            }
            if (record.relatedIds != null) {
                contentValues.put(ClientStreamTracer$1.equals("", -85), record.relatedIds);
            }
        } else {
            // Empty state clears the four fields
            contentValues.putNull(ClientStreamTracer$1.equals("", 28));
            contentValues.putNull(ClientStreamTracer$1.equals("", 6));
            contentValues.putNull(ClientStreamTracer$1.equals("", 21));
            contentValues.putNull(ClientStreamTracer$1.equals("", 1147));
        }

        // The note and one more column are written on every update, in both branches above.
        contentValues.put(ClientStreamTracer$1.equals("", -12), record.note);
        contentValues.put(ClientStreamTracer$1.equals("", 6), "");

        ((SQLiteDatabase) g.target).update(
                ClientStreamTracer$1.equals("", -38),
                contentValues,
                ClientStreamTracer$1.equals("", 693),
                new String[]{
                        record.key,
                        ""
                });
    }

}
