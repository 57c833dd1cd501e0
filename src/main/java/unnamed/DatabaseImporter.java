/*
 * Replaces the local library with the contents of a downloaded XML document, stored in SQLite.
 * parseResponse hands a 200 body to parseStream, which wraps the stream and runs importXml,
 * turning any exception into PARSE_ERROR. importXml clears entries and groups inside one
 * transaction. It then walks the group nodes, creating group rows through chunkStore and placing
 * each group's entries through importRecords and insertEntries. Entries from two top-level
 * sections are appended ungrouped, with group id -1. insertEntries opens transactions nested
 * inside importXml's, so everything commits or rolls back together.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import okhttp3.Response;

public final class DatabaseImporter extends DeviceInfoAction {
    public final Context context;
    public final SQLiteDatabase database;
    /**
     * Holds entries; canAdd, nextOrder and shelfDao decide which entries are written and where.
     */
    public final BookRepository2 entryStore;
    /**
     * Holds group rows; insertRow returns the id that entries are later filed under.
     */
    public final AppDatabase chunkStore;
    /**
     * Answers per-tag questions: whether a tag exists and whether its flag is set.
     */
    public final PageStore tagStore;

    /**
     * The three stores are given the same database handle, so their writes run inside the
     * transactions opened here.
     */
    public DatabaseImporter(Context context, SQLiteDatabase database) {
        this.context = context;
        this.database = database;
        this.entryStore = new BookRepository2(context, database);
        this.chunkStore = new AppDatabase(database);
        this.tagStore = new PageStore(database);
    }

    @Override
    public final int getTimeout() {
        return 70000;
    }

    @Override
    public final ResultCode parseResponse(Response httpResponse, Object ... args) throws IOException, JSONException, SyncException {
        // Only 200 is parsed; 404 maps to NOT_FOUND and every other code, including other 2xx
        // codes, maps to FAILURE.
        int statusCode = httpResponse.code();
        if (statusCode == 200) {
            return this.parseStream(httpResponse.body().byteStream(), args);
        }
        if (statusCode == 404) {
            return ResultCode.NOT_FOUND;
        }
        return ResultCode.FAILURE;
    }

    @Override
    public final ResultCode parseStream(InputStream inputStream, Object ... args) throws IOException, JSONException, SyncException {
        ResultCode resultCode = ResultCode.SUCCESS;
        // Any failure during import, such as a non-numeric attribute reaching parseInt, becomes
        // PARSE_ERROR. importXml rolls back first, so the previous contents survive.
        try {
            this.importXml(new MultiBridge(inputStream));
        }
        catch (Exception exception) {
            return ResultCode.PARSE_ERROR;
        }
        return resultCode;
    }

    /**
     * Inserts nodes in list order at consecutive positions from startPosition. Positions advance
     * only for accepted nodes: with startPosition 3 and nodes A (rejected), B and C, B lands at 3
     * and C at 4.
     */
    public final void insertEntries(long groupId, ArrayList nodes, int startPosition) {
        SQLiteDatabase db = this.database;
        db.beginTransaction();
        int count = nodes.size();
        int inserted = 0;
        for (int i = 0; i < count; ++i) {
            ResourceNode resourceNode = (ResourceNode) nodes.get(i);
            int seed = ClientStreamTracer$1.equals();
            String key = resourceNode.getAttribute(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 35) : "", 6));
            // Entries that canAdd rejects are skipped without using up a position.
            if (!this.entryStore.canAdd(key)) continue;
            int position = inserted + startPosition;
            DownloadableBook downloadableBook = new DownloadableBook(key);
            downloadableBook.groupId = groupId;
            this.entryStore.shelfDao.add(downloadableBook, groupId, position);
            ++inserted;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public final void importRecords(long groupId, ArrayList nodes, String tag) {
        // The tag's flag, passed to Analytics, decides the capacity the group is given.
        boolean group = this.tagStore.isFlagSet(tag);
        Context context = this.context;
        Analytics analytics = new Analytics(context, tag, group);
        int size = nodes.size();
        int maxCount = analytics.size;
        // Fits when the node count does not exceed the capacity, e.g. 4 nodes against a capacity
        // of 5.
        if (size - maxCount <= 0) {
            this.insertEntries(groupId, nodes, 0);
            return;
        }
        // everything past the group's capacity is stored without a group
        ArrayList entries = new ArrayList();
        // Removing at index maxCount shifts later nodes down, so the overflow keeps its order and
        // the caller's list is left with exactly maxCount nodes. With 7 nodes and capacity 5,
        // nodes 5 and 6 move out.
        while (maxCount < nodes.size()) {
            entries.add((ResourceNode) nodes.remove(maxCount));
        }
        // Overflow goes to the end of the ungrouped order; the nodes that remain fill the group
        // from position 0.
        this.insertEntries(-1L, entries, this.entryStore.nextOrder());
        this.insertEntries(groupId, nodes, 0);
    }

    public final void importXml(MultiBridge document) throws UnsupportedEncodingException {
        AppDatabase chunkStore = this.chunkStore;
        Context context = this.context;
        BookRepository2 entryStore = this.entryStore;
        SQLiteDatabase db = this.database;
        try {
            db.beginTransaction();
            entryStore.clearEntries();
            chunkStore.clearAll();
            // The group limit comes from a string resource; a non-integer value throws, and the
            // import fails as a parse error.
            int maxGroups = Integer.valueOf(context.getResources().getString(2131886486));
            int seed = StringDecoder.seed();
            ResourceNode groupsNode = ((ResourceNode) document.target).findChild(StringDecoder.decode(3, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 44) : ""));
            if (groupsNode != null) {
                seed = StringDecoder.seed();
                ArrayList groups = groupsNode.findChildren(StringDecoder.decode(903, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 110) : ""));
                int size = groups.size();
                int groupCount = 0;
                for (int i = 0; i < size; ++i) {
                    ResourceNode groupNode = (ResourceNode) groups.get(i);
                    // Once groupCount reaches maxGroups, every later group's entries go ungrouped.
                    if (maxGroups > groupCount) {
                        seed = StringDecoder.seed();
                        // The root's attribute is re-read for each group. A null value takes the
                        // plain-name branch, while a non-numeric value throws from parseInt.
                        String version = ((ResourceNode) document.target).getAttribute(StringDecoder.decode(33, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 123) : ""));
                        String name;
                        if (version != null && 1 < Integer.parseInt(version)) {
                            seed = StringDecoder.seed();
                            String encodedName = groupNode.getAttribute(StringDecoder.decode(79, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 23) : ""));
                            seed = StringDecoder.seed();
                            name = URLDecoder.decode(encodedName, StringDecoder.decode(4, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 26) : ""));
                        } else {
                            seed = StringDecoder.seed();
                            name = groupNode.getAttribute(StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decode(108, "") : ""));
                        }
                        seed = StringDecoder.seed();
                        String tag = groupNode.getAttribute(StringDecoder.decode(70, (seed << 1) % seed != 0 ? StringDecoder.decode(75, "") : ""));
                        if (this.tagStore.exists(tag)) {
                            seed = StringDecoder.seed();
                            // The new row's id becomes the group id for this group's entries.
                            long groupId = chunkStore.insertRow(Integer.parseInt(groupNode.getAttribute(StringDecoder.decode(507, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 118) : ""))), name, tag);
                            seed = StringDecoder.seed();
                            this.importRecords(groupId, groupNode.findChildren(StringDecoder.decode(4, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 65) : "")), tag);
                            ++groupCount;
                        } else {
                            // groups with an unknown tag are stored ungrouped and do not count toward the limit
                            int position = entryStore.nextOrder();
                            seed = StringDecoder.seed();
                            this.insertEntries(-1L, groupNode.findChildren(StringDecoder.decode(273, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 5) : "")), position);
                        }
                    } else {
                        // Groups past the limit still increment groupCount, so the count can
                        // exceed maxGroups.
                        int position = entryStore.nextOrder();
                        seed = StringDecoder.seed();
                        this.insertEntries(-1L, groupNode.findChildren(StringDecoder.decode(61, seed * 5 % seed != 0 ? StringDecoder.decode(115, "") : "")), position);
                        ++groupCount;
                    }
                }
                // The default shelf is set up only when a group section was present but no group
                // was counted.
                if (groupCount <= 0) {
                    new DefaultShelfStore(context, db).initialize();
                }
            }
            // Both sections are merged so their entries get one run of consecutive positions
            // starting at nextOrder.
            ArrayList ungrouped = new ArrayList();
            seed = StringDecoder.seed();
            ResourceNode firstSection = ((ResourceNode) document.target).findChild(StringDecoder.decode(10, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 79) : ""));
            if (firstSection != null) {
                seed = StringDecoder.seed();
                ungrouped.addAll(firstSection.findChildren(StringDecoder.decode(1075, seed * 5 % seed != 0 ? StringDecoder.decode(48, "") : "")));
            }
            seed = StringDecoder.seed();
            ResourceNode secondSection = ((ResourceNode) document.target).findChild(StringDecoder.decode(111, seed * 5 % seed != 0 ? StringDecoder.decode(9, "") : ""));
            if (secondSection != null) {
                seed = StringDecoder.seed();
                ungrouped.addAll(secondSection.findChildren(StringDecoder.decode(837, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 25) : "")));
            }
            if (!ungrouped.isEmpty()) {
                this.insertEntries(-1L, ungrouped, entryStore.nextOrder());
            }
            // Called once, after every insert of this import has run.
            entryStore.updateGroup(-2L);
            // These statements run only while the preference flag is set, and the flag is then
            // cleared so later imports skip them.
            if (PrefKeys.needsCleanup(context)) {
                seed = StringDecoder.seed();
                db.execSQL(StringDecoder.decode(1007, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 111) : ""));
                seed = StringDecoder.seed();
                db.execSQL(StringDecoder.decode(13, (seed << 2) % seed != 0 ? StringDecoder.decode(1, "") : ""));
                seed = ClientStreamTracer$1.equals();
                db.execSQL(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 2) : "", 561));
                seed = ClientStreamTracer$1.equals();
                db.execSQL(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(28, "") : "", -62));
                seed = StringDecoder.seed();
                db.execSQL(StringDecoder.decode(-2, seed * 5 % seed != 0 ? StringDecoder.decode(123, "") : ""));
                seed = StringDecoder.seed();
                db.execSQL(StringDecoder.decode(4, (seed << 2) % seed != 0 ? StringDecoder.decode(109, "") : ""));
                PrefKeys.setNeedsCleanup(context, false);
            }
            // Marks the outer transaction successful only after every step has completed.
            db.setTransactionSuccessful();
        }
        finally {
            // Ending the transaction in finally rolls back on any exception, including the clears
            // at the start, so a failed import leaves the old data in place.
            db.endTransaction();
        }
    }

}
