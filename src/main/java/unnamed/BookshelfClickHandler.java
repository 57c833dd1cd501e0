package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * Click handler that writes the clicked entry's books to the store behind an adapter.
 *
 * Behavior depends on the {@code kind} selected at construction:
 * <ul>
 *   <li>kind 0: works on a {@link BookListAdapter2} and its {@link BaseStore}.</li>
 *   <li>any other kind: works on a {@link BookListAdapter3}; writes through the bookshelf activity,
 *       either with a background task or with SQLite statements inside a transaction.</li>
 * </ul>
 *
 * In both variants a message dialog is shown instead when the resource-configured limit would be exceeded.
 */
public final class BookshelfClickHandler implements View.OnClickListener {
    /** Selects the variant: 0 for {@link BookListAdapter2}, otherwise {@link BookListAdapter3}. */
    public final byte kind;

    public final RecyclerAdapter context;

    /** Added to the adapter's current list size when checking against the limit. */
    public final int position;

    /** The book id string, parsed as a long when writing. */
    public final String itemName;

    /** Index of the map in the adapter's items that is passed to the write calls. */
    public final int index;

    /** Passed through to the write calls. */
    public final ArrayList itemNames;

    public BookshelfClickHandler(RecyclerAdapter context, int position, String itemName, int index, ArrayList itemNames, byte kind) {
        this.kind = kind;
        this.context = context;
        this.position = position;
        this.itemName = itemName;
        this.index = index;
        this.itemNames = itemNames;
    }

    /**
     * Does nothing while the adapter's repository is not set. Shows a message dialog when
     * {@code position} plus the adapter's list size exceeds the configured limit; otherwise
     * writes the entry, choosing the write path by the adapter's switch state, and sets that switch.
     */
    @Override
    public final void onClick(View view) {
        int position = this.position;
        RecyclerAdapter context = this.context;

        byte kind = this.kind;

        switch (kind) {
            case 0 -> {
                BookListAdapter2 adapter = (BookListAdapter2) context;
                Context resources = adapter.context;
                // Early return when repository not ready.
                TaggedHandler taggedHandler = adapter.taggedHandler;
                if (taggedHandler == null) {return;}

                AlertDialog.Builder builder = new AlertDialog.Builder(resources);
                // Read the limit as an integer from the resources.
                int limit = Integer.parseInt(resources.getResources().getString(2131886281));

                // Compute the comparison value using the adapter's cached list size.
                int index = this.index;
                int compare = position + adapter.bookImageUrls.size();
                if (limit < compare) {
                    // Build a message dialog with the provided resource string.
                    builder.setMessage(resources.getResources().getString(2131886109, compare));
                    builder.setPositiveButton(2131887352, null);
                    // Dialog needs not be cancelable.
                    builder.setCancelable(false);

                    AlertDialog dialog = builder.show();
                    View message = dialog.findViewById(android.R.id.message);
                    TextView textMessage = (TextView) message;
                    // Center-align the message text.
                    textMessage.setGravity(17);
                    return;
                }

                boolean flag = adapter.switchChecked;
                ArrayList ids = this.itemNames;

                if (!flag) {
                    long bookId = Long.parseLong(itemName);
                    Map urls = (Map) adapter.items.get(index);
                    BookDialog holder = (BookDialog) taggedHandler.payload;
                    holder.update();
                    BaseStore bookStore = (BaseStore) holder.data;
                    if (bookStore != null) {
                        bookStore.updateRows(bookId, (List) holder.items, urls, ids);
                    }

                    // Reload the items from the store and hand them to the holder and adapter.
                    BookDialog repoHolder = (BookDialog) adapter.taggedHandler.payload;
                    LinkedList commands = ((BaseStore) repoHolder.data).loadItems();
                    repoHolder.source = commands;
                    adapter.items = commands;
                    adapter.switchChecked = true;
                    return;
                }
                // Switch already set: insert rows without reloading.
                    long bookId = Long.parseLong(itemName);
                    Map urls = (Map) adapter.items.get(index);
                    BookDialog holder = (BookDialog) taggedHandler.payload;
                    holder.update();
                    BaseStore bookStore = (BaseStore) holder.data;

                    if (bookStore != null) {
                        bookStore.insertRows(bookId, (List) holder.items, urls, ids);
                    }
                    adapter.switchChecked = true;
            }
            default -> {
                BookListAdapter3 adapter = (BookListAdapter3) context;
                Context resources = adapter.context;
                // Early return when repository not ready.
                TaggedHandler taggedHandler = adapter.taggedHandler;
                if (taggedHandler == null) {return;}

                AlertDialog.Builder builder = new AlertDialog.Builder(resources);
                // Read the limit as an integer from the resources.
                int limit = Integer.parseInt(resources.getResources().getString(2131886281));

                // Compute the comparison value using the adapter's cached list size.
                int index = this.index;
                int compare = position + adapter.imageUrls.size();
                if (limit < compare) {
                    // Build a message dialog with the provided resource string.
                    builder.setMessage(resources.getResources().getString(2131886109, compare));
                    builder.setPositiveButton(2131887352, null);
                    // Dialog needs not be cancelable.
                    builder.setCancelable(false);

                    AlertDialog dialog = builder.show();
                    View message = dialog.findViewById(android.R.id.message);
                    TextView textMessage = (TextView) message;
                    // Center-align the message text.
                    textMessage.setGravity(17);
                    return;
                }

                boolean flag = adapter.switchOn;
                ArrayList ids = this.itemNames;

                if (!flag) {
                    long bookId = Long.parseLong(itemName);
                    Map urls = (Map) adapter.items.get(index);
                    BookDialog holder = (BookDialog) taggedHandler.payload;
                    holder.update();
                    TaggedHandler handler = (TaggedHandler) holder.data;
                    if (handler != null) {
                        ArrayList entries = (ArrayList) holder.items;

                        ViewHolderState model = (ViewHolderState) handler.payload;
                        BookshelfViewPagerActivity activity = model.activity;
                        BookshelfAdapter adapter2 = model.adapter;
                        // Do the write in a background task.
                        new BookTask(activity, bookId, entries, urls, ids).execute(new Void[0]);
                        // Switch the shelf back to list mode and refresh it.
                        adapter2.displayMode = DisplayMode.LIST;
                        BookshelfViewGroup pager = model.group;
                        activity.refreshShelf(adapter2.displayMode, pager, activity.bookId, adapter2, (RecyclerView) model.source);
                        activity.updatePagingState(adapter2.displayMode);
                    }
                     adapter.switchOn = true;
                } else {
                // Switch already set: write directly with SQLite statements.
                long bookId = Long.parseLong(itemName);
                Map urls = (Map) adapter.items.get(index);
                BookDialog holder = (BookDialog) taggedHandler.payload;
                holder.update();
                TaggedHandler handler = (TaggedHandler) holder.data;
                if (handler != null) {
                    ArrayList entries = (ArrayList) holder.items;

                    ViewHolderState model = (ViewHolderState) handler.payload;
                    BookshelfViewPagerActivity activity = model.activity;
                    BookshelfAdapter adapter2 = model.adapter;

                    boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;

                    // Track whether any entry was inserted, so the shelf's timestamp is touched
                    // only when necessary.
                    boolean mutated = false;
                    try {
                        activity.database.beginTransaction();
                        try (SQLiteStatement queryShelfEntry = activity.database.compileStatement(ClientStreamTracer$1.equals("", 32))) {
                            String insertSql = ClientStreamTracer$1.equals("", 5);

                            try (SQLiteStatement insertToShelves = activity.database.compileStatement(insertSql);
                                 SQLiteStatement updateBookStatus = activity.database.compileStatement(ClientStreamTracer$1.equals("", 6))) {
                                // Loop over the entries and perform the coordinated DB writes for each.
                                for (int i = 0, size = entries.size(); i < size; i++) {
                                    String idExternal = ((CompositeEntry)entries.get(i)).getExternalId();
                                    queryShelfEntry.bindString(1, idExternal);
                                    queryShelfEntry.bindLong(2, bookId);
                                    long shelfExists = queryShelfEntry.simpleQueryForLong();
                                    // Insert only when the lookup returned 0.
                                    if (shelfExists == 0L) {
                                        insertToShelves.bindLong(1, bookId);
                                        insertToShelves.bindString(2, idExternal);
                                        // Bind the current time in millis.
                                        insertToShelves.bindLong(3, System.currentTimeMillis());
                                        insertToShelves.executeInsert();
                                        mutated = true;
                                    }

                                    updateBookStatus.bindLong(1, bookId);
                                    updateBookStatus.bindString(2, idExternal);
                                    updateBookStatus.executeUpdateDelete();
                                }
                            }
                        }

                        if (mutated) {
                            activity.bookshelfRepository.touchTimestamp(bookId);
                        }
                        activity.saveItemNames(bookId);
                        activity.database.setTransactionSuccessful();
                    } finally {
                        // Always end the transaction, even if an exception occurred.
                        activity.database.endTransaction();
                    }

                    ApplicationStatus state = (ApplicationStatus) activity.getApplication();
                    state.getClass();
                    // Send an analytics event carrying the book id.
                    EventParams params = new EventParams();
                    ExtraKey key = ExtraKey.BOOK_ID;
                    String idText = String.valueOf(bookId);
                    params.primary.put(key, idText);
                    params.secondary.put(key, String.valueOf(bookId));
                    ApiTarget category = ApiTarget.BOOKSHELF;
                    EventCategory action = EventCategory.ADD_TO_SHELF;
                    new BookCache2(activity, category, action, null, params).syncNow(true);
                    DialogUtil.trackEvent(activity, activity.getText(2131886983), activity.getClass().getName(), activity.getText(2131887003));
                    // Switch the shelf back to list mode and refresh it.
                    adapter2.displayMode = DisplayMode.LIST;
                    activity.refreshShelf(adapter2.displayMode, model.group, activity.bookId, adapter2, (RecyclerView) model.source);
                    adapter2.refresh();
                    activity.showConfirmDialog(entries, urls, ids);
                    activity.updatePagingState(adapter2.displayMode);
                }

                adapter.switchOn = true;
                }
                BookDialog repoHolder = (BookDialog) adapter.taggedHandler.payload;
                ViewHolderState ensureShelfMount = (ViewHolderState) ((TaggedHandler)repoHolder.data).payload;
                // Let the activity reload its shelf entries.
                BookshelfViewPagerActivity activityShelf = ensureShelfMount.activity;
                boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                activityShelf.loadShelfEntries();
                // Replace the holder and adapter datasets with the reloaded list.
                LinkedList commands = ensureShelfMount.activity.pendingEntries;
                repoHolder.source = commands;
                adapter.items = commands;
            }
        }
    }
}
