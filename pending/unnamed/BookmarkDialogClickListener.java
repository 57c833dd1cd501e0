/*
 * Handles a confirmation dialog on the bookmark screen, and the action byte fixed at construction
 * decides the work, not the clicked button. Action 0 starts a background book task for the current
 * content. Action 1 deletes every bookmark row currently shown by the adapter. Any other value
 * removes all bookmarks stored for the content. Both delete paths then reload the list from the
 * repository and redraw it.
 */
package unnamed;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;

public final class BookmarkDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or anything else.
     */
    public final byte action;
    public final BookMarkActivity activity;


    public BookmarkDialogClickListener(BookMarkActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte action = this.action;
        int i = 0;
        BookMarkActivity activity = this.activity;
        // The which argument is ignored, so every button of the dialog runs the same branch.
        switch (action) {
            case 0: {
                // The shelf handler is created with code 16 and receives the task's outcome; the
                // task runs asynchronously with no arguments.
                new BookActionTask(activity, activity.contentId, false, new ShelfActionHandler(activity, (byte) 16)).execute(new Void[0]);
                break;
            }
            case 1: {
                // Collects the statusCode of each adapter item as the id of a bookmark row to
                // delete; an empty adapter yields an empty id array.
                ArrayList list = activity.adapter.items;
                List bookMarkIds = new ArrayList();
                int size = list.size();
                int i1 = 0;
                while(true) {
                    if(i1 >= size) {
                        break;
                    }

                    bookMarkIds.add(((CacheRecord)list.get(i1++)).statusCode);
                }

                CacheStore repository = activity.bookmarkRepository;
                // Throws NullPointerException here if the activity has no repository, before
                // anything is deleted.
                repository.getClass();
                int nBookMarkIds = bookMarkIds.size();
                String[] ids = new String[nBookMarkIds];
                while(true) {
                    if(i >= nBookMarkIds) {
                        break;
                    }

                    // The ids are boxed Integers and are turned into strings so they can be passed
                    // as SQLite bind arguments.
                    ids[i] = ((Integer)bookMarkIds.get(i)).toString();
                    i++;
                }

                SQLiteDatabase database = repository.database;
                int tableSeed = StringDecoder.randomPositiveInt();
                String table = StringDecoder.decodeXor(3, (tableSeed * 3 % tableSeed != 0 ? ClientStreamTracer$1.equals("", 71) : "pplelq"));
                int clauseSeed = StringDecoder.randomPositiveInt();
                String clause = (clauseSeed * 3 % clauseSeed == 0 ? "\n?3" : StringDecoder.decodeXor(29, ""));
                // The where clause is built from the decoded clause and the id count, and the ids
                // array supplies its arguments in the same order as the adapter items.
                database.delete(table, DatabaseUpgradeHelper.repeatString(nBookMarkIds, StringDecoder.decodeXor(85, clause)), ids);
                activity.adapter.clear();
                // Rows are read back fresh instead of edited in memory, so the list matches the
                // database after the delete.
                ArrayList bookmarks = activity.bookmarkRepository.findOrCreate(activity.contentId, activity.getString(2131886230));
                activity.adapter.setItems(bookmarks);
                activity.adapter.notifyDataSetChanged();
                activity.listView.invalidateViews();
                break;
            }
            default: {
                // Removes everything stored under the content id, then follows the same reload,
                // notify and redraw steps as action 1.
                activity.bookmarkRepository.removeKey(activity.contentId);
                activity.adapter.clear();
                ArrayList bookmarks = activity.bookmarkRepository.findOrCreate(activity.contentId, activity.getString(2131886230));
                activity.adapter.setItems(bookmarks);
                activity.adapter.notifyDataSetChanged();
                activity.listView.invalidateViews();
                break;
            }
        }
    }
}
