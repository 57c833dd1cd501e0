package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

// The two options of the shelf list's question about the shelves picked in its edit mode (ChoiceDialog variant 1,
// made by ClickDispatcher2 kind 6 when some but not all shelves are picked; its tag is the list's content-sync
// listener, AppActionHandler kind 20). Kind 0: the picked shelves go, as the list lets one shelf go when its edit
// screen reports it deleted (BookshelfListActivity.onActivityResult, request 10): each leaves the list and its id
// is kept for flushPendingChanges, which moves its books and deletes it; the first shelf is saved as the current
// one, the list is drawn again and the shelves are synced with the tag hearing the end (as onStart syncs). Kind 1
// closes the question.
public final class ViewClickListener implements View.OnClickListener {
    public final ChoiceDialog dialog;
    public final byte kind;

    public ViewClickListener(ChoiceDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ChoiceDialog dialog = this.dialog;
        dialog.dismiss();
        if (this.kind != 0) {
            return;
        }
        AppActionHandler listener = (AppActionHandler) dialog.tag;
        BookshelfListActivity activity = (BookshelfListActivity) listener.target;
        for (Object row : new ArrayList(activity.selectedItems)) {
            String id = (String) ((Map) row).get(ClientStreamTracer$1.equals("", 5));
            int index = activity.indexOfShelf(id);
            if (index >= 0) {
                activity.allBooks.remove(index);
            }
            if (!id.startsWith(StringDecoder.decode(6, ""))) {
                activity.bookIds.add(id);
            }
        }
        activity.selectedItems.clear();
        activity.flushPendingChanges();
        activity.saveCurrentShelf();
        activity.notifyListChanged();
        activity.updateFooterVisibility();
        if (!PrefKeys.hasSession(activity.getApplicationContext())) {
            new ContentSyncTask(activity, null, null, DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase(),
                    listener).execute(new Void[0]);
            return;
        }
        ConfigEntry session = BookActionHandler.readEntry(activity);
        new ContentSyncTask(activity, (String) session.value, (String) session.token,
                DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase(), listener).execute(new Void[0]);
    }
}
