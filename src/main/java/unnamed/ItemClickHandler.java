/*
 * A single click listener whose behaviour is chosen by the mode byte given at construction; each
 * mode casts target and payload to the types it expects. Modes 0 and 2 apply a new sort order
 * picked from a menu on the book list or the bookshelf screen, save preferences through the
 * SharedPreferences payload and rewire pull-to-refresh. Modes 1 and 3 first check that the chosen
 * tree node has content, then scroll the list to it. Any other mode updates a page-direction
 * setting in SettingsActivity. Each path that gets past its checks dismisses the dialog passed in.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    /**
     * Screen the click acts on; it is cast to BookListActivity for modes 0 and 1,
     * BaseBookshelfActivity for modes 2 and 3, and SettingsActivity otherwise, so a mismatched
     * pair fails with ClassCastException.
     */
    public final BaseReaderActivity target;
    /**
     * Holds SharedPreferences in modes 0 and 2, an ArrayList of tree nodes in modes 1 and 3, and
     * otherwise the View whose id picks the label to update.
     */
    public final Object payload;
    /**
     * The menu dialog that hosts the clicked list; it is dismissed only after a handled click, not
     * after the empty-node warning in modes 1 and 3.
     */
    public final AlertDialog dialog;
    public final byte mode;

    public ItemClickHandler(BaseReaderActivity target, Object payload, AlertDialog dialog, byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int index, long id) {
        // index is the clicked row position, and each branch reads it against its own menu data.
        switch (this.mode) {
            case 0: {
                BookListActivity activity = (BookListActivity) target;
                LinkedHashMap<String, LinkedHashMap<String, BookItem>> groupMap;
                String[] labels = BookListActivity.mainMenuTitles;

                // Moves the search bar and edit bar out by their own negative heights before the
                // sort changes.
                activity.prepareSearchView();
                activity.showSearchBar(-activity.footerView.getHeight());
                activity.showEditBar(-activity.headerView.getHeight());

                // The row index goes through filterTypeCodes to a BookSorter ordinal: if
                // filterTypeCodes.get(2) were 1, the sorter would be BookSorter.values()[1]. An
                // index or code out of range throws here, before any preferences are written.
                BookSorter sorter = BookSorter.values()[(Integer) BookListActivity.filterTypeCodes.get(index)];
                // Sets the edit bar offset back to zero after it was moved out by the header
                // height.
                activity.showEditBar(0);

                // Existing preferences are reset before the editor below writes the new ones.
                BookListActivity.resetPreferences(activity);

                SharedPreferences.Editor editor = ((SharedPreferences) payload).edit();
                // Preference keys and values are decoded at runtime; the seed decides which source text is used
                int seed = ClientStreamTracer$1.equals();
                // The first value stored is the id returned by findVisibleViewId, so the screen's
                // visible view can be restored later.
                editor.putInt(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringCodec.decode(15, "") : "", 3), activity.findVisibleViewId());
                seed = ClientStreamTracer$1.equals();
                String prefKey = ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 65), 6);
                seed = ClientStreamTracer$1.equals();
                editor.putString(prefKey, ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringCodec.decode(13, ""), 3));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so refreshBookList already sees the new values.
                editor.apply();

                activity.refreshBookList();

                // The group merge below runs only when the header is hidden and bookMap holds
                // entries; otherwise control goes straight to applySortMode.
                if (activity.isHeaderHidden() && activity.bookMap != null && activity.bookMap.size() > 0) {
                    groupMap = new LinkedHashMap();

                    // Group the downloaded books by their group key
                    for (int i = 0; i < activity.downloadedBooks.length; ++i) {
                        BookItem book = activity.downloadedBooks[i];
                        String group = String.valueOf(book.getGroup());
                        // A group seen for the first time gets a new LinkedHashMap, which keeps
                        // downloaded books in their array order.
                        LinkedHashMap<String, BookItem> entries = groupMap.get(group);

                        if (entries == null) {
                            entries = new LinkedHashMap();
                        }

                        // Entries are keyed by group and id joined as text, so group 3 with id 12
                        // gives "312"; bookMap uses the same key format.
                        entries.put(book.getGroup() + "" + book.getId(), book);
                        // The map is put back on every pass because it may have just been created
                        // above.
                        groupMap.put(group, entries);
                    }

                    // Collects the entries to add to or replace in bookMap; it is applied only
                    // after the loops, so bookMap is never changed while it is being iterated.
                    LinkedHashMap<String, BookItem> current = new LinkedHashMap();

                    // For the default sorter, each book in bookMap pulls the downloaded books of
                    // its own group into current. These are later added to bookMap as extra
                    // entries.
                    if (BookSorter.DEFAULT == sorter) {
                        Iterator books = activity.bookMap.values().iterator();

                        while (books.hasNext()) {
                            BookItem book = (BookItem) books.next();
                            if (book != null) {
                                String group = String.valueOf(book.getGroup());
                                LinkedHashMap<String, BookItem> entries = groupMap.get(group);
                                if (entries != null && entries.size() > 0) {
                                    Iterator groupBooks = entries.values().iterator();

                                    while (groupBooks.hasNext()) {
                                        BookItem galleryBook = (BookItem) groupBooks.next();
                                        // Books that pass this check are copied into current under
                                        // their group-plus-id key; the calls after the put discard
                                        // their results.
                                        if (!activity.bookMap.containsValue(galleryBook.getGroup() + "" + galleryBook.getId())) {
                                            current.put(galleryBook.getGroup() + "" + galleryBook.getId(), galleryBook);
                                            seed = ClientStreamTracer$1.equals();
                                            ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringCodec.decode(80, ""), 6);
                                            galleryBook.getGroup();
                                            seed = ClientStreamTracer$1.equals();
                                            ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringCodec.decode(48, "") : "", 1173);
                                            galleryBook.getId();
                                        }
                                    }
                                } else {
                                    seed = ClientStreamTracer$1.equals();
                                    ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 57) : "", 87);
                                    seed = ClientStreamTracer$1.equals();
                                    ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringCodec.decode(117, "") : "", 19);
                                    book.getGroup();
                                    seed = ClientStreamTracer$1.equals();
                                    ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 41) : "", 218);
                                }
                            }
                        }

                        // Nothing is merged when no group contributed entries; putAll overwrites
                        // any bookMap entry that has an equal key.
                        if (current.size() > 0) {
                            seed = ClientStreamTracer$1.equals();
                            ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringCodec.decode(19, ""), 1551);
                            activity.bookMap.size();
                            activity.bookMap.putAll(current);
                            seed = ClientStreamTracer$1.equals();
                            ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringCodec.decode(105, "") : "", 2709);
                            activity.bookMap.size();
                        }
                    } else {
                        // For any other sorter, each book in bookMap is paired with the first
                        // downloaded book of its group. For example, if bookMap holds "312" and
                        // group "3" downloaded books 35 and 37, current maps "312" to book 35.
                        Iterator books = activity.bookMap.values().iterator();

                        while (books.hasNext()) {
                            BookItem book = (BookItem) books.next();
                            if (null != book) {
                                String group = String.valueOf(book.getGroup());
                                LinkedHashMap<String, BookItem> entries = groupMap.get(group);
                                if (entries != null && entries.size() > 0) {
                                    // toArray(...)[0] is safe here only because the size check
                                    // above guarantees at least one entry.
                                    current.put(book.getGroup() + "" + book.getId(), (BookItem) entries.values().toArray(new BookItem[0])[0]);
                                } else {
                                    seed = ClientStreamTracer$1.equals();
                                    ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringCodec.decode(114, ""), 3);
                                    seed = ClientStreamTracer$1.equals();
                                    ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 98) : "", 767);
                                    book.getGroup();
                                    seed = ClientStreamTracer$1.equals();
                                    ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 92) : "", 4);
                                }
                            }
                        }

                        // Each paired book's old key is removed before the replacement is put
                        // under the replacement's own key. Because of this, the new entry goes at
                        // the end of bookMap's insertion order instead of taking the old slot.
                        Iterator entryIterator = current.entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry<String, BookItem> entry = (Map.Entry) entryIterator.next();
                            activity.bookMap.remove(entry.getKey());
                            activity.bookMap.put(((BookItem) entry.getValue()).getGroup() + "" + (entry.getValue()).getId(), entry.getValue());
                        }
                    }

                    // If merging leaves bookMap empty, loading is stopped so no spinner is left
                    // waiting for books.
                    if ((activity.bookMap.size()) <= 0) {
                        activity.stopLoading();
                    }
                }

                // The sort mode is applied on every path through this branch, whether or not the
                // merge ran.
                activity.applySortMode(sorter);
                // Refresh listeners are set both on the activity's pullToRefreshList field and on
                // the view found by id, with a TaggedHandler on the field and a RefreshCallback on
                // the view.
                activity.pullToRefreshList.setOnRefreshListener(new TaggedHandler(this, (byte) 16));
                ((PullToRefreshListView) activity.findViewById(R.id.PullToRefreshListView)).setOnRefreshListener(new RefreshCallback(activity));
                dialog.dismiss();

                activity.updateButtonVisibility();
                break;
            }
            // Jumps to a node of the book tree; payload must be an ArrayList of BookTreeNode
            // indexed the same way as the menu rows.
            case 1: {
                BookListActivity activity = (BookListActivity) target;
                ArrayList<BookTreeNode> list = (ArrayList<BookTreeNode>) payload;
                // A node with no checked items shows an info dialog and returns early. The menu
                // dialog stays open so the user can pick another entry.
                if (list.get(index).countChecked() == 0) {
                    new AlertDialog.Builder(activity).setMessage(R.string.book_list_gallery_menu_desc).setPositiveButton(R.string.lbl_ok, null).show();
                    return;
                }
                String[] labels = BookListActivity.mainMenuTitles;
                activity.prepareSearchView();
                activity.showSearchBar(-activity.footerView.getHeight());
                activity.showEditBar(-activity.headerView.getHeight());
                // Hides the cover, progress, count, arrow and status widgets before the list
                // scrolls.
                activity.coverImage.setVisibility(View.INVISIBLE);
                activity.progressBar.setVisibility(View.GONE);
                activity.countText.setVisibility(View.INVISIBLE);
                activity.bottomArrow.setVisibility(View.INVISIBLE);
                activity.bottomProgress.setVisibility(View.GONE);
                activity.statusText.setVisibility(View.INVISIBLE);
                // Ancestors are expanded first so the node's row exists, and the adapter is
                // refreshed before setSelection uses the node's position.
                list.get(index).expandAncestors();
                activity.listAdapter.notifyDataSetChanged();
                ((ListView) ((PullToRefreshListView) activity.findViewById(R.id.PullToRefreshListView)).getRefreshableView()).setSelection(list.get(index).getPosition() + 1);
                dialog.dismiss();
                break;
            }
            case 2: {
                // The bookshelf version of mode 0, but here the sort comes from DisplayMode and no
                // book-map merge is done.
                BaseBookshelfActivity activity = (BaseBookshelfActivity) target;
                DisplayMode newSort;
                activity.resetSearchView();
                activity.showFooter(-activity.bookmarkEntry.getHeight());
                activity.showHeader(-activity.bookmarkLabel.getHeight());
                // The row index picks a pathList entry; DisplayMode.keyOf turns that entry into a
                // key, and fromKey turns the key back into a mode.
                newSort = DisplayMode.fromKey(DisplayMode.keyOf(BaseBookshelfActivity.pathList.get(index)));
                activity.showHeader(0);
                // Saved preferences are cleared before the editor writes the visible view id and
                // the string pair below.
                BaseBookshelfActivity.clearSavedPreferences(activity);
                SharedPreferences.Editor editor = ((SharedPreferences) payload).edit();
                // Preference keys and values are decoded at runtime; the seed decides which source text is used
                int seed = ClientStreamTracer$1.equals();
                editor.putInt(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringCodec.decode(114, "") : "", 44), activity.findVisibleViewId());
                seed = ClientStreamTracer$1.equals();
                String prefKey = ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringCodec.decode(98, ""), 305);
                seed = ClientStreamTracer$1.equals();
                editor.putString(prefKey, ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringCodec.decode(58, "") : "", 193));
                editor.apply();
                // The new mode is applied only after the preferences are queued with apply().
                activity.setSortModeInternal(newSort);

                ((PullToRefreshListView) activity.findViewById(R.id.base_bookshelf_pull_to_refresh_list_view)).setOnRefreshListener(new AppActionHandler(this, (byte) 19));
                dialog.dismiss();
                break;
            }
            // Bookshelf version of mode 1: a node with no books shows the info dialog and returns
            // without dismissing.
            case 3: {
                BaseBookshelfActivity activity = (BaseBookshelfActivity) target;
                ArrayList<ShelfTreeNode> galleryList = (ArrayList<ShelfTreeNode>) payload;
                if (galleryList.get(index).countBooks() == 0) {
                    new AlertDialog.Builder(activity).setMessage(R.string.book_list_gallery_menu_desc).setPositiveButton(R.string.lbl_ok, null).show();
                    return;
                }
                activity.resetSearchView();
                activity.showFooter(-activity.bookmarkEntry.getHeight());
                activity.showHeader(-activity.bookmarkLabel.getHeight());
                activity.refreshIcon.setVisibility(View.INVISIBLE);
                activity.progressBar.setVisibility(View.GONE);
                activity.statusText.setVisibility(View.INVISIBLE);
                // Expands the node's ancestors and refreshes the adapter so the row is laid out
                // before the list selects position plus one.
                galleryList.get(index).expandAncestors();
                activity.shelfAdapter.notifyDataSetChanged();
                ((ListView) ((PullToRefreshListView) activity.findViewById(R.id.base_bookshelf_pull_to_refresh_list_view)).getRefreshableView()).setSelection(galleryList.get(index).getPosition() + 1);
                dialog.dismiss();
                break;
            }
            default: {
                // Any mode other than 0 to 3 is treated as the page-direction menu of
                // SettingsActivity.
                SettingsActivity activity = (SettingsActivity)this.target;

                TextView txtView = (TextView) activity.findViewById(R.id.alignmentMode);
                final View viewRef = (View) payload;
                // The label defaults to alignmentMode. It switches to the left or right direction
                // label when the menu was opened from the matching orientation view.
                switch (viewRef.getId()) {
                    case R.id.windowOrientationWindow:
                        txtView = (TextView) activity.findViewById(R.id.leftDirection);
                        break;
                    case R.id.windowOrientationLayout:
                        txtView = (TextView) activity.findViewById(R.id.rightDirection);
                        break;
                }

                boolean fromReader;
                // Rows 0 to 2 each set a page mode and show the matching label from
                // getDirectionLabelIds(); any other index changes nothing, but the dialog is still
                // dismissed.
                switch(index) {
                    case 0:
                        activity.settings.applyPageMode(Alignment3.MODE_FIRST, activity.fromReader, activity.verticalWriting);
                        txtView.setText(activity.getApplicationContext().getString(activity.getDirectionLabelIds()[0]));
                        break;
                    case 1:
                        activity.settings.applyPageMode(Alignment3.MODE_SECOND, activity.fromReader, activity.verticalWriting);
                        txtView.setText(activity.getApplicationContext().getString(activity.getDirectionLabelIds()[1]));
                        break;
                    case 2:
                        ReaderSettings2 settings = activity.settings;
                        fromReader = activity.fromReader;
                        boolean verticalWriting = activity.verticalWriting;
                        // The third option uses a reader-specific mode variant when the settings
                        // screen was opened from the reader.
                        settings.applyPageMode(fromReader?Alignment3.MODE_THIRD_READER:Alignment3.MODE_THIRD, fromReader, verticalWriting);
                        txtView.setText(activity.getApplicationContext().getString(activity.getDirectionLabelIds()[2]));
                        break;
                }

                dialog.dismiss();
                // The font row is refreshed after every choice, with the fromReader flag passed
                // in.
                activity.updateFontRow(activity.fromReader);
                // The gutter row is updated only when opened from the reader; it is hidden for the
                // third option (index 2) and shown for every other index.
                if (activity.fromReader) {
                    boolean showGutter;
                    switch(index) {
                        case 2:
                            showGutter = false;
                            break;
                        default:
                            showGutter = true;
                    }

                    activity.updateGutterRow(showGutter);
                }
            }
        }
    }
}
