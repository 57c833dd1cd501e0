/*
 * A callback over one target object. The target's type and the kind byte decide what each method
 * does. onStart runs the my-book list's refresh task or asks a list-refresh holder's owner to
 * reload, and flushPages flushes a FragmentHostAdapter's page host. onResult and onLoaded react to
 * a finished load through a ByteWrapperBase, which carries a lookup key in primary, a BookItem in
 * secondary and the MyBookListActivity in tertiary. onComplete handles a Firestore query and, on a
 * match, marks the matching document with a server timestamp.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// Roles of TaskHandler that nothing in the tree reaches any more (no caller of flushPages, no TaskHandler of onStart's
// kinds, no TaskHandler made over a FragmentHostAdapter; no TaskHandler made over a ByteWrapperBase for the my-book
// list's load answer), moved here verbatim so that the hub compiles. This file stays in pending/.
public final class TaskHandlerUncreatedRoles implements LoadCallback {
    /**
     * Only onStart and onComplete switch on it; the other methods go by the target alone.
     */
    public final byte kind;
    public Object target;

    public TaskHandlerUncreatedRoles(Object object, byte kind) {
        this.kind = kind;
        this.target = object;
    }

    // Kind 14 (the my-book list's refresh) and the default kind over a list-refresh holder: no TaskHandler is made
    // over either.
    public final void onStart() {
        switch (this.kind) {
            // Kind 14 starts the activity's refresh task with no parameters. Any other kind treats
            // the target as a ListRefreshHolder and reloads its owner's list.
            case 14:
                ((MyBookListActivity) this.target).refreshTask.execute(new Void[0]);
                return;
            default:
                ((ListRefreshHolder) this.target).owner.reloadList();
                return;
        }
    }

    public final void flushPages() {
        ((FragmentHostAdapter) this.target).pageHost.flush();
    }

    @Override
    public final void onResult(HashMap hashMap) {
        // Reports the BookItem held in secondary as updated; the result map is not read.
        ByteWrapperBase holder = (ByteWrapperBase) this.target;
        MyBookListActivity activity = (MyBookListActivity) holder.tertiary;
        BookItem book = (BookItem) holder.secondary;
        activity.onBookUpdated(book.getId());
    }

    @Override
    public final void onLoaded(HashMap hashMap) {
        ByteWrapperBase holder = (ByteWrapperBase) this.target;
        MyBookListActivity activity = (MyBookListActivity) holder.tertiary;
        // Looks the book up by the key in primary and reloads the list before branching, so the
        // list is reloaded on every path.
        BookItem bookItem = activity.bookLoader.findBook((String) holder.primary);
        activity.reloadList();
        // With no matching book, only the held book's update is reported.
        if (bookItem == null) {
            activity.onBookUpdated(((BookItem) holder.secondary).getId());
            return;
        }
        // Nothing more needs fetching when downloads are enabled and the book's local path is
        // already cached, so only the update is reported.
        if (PrefKeys.isDownloadEnabled(activity.appContext) && PageCacheUtils.isCached(bookItem.getLocalPath())) {
            activity.onBookUpdated(((BookItem) holder.secondary).getId());
            return;
        }
        String bookId = bookItem.getBookId();
        bookItem.getStoreId();
        DefaultValues defaults = DefaultValues.DEFAULT;
        BookItem book = (BookItem) holder.secondary;
        ReadingDirection direction = FeatureFlags.directionFor(bookItem, activity.appContext);
        boolean restricted = bookItem.isRestricted();
        // Otherwise a BookInfo2 is built from the found item's book id, reading direction and
        // restriction flag together with the held BookItem. It goes to TaskManager.processItem
        // before the update is reported.
        BookInfo2 bookInfo2 = new BookInfo2(bookId, defaults, false, false, book, direction, restricted);
        TaskManager.processItem(activity.appContext, bookInfo2);
        activity.onBookUpdated(((BookItem) holder.secondary).getId());
    }

    // The default kind of onComplete(Task): the registration query made over a CompletionHandler (no TaskHandler is made
    // over one).
    public final void onComplete(Task task) {
        switch (this.kind) {
            default: {
                // A failed query dismisses the dialog and stops.
                if (!task.isSuccessful()) {
                    SubscriptionHelper.dismissFragmentDialog();
                    return;
                }
                Iterator<QueryDocumentSnapshot> iterator = ((QuerySnapshot) task.getResult()).iterator();
                String documentId = null;
                // Keeps the id of the last document returned; with several matches, earlier ids
                // are overwritten.
                while (iterator.hasNext()) {
                    QueryDocumentSnapshot snapshot = iterator.next();
                    snapshot.getId();
                    int seed = StringDecoder.nextSeed();
                    String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 77) : "";
                    StringDecoder.decode(41, key);
                    Objects.toString(snapshot.getData());
                    documentId = snapshot.getId();
                }
                // Without a usable document id, the flow ends with the dialog dismissed.
                if (TextUtil.isBlank(documentId)) {
                    SubscriptionHelper.dismissFragmentDialog();
                    return;
                }
                // The update map gets one entry from MapFiller and one server timestamp. It is
                // then applied to the chosen document through the SubscriptionHelper held in the
                // CompletionHandler target.
                HashMap map = new HashMap<>();
                int seed = StringDecoder.nextSeed();
                String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 95) : "";
                int seed1 = MapFiller.putEntry(-53, key, map, "");
                String timestampKey = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 123) : "";
                map.put(StringDecoder.decode(885, timestampKey), FieldValue.serverTimestamp());
                ((SubscriptionHelper) ((CompletionHandler) this.target).payload).updateDocument(documentId, map);
                return;
            }
        }
    }
}
