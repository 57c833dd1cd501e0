/*
 * Handles the lifecycle callbacks of a bookshelf-set transfer for BookshelfSetTransportActivity.
 * onPause wires an AsyncBookTask to the activity's stores and database, then checks each JSON item
 * against existing records. It either runs the task at once or shows a non-cancelable dialog whose
 * two buttons receive the task. restoreMode chooses between two branches: the normal one stops at
 * the first unmatched item, while the restore one first maps ids through a bundled asset tree and
 * collects every missing id. Any exception during the check calls closeTransport on the task's
 * callback. onResume and onReset dismiss the dialog and clear the application's optedIn flag.
 */
package unnamed;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONObject;

public final class ShelfTransferTask extends CommonUtils {

    public final BookshelfSetTransportActivity activity;
    /**
     * Chooses which onPause branch runs and is mirrored in the boolean passed to
     * BookListCallback3.
     */
    public final boolean restoreMode;
    public final ImportParams shelfRepository;
    /**
     * A raw list whose elements are cast to JSONObject when read.
     */
    public final ArrayList bookItems;

    public ShelfTransferTask(
            BookshelfSetTransportActivity activity,
            boolean restoreMode,
            ImportParams shelfRepository,
            ArrayList bookItems) {
        this.activity = activity;
        this.restoreMode = restoreMode;
        this.shelfRepository = shelfRepository;
        this.bookItems = bookItems;
    }

    @Override
    public final void onResume() {
        // The application context must be an ApplicationStatus, or the cast throws
        // ClassCastException.
        BookshelfSetTransportActivity.dismissDialog3();
        ((ApplicationStatus) activity.getApplicationContext()).optedIn = false;
    }

    @Override
    public final void onPause() {
        boolean restoreMode = this.restoreMode;
        ArrayList bookItems = this.bookItems;
        ImportParams shelfRepository = this.shelfRepository;
        BookshelfSetTransportActivity activity = this.activity;
        // Normal branch: it returns at its end, so the restore code below never runs for the same
        // call.
        if (!restoreMode) {
            AppDatabase bookshelfDao = activity.bookshelfDao;
            BookRepository2 setTransportHelper = activity.setTransportHelper;
            PageStore setUpdater = activity.setUpdater;
            SQLiteDatabase database = activity.database;
            // This callback becomes task.completion and is also the object the catch block closes.
            BookListCallback3 callback = new BookListCallback3(activity, false, (byte) 4);
            // The byte argument is 0 here and 1 in the restore branch; the two tasks are otherwise
            // wired much the same.
            AsyncBookTask task = new AsyncBookTask((byte) 0);
            task.context = activity;
            task.bookId = shelfRepository;
            task.items = bookItems;
            task.listener = bookshelfDao;
            task.database = setTransportHelper;
            task.bookSource = setUpdater;
            task.sqliteDb = database;
            // keyStore, store and cache are fresh wrappers over the same SQLiteDatabase.
            task.keyStore = new EntryStore(database);
            task.store = new PageDao(database);
            task.cache = new PageDao(database);
            // callbackHub is not attached to the task in this branch; it only supplies the book
            // details queried below.
            CallbackHub callbackHub = new CallbackHub(database, (byte) 20);
            task.completion = callback;
            try {
                // With no items, the method returns before any query, without running the task or
                // calling closeTransport.
                if (bookItems.size() == 0) {
                    return;
                }
                // Both existing-record lists are read once, before the loop, and are reused for
                // every item.
                BookEntry4[] bookmarkKeys = setUpdater.listAll();
                BookEntry2[] bookEntries = callbackHub.queryBookDetails();
                int count = bookItems.size();
                for (int i = 0; i < count; i++) {
                    JSONObject item = (JSONObject) bookItems.get(i);
                    // the JSON keys and values are decoded again for every item
                    int seed = ClientStreamTracer$1.equals();
                    String excludedSeed = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 63);
                    String excludedValue = ClientStreamTracer$1.equals(excludedSeed, -71);
                    seed = ClientStreamTracer$1.equals();
                    String fieldSeed = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 76);
                    // Items whose field equals the excluded value are skipped.
                    // JSONObject.getString throws JSONException when the key is absent, which ends
                    // the whole check in the catch block.
                    if (excludedValue.equals(item.getString(ClientStreamTracer$1.equals(fieldSeed, 175)))) {
                        continue;
                    }
                    seed = ClientStreamTracer$1.equals();
                    String nullSeed = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 67);
                    // isNull is true both for a missing key and for a JSON null, so such items are
                    // skipped instead of throwing.
                    if (item.isNull(ClientStreamTracer$1.equals(nullSeed, 2585))) {
                        continue;
                    }
                    seed = ClientStreamTracer$1.equals();
                    String typeSeed = seed * 5 % seed == 0 ? "" : StringDecoder.decode(12, "");
                    String type = item.getString(ClientStreamTracer$1.equals(typeSeed, 4));
                    // The type is stored as text, so it is compared with the decimal string of the
                    // enum's code.
                    if (type.equals(String.valueOf(BookType.BOOKMARK.code))) {
                        seed = ClientStreamTracer$1.equals();
                        String idSeed = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 113);
                        String id = item.getString(ClientStreamTracer$1.equals(idSeed, 47));
                        // The map is rebuilt for every bookmark-type item. With duplicate keys,
                        // the last BookEntry4 listed wins.
                        HashMap keyMap = new HashMap<>();
                        for (BookEntry4 bookmarkKey : bookmarkKeys) {
                            keyMap.put(bookmarkKey.key, bookmarkKey);
                        }
                        // An id already present counts as matched, and the loop moves to the next
                        // item.
                        if (keyMap.containsKey(id)) {
                            continue;
                        }
                    } else {
                        // Items whose type is neither BOOKMARK nor ENTRY are skipped without a
                        // prompt.
                        if (!type.equals(String.valueOf(BookType.ENTRY.code))) {
                            continue;
                        }
                        seed = ClientStreamTracer$1.equals();
                        String idSeed = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 54);
                        String id = item.getString(ClientStreamTracer$1.equals(idSeed, 3));
                        HashMap entryMap = new HashMap<>();
                        for (BookEntry2 bookEntry : bookEntries) {
                            entryMap.put(bookEntry.id, bookEntry);
                        }
                        if (entryMap.containsKey(id)) {
                            continue;
                        }
                    }

                    // Reached for the first item with no matching record. The dialog is shown and
                    // the method returns, so the remaining items are not checked and the task is
                    // not run here.
                    String message = activity.getString(2131887143);
                    SyncStore dialogBuilder = new SyncStore(activity, (byte) 4);
                    dialogBuilder.setTitleVisible(true);
                    ((TextView) dialogBuilder.titleView).setText(2131887142);
                    ((TextView) dialogBuilder.secondaryView).setText(message);
                    dialogBuilder.setPrimaryVisible(true);
                    // Both buttons get the same task; the byte argument (0 or 1) is what tells the
                    // two handlers apart.
                    dialogBuilder.setPrimaryAction(2131886491, new ClickHandler3(task, (byte) 0));
                    dialogBuilder.setSecondaryAction(2131887144, new ClickHandler3(task, (byte) 1));
                    Dialog dialog = dialogBuilder.createDialog();
                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }

                // Reached only when every item was skipped or matched an existing record.
                task.execute(new Void[0]);
            } catch (Exception e) {
                ((BookListCallback3) task.completion).closeTransport();
            }
            return;
        }

        // Restore branch: unlike the normal branch, it gathers all missing ids before deciding.
        AppDatabase bookshelfDao = activity.bookshelfDao;
        BookRepository2 setTransportHelper = activity.setTransportHelper;
        PageStore setUpdater = activity.setUpdater;
        SQLiteDatabase database = activity.database;
        BookListCallback3 callback = new BookListCallback3(activity, true, (byte) 4);
        AsyncBookTask task = new AsyncBookTask((byte) 1);
        task.context = activity;
        task.bookId = shelfRepository;
        task.items = bookItems;
        task.listener = bookshelfDao;
        task.database = setTransportHelper;
        task.bookSource = setUpdater;
        // Here keyStore is the CallbackHub rather than an EntryStore, so the casts below depend on
        // this assignment.
        task.keyStore = new CallbackHub(database, (byte) 20);
        task.sqliteDb = database;
        task.cache = new PageDao(database);
        task.completion = callback;
        // store becomes the list of ids with no existing record; the dialog decision reads its
        // size.
        task.store = new ArrayList<>();
        try {
            // An empty list returns without running the task or calling closeTransport.
            if (bookItems.size() == 0) {
                return;
            }
            InputStream stream = activity.getAssets().open(PageCache.ATTR_NAME_KEY);
            ResourceNode root = (ResourceNode) new AssetInputStream(stream).root;
            int seed = StringDecoder.seed();
            String listSeed = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 116);
            // Each child node found under this name supplies one pair of ids.
            ArrayList nodes = root.findChildren(StringDecoder.decode(-31, listSeed));

            // id pairs read from the bundled asset
            HashMap idMap = new HashMap<>();
            int nodeCount = nodes.size();
            // Each node's first matching child gives the from value and another gives the to
            // value. get(0) throws if a child is missing, which sends control to the catch block.
            // A repeated from id keeps the last to id.
            for (int i = 0; i < nodeCount; i++) {
                ResourceNode node = (ResourceNode) nodes.get(i);
                seed = StringDecoder.seed();
                String fromSeed = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 79);
                String from = ((ResourceNode) node.findChildren(StringDecoder.decode(1265, fromSeed)).get(0)).value;
                seed = StringDecoder.seed();
                String toSeed = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(64, "");
                idMap.put(from, ((ResourceNode) node.findChildren(StringDecoder.decode(779, toSeed)).get(0)).value);
            }

            // The casts match the types assigned to bookSource and keyStore above.
            BookEntry4[] bookmarkKeys = ((PageStore) task.bookSource).listAll();
            HashMap keyMap = new HashMap<>();
            for (BookEntry4 bookmarkKey : bookmarkKeys) {
                keyMap.put(bookmarkKey.key, bookmarkKey);
            }

            BookEntry2[] bookEntries = ((CallbackHub) task.keyStore).queryBookDetails();
            HashMap entryMap = new HashMap<>();
            for (BookEntry2 bookEntry : bookEntries) {
                entryMap.put(bookEntry.id, bookEntry);
            }

            // Every item is checked and each missing id is appended to task.store; the loop never
            // returns early.
            int count = bookItems.size();
            for (int i = 0; i < count; i++) {
                JSONObject item = (JSONObject) bookItems.get(i);
                seed = StringDecoder.seed();
                String excludedSeed = seed * 5 % seed == 0 ? "" : StringDecoder.decode(122, "");
                String excludedValue = StringDecoder.decode(5, excludedSeed);
                seed = StringDecoder.seed();
                String fieldSeed = seed * 3 % seed == 0 ? "" : StringDecoder.decode(85, "");
                if (excludedValue.equals(item.getString(StringDecoder.decode(37, fieldSeed)))) {
                    continue;
                }
                seed = StringDecoder.seed();
                String idSeed = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 25);
                String id = item.getString(StringDecoder.decode(32, idSeed));
                boolean exists;
                // A mapped id is checked through its target. For example, if "a" maps to "b", item
                // "a" exists only when entryMap has "b". An unmapped id "c" is looked up directly
                // among the bookmark keys.
                if (idMap.containsKey(id)) {
                    exists = entryMap.containsKey((String) idMap.get(id));
                } else {
                    exists = keyMap.containsKey(id);
                }
                if (!exists) {
                    ((ArrayList) task.store).add(id);
                }
            }

            // When nothing is missing, the task runs right away with no prompt.
            if (((ArrayList) task.store).size() <= 0) {
                task.execute(new Void[0]);
                return;
            }

            String message = activity.getString(2131887143);
            SyncStore dialogBuilder = new SyncStore(activity, (byte) 4);
            dialogBuilder.setTitleVisible(true);
            ((TextView) dialogBuilder.titleView).setText(2131887142);
            ((TextView) dialogBuilder.secondaryView).setText(message);
            dialogBuilder.setPrimaryVisible(true);
            // The restore task goes to RestoreClickHandler; the byte argument distinguishes the
            // two buttons.
            dialogBuilder.setPrimaryAction(2131886491, new RestoreClickHandler(task, (byte) 0));
            dialogBuilder.setSecondaryAction(2131887144, new RestoreClickHandler(task, (byte) 1));
            Dialog dialog = dialogBuilder.createDialog();
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            ((BookListCallback3) task.completion).closeTransport();
        }
    }

    @Override
    public final void onReset() {
        // Same first two steps as onResume.
        BookshelfSetTransportActivity.dismissDialog3();
        BookshelfSetTransportActivity activity = this.activity;
        ((ApplicationStatus) activity.getApplicationContext()).optedIn = false;
        // When skipResumeRefresh is set, PrefKeys stores false for the static currentInstance. A
        // short toast is shown (duration 0 is Toast.LENGTH_SHORT), and currentInstance, not
        // this.activity, is finished.
        if (activity.skipResumeRefresh) {
            PrefKeys.setBoolean(BookshelfSetTransportActivity.currentInstance, false);
            Toast.makeText(activity, 2131886168, 0).show();
            BookshelfSetTransportActivity.currentInstance.finish();
        }
    }
}
