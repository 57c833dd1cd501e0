/*
 * Handles a dialog button press on the bookshelf screen, with the reaction chosen by the action
 * code fixed at construction. Code 0 opens the login screen. Codes 1, 2 and 4 only clear the
 * activity's busy flag. Code 3 clears it and starts a background BookActionTask for the keys of
 * the checked entries. Any other code clears it, deletes checked books that have a cache and a
 * path, refreshes the shelf and clears the selection.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final BaseBookshelfActivity bsa;

    public DialogButtonListener(BaseBookshelfActivity bsa, byte action) {
        this.action = action;
        this.bsa = bsa;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                AppDataResetter.openLoginScreen(bsa);
                return;
            case 1:
                bsa.busy = false;
                return;
            case 2:
                bsa.busy = false;
                return;
            case 3: {
                bsa.busy = false;
                // Keys are read from a shallow clone of the checked map, so the list comes from a
                // snapshot.
                LinkedHashMap tasks = (LinkedHashMap) bsa.checkedItems.clone();
                ArrayList ids = new ArrayList();
                for (Object val : tasks.values()) {
                    BookEntry4 entry = (BookEntry4) val;
                    ids.add(entry.key);
                }
                // With no checked items, no task is started.
                if (ids.size() > 0) {
                    String[] result = (String[]) ids.toArray(new String[0]);
                    if (result.length > 0) {
                        new BookActionTask(bsa.getApplicationContext(), result, new BookRepository(this, (byte) 18)).executeOnThreadPool(new Void[0]);
                    }
                }
                return;
            }
            case 4:
                bsa.busy = false;
                return;
            default: {
                bsa.busy = false;
                LinkedHashMap targets = new LinkedHashMap();
                for (Object val : bsa.checkedItems.values()) {
                    BookEntry4 book = (BookEntry4) val;
                    // An entry is collected only when Analytics.hasCache reports a cache and its
                    // path is non-null. Keying targets by book key means entries sharing a key are
                    // deleted once.
                    boolean ok = Analytics.hasCache(bsa.getApplicationContext(), book.key, book.fileName);
                    if (!ok) continue;
                    String path = book.path;
                    if (path != null) {
                        targets.put(book.key, book);
                    }
                }
                // All deletions finish before the shelf refresh and the selection clearing.
                for (Object val : targets.values()) {
                    BookEntry4 book = (BookEntry4) val;
                    Analytics.delete(bsa, book.key);
                }
                bsa.postRefresh(false);
                bsa.clearCheckedItems();
                return;
            }
        }
    }
}
