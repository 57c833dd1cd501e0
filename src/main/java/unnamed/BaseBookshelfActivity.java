/*
 * Runs a bookshelf screen: it loads book entries from a SQLite-backed store, narrows them by
 * search text and a download-status radio group, and shows them in a pull-to-refresh list through
 * BookshelfAdapter2. onCreate opens the stores, wires the views and restores the static
 * displayMode. setUpContent runs reloadItems, then restores the saved query, filter and scroll
 * position. setSortModeInternal sorts the visible entries and groups them into a tree of
 * ShelfTreeNode sections for the current mode. onPause writes the scroll, expansion and panel
 * state to the package-named SharedPreferences, and onResume rebuilds the tree only when
 * initialized has been set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import util001.framework.init.BA;

/**
 * Subclasses must implement onClickSkinRow. Views, buttons and listener variants are looked up by
 * numeric id or passed a byte selector, so the inflated layout must contain every id used here or
 * the findViewById calls return null.
 */
public abstract class BaseBookshelfActivity extends BaseReaderActivity implements ActivityHooks {
    /**
     * Label resource ids offered in the sort-order dialog. onCreate refills it with three entries,
     * and because it is static, every instance shares the list created by the latest onCreate.
     */
    public static ArrayList<Integer> pathList;
    /**
     * The current grouping mode, shared by all instances. onCreate first sets it to DEFAULT, then
     * replaces it with the mode restored from a saved key, and setSortModeInternal overwrites it.
     * isKnownDisplayMode reads its ordinal, so it must be set before any tree-related method runs.
     */
    public static DisplayMode displayMode;
    public static boolean needsResult = false;

    public RotateAnimation rotateForward;
    public RotateAnimation rotateBack;
    public ImageView refreshIcon;
    public TextView statusText;
    public ProgressBar progressBar;
    public ProgressDialog2 progressHelper;
    public AlertDialog alertDialog;
    public SQLiteDatabase database;
    public AppDatabase bookHelper;
    public PageStore bookmarkStore;
    public PageDao historyStore;
    public BookRepository2 bookDb;
    public BookshelfAdapter2 shelfAdapter;
    /**
     * Rows of Map objects. onThumbnailOffButtonClicked scans them by index when the list is not in
     * a tree mode; setUpContent creates the list empty.
     */
    public ArrayList displayItems;
    /**
     * Checked books, with BookEntry4 values. setSortModeInternal tests it with each entry's path,
     * and onMultiRemoveBookButton walks its values. Insertion order is kept, so dialogs list books
     * in the order they were ticked. When it is non-empty the screen is in selection mode.
     */
    public LinkedHashMap checkedItems;
    public String bookName;
    public String bookPath;
    public String currentSearch;
    public String defaultSearch;
    public RadioGroup filterGroup;
    public EditText searchInput;
    public int nextPageIndex;
    public int pageSize;
    public View bookmarkLabel;
    public View bookmarkEntry;
    public boolean isLoading;
    public SparseArray saveBackground;
    public View footerView;
    /**
     * Indexed by DisplayMode ordinal (for example comparators[DisplayMode.CATEGORY.ordinal()]), so
     * the array order must follow the enum order. The byte passed to each BookComparator picks its
     * comparison variant, and there are five slots for ordinals 0 to 4.
     */
    public final Comparator[] comparators = {
            new BookComparator(this, (byte) 0),
            new BookComparator(this, (byte) 1),
            new BookComparator(this, (byte) 3),
            new SharedComparator((byte) 8),
            new BookComparator(this, (byte) 2),
    };
    /**
     * Every entry from the last reloadItems. It starts as an empty array, so filterItems and
     * getVisibleItems work before the first load.
     */
    public BookEntry4[] allItems = new BookEntry4[0];
    /**
     * Maps an entry's id to its entry and is rebuilt on every reloadItems. startDownload and
     * onMultiRemoveBookButton cast and dereference the result of a lookup, so the keys they pass
     * must be present.
     */
    public final LinkedHashMap pathIndex = new LinkedHashMap<>();
    /**
     * The result of the last filterItems call. getVisibleItems returns it only while a search or a
     * non-default filter is active.
     */
    public BookEntry4[] filteredItems = new BookEntry4[0];
    /**
     * onResume reloads and rebuilds only while this is true, then sets it back to false, so each
     * reload on resume needs it set again first.
     */
    public boolean initialized = false;
    public boolean isRefreshing = false;
    public boolean isSwipeRefresh = false;
    public boolean stateActive = false;
    /**
     * Re-entry guard shared by multi-download, multi-remove and mergeBookmarks. mergeBookmarks
     * clears it at its end. onMultiRemoveBookButton clears it itself only when nothing is checked;
     * on its dialog paths it stays true.
     */
    public boolean busy = false;
    public boolean dirty = false;
    public boolean searchReset;
    public boolean expanded;
    public String bookId;
    /**
     * Set to LoadState.RESET during onCreate.
     */
    public LoadState listener;
    public LoadState lastSelectedIndex;

    // Invalidates every leaf view below the given group; nested groups are descended into.
    public static void invalidateChildren(ViewGroup group) {
        // Walks the group depth-first. Only views that are not groups get invalidate(), so the
        // groups themselves are not invalidated.
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                invalidateChildren((ViewGroup) child);
            } else {
                child.invalidate();
            }
        }
    }

    // True for the first five display modes.
    public static boolean isKnownDisplayMode() {
        // Ordinals 0 to 4 match the five comparators and the five cases of the switch in
        // setSortModeInternal. This throws if displayMode has not been set yet.
        switch (displayMode.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }

    /**
     * Removes four entries through PreferenceStore.removeEncodedKey and one through a
     * StringDecoder key, all in the private preferences named after the package. onCreate and
     * onThumbnailOffButtonClicked call it.
     */
    public static void clearSavedPreferences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE).edit();
        PreferenceStore.removeEncodedKey(6, "", editor);
        PreferenceStore.removeEncodedKey(53, "", editor);
        PreferenceStore.removeEncodedKey(5, "", editor);
        PreferenceStore.removeEncodedKey(3, "", editor);
        editor.remove(StringDecoder.decode(387, ""));
        // commit writes synchronously, so the removals are finished before onCreate reads any
        // other preferences.
        editor.commit();
    }

    @Override
    public final void showWarningDialog() {
        // The dialog is built once and cached in alertDialog. Later calls reuse it, and the
        // isShowing check keeps a visible dialog from being shown a second time.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(2131887612)
                    .setMessage(2131887611)
                    .setPositiveButton(2131887352, new DialogButtonListener(this, (byte) 0))
                    .setNegativeButton(2131886491, null)
                    .create();
        }

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public final void dispatch() {}

    /**
     * Returns only the builder, so the caller decides when to show it. setCancelable(false) means
     * the dialog can only be closed through one of its buttons, which run DialogButtonListener
     * variants 3 and 2.
     */
    public final AlertDialog.Builder buildConfirmDialogBuilder() {
        return new AlertDialog.Builder(this)
                .setTitle(2131886378)
                .setMessage(2131887524)
                .setPositiveButton(2131887352, new DialogButtonListener(this, (byte) 3))
                .setNegativeButton(2131886491, new DialogButtonListener(this, (byte) 2))
                .setCancelable(false);
    }

    /**
     * For each stored entry it asks bookHelper for the values under the entry's path and sets
     * entryCount to their number. An entry that gets no values keeps the entryCount it already
     * had. Entries are indexed by id, and a later duplicate id replaces an earlier one.
     */
    public final void reloadItems() {
        pathIndex.clear();
        BookEntry4[] bookmarks = bookmarkStore.listDetails();

        for (int index = 0; index < bookmarks.length; index++) {
            BookEntry4 item = bookmarks[index];
            String[] actualBookPath = bookHelper.getValues(item.path);
            if (actualBookPath.length > 0) {
                item.entryCount = actualBookPath.length;
                KanaTextUtils.join("", actualBookPath);
            }
            pathIndex.put(item.id, item);
        }
        // Order matters here: filterItems reads this.allItems, so it must be assigned before
        // filteredItems is recomputed.
        allItems = bookmarks;
        filteredItems = filterItems();
    }

    public final boolean isPanelHidden() {
        View panel = findViewById(2131296716);
        return panel.getVisibility() == View.GONE;
    }

    /**
     * Turns off focus on the search field, hides the search-related views, dismisses the keyboard
     * with flag 1 and then flag 2, and puts defaultSearch back into the field and into
     * currentSearch. It does not re-run filterItems, so filteredItems keeps the result of the last
     * query until something else refilters.
     */
    public final void resetSearchView() {
        findViewById(2131297984).setFocusable(false);
        findViewById(2131297984).setFocusableInTouchMode(false);
        findViewById(2131297334).setVisibility(View.GONE);
        filterGroup.setVisibility(View.GONE);
        findViewById(2131297007).setVisibility(View.GONE);
        findViewById(2131297749).setVisibility(View.VISIBLE);
        // The system service name comes from StringDecoder, and the cast requires it to resolve to
        // the input method service.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(99, ""));
        inputMethodManager.hideSoftInputFromWindow(findViewById(2131297984).getWindowToken(), 1);
        inputMethodManager.hideSoftInputFromWindow(findViewById(2131297984).getWindowToken(), 2);
        searchInput.setText(defaultSearch);
        currentSearch = defaultSearch;
    }

    /**
     * The layouts are swapped only when the selected-state layout is visible; otherwise clearing
     * the map is the only effect.
     */
    public final void clearCheckedItems() {
        checkedItems.clear();

        View selectedLayout = findViewById(2131296363);
        int selectedVisibility = selectedLayout.getVisibility();

        if (selectedVisibility == View.VISIBLE) {
            View blankLayout = findViewById(2131296365);
            blankLayout.setVisibility(View.VISIBLE);
            selectedLayout.setVisibility(View.GONE);
        }
    }

    // The sorted list is shown in sections (years and months) while the sections are on and the sort groups the books.
    public final ViewMode2 getViewMode() {
        // getViewMode returns only TREE or LIST, although setSortModeInternal also checks for
        // NESTED. In LIST mode setSortModeInternal still builds its grouping maps but adds no
        // nodes.
        if (isStateActive() && displayMode != DisplayMode.FLAT && displayMode != DisplayMode.FLAT_ALTERNATE) {
            return ViewMode2.TREE;
        }
        return ViewMode2.LIST;
    }

    // A tap on a book ticks it instead of opening it once a book is ticked.
    public final boolean isSelectionMode() {
        return !checkedItems.isEmpty();
    }

    /**
     * Every tree operation and every cast of the refreshable view to ListView is gated on this. It
     * is true exactly when displayMode has one of ordinals 0 to 4.
     */
    public final boolean isStateActive() {
        return isKnownDisplayMode();
    }

    /**
     * updateEmptyView switches this view between visible and gone, so its result follows the
     * boolean that updateEmptyView reads from preferences.
     */
    public final ViewMode getSortOrder() {
        View sortLayout = findViewById(2131296551);
        return sortLayout.getVisibility() == View.VISIBLE
                ? ViewMode.PRIMARY
                : ViewMode.SECONDARY;
    }

    /**
     * Returns the backing array itself, not a copy. The Arrays.sort calls in setSortModeInternal
     * therefore reorder allItems or filteredItems in place.
     */
    public final BookEntry4[] getVisibleItems() {
        if (KanaTextUtils.isNullOrEmpty(currentSearch) && !hasActiveFilter()) {
            return allItems;
        }
        return filteredItems;
    }

    /**
     * setTextSize unit 2 is scaled pixels, so the label text is 20sp. The padding values are raw
     * pixels: 20 on the left, top and bottom, and none on the right.
     */
    public final TextView createLabel(int labelResId) {
        TextView textView = new TextView(this);
        textView.setTextColor(getColor(android.R.color.black));

        textView.setTextSize(2, 20.0f);
        textView.setPadding(20, 20, 0, 20);
        textView.setText(labelResId);
        return textView;
    }

    /**
     * Filters in two stages. The search stage keeps entries matching currentSearch, and the
     * radio-filter stage then narrows that result (or all items when there is no search). Example:
     * with query "ab" and the downloaded-only filter, the first stage keeps titles containing "ab"
     * and the second keeps those among them whose isDownloaded is true.
     */
    public final BookEntry4[] filterItems() {
        ArrayList result = new ArrayList<>();
        List filtered = null;
        ArrayList matched;
        // With an empty query matched stays null, and the next stage knows to start from allItems.
        if(KanaTextUtils.isNullOrEmpty(this.currentSearch)) {
            matched = null;
        } else {
            BookEntry4[] items = this.allItems;
            matched = new ArrayList<>();

            for(int i = 0; i < items.length; ++i) {
                BookEntry4 entry = items[i];
                boolean matches;
                if(KanaTextUtils.isNullOrEmpty(this.currentSearch)) {
                    matches = true;
                } else {
                    String query = this.currentSearch;
                    // An entry matches in any of three ways: its normalized title contains the
                    // normalized query; its reading contains the query converted from hiragana to
                    // katakana; or its katakana-converted title contains the katakana-converted
                    // query. A query typed in hiragana can therefore find a title written in
                    // katakana.
                    matches = Request.normalize(entry.title).indexOf(Request.normalize(query)) != -1
                        || Request.normalize(entry.reading).indexOf(Request.normalize(KanaTextUtils.hiraganaToKatakana(query))) != -1
                        || Request.normalize(KanaTextUtils.hiraganaToKatakana(entry.title)).indexOf(Request.normalize(KanaTextUtils.hiraganaToKatakana(query))) != -1;
                }

                if(matches) {
                    matched.add(items[i]);
                }
            }
        }

        if(this.hasActiveFilter()) {
            BookEntry4[] source;
            if(matched != null) {
                // The matches are copied to an array before the list is cleared, because the same
                // list object is reused below as the output of the filter stage.
                source = (BookEntry4[])matched.toArray(new BookEntry4[0]);
                matched.clear();
                filtered = matched;
            } else {
                source = this.allItems;
                filtered = new ArrayList<>();
            }

            for(int i = 0; i < source.length; ++i) {
                BookEntry4 entry = source[i];
                boolean keep;
                // The first id keeps every entry and is the same id hasActiveFilter treats as no
                // filter. The second keeps downloaded entries and the third keeps the rest. Any
                // other checked id, including none, keeps nothing.
                switch(this.filterGroup.getCheckedRadioButtonId()) {
                case 2131297192:
                    keep = true;
                    break;
                case 2131297193:
                    keep = entry.isDownloaded(this);
                    break;
                case 2131297195:
                    keep = !entry.isDownloaded(this);
                    break;
                default:
                    keep = false;
                }

                if(keep) {
                    filtered.add(source[i]);
                }
            }
        }

        // The filter-stage result takes priority over the search result. If neither stage ran, the
        // returned array is empty; getVisibleItems covers that case by returning allItems instead.
        if(filtered != null) {
            result.addAll(filtered);
        } else if(matched != null) {
            result.addAll(matched);
        }

        return (BookEntry4[])result.toArray(new BookEntry4[0]);
    }

    /**
     * Checks five panel ids in a fixed order and returns the first one that is visible (visibility
     * 0), or 0 when none is. saveListState stores this value, and setSortModeInternal later
     * compares a stored panel id with these ids.
     */
    public final int findVisibleViewId() {
        return this.findViewById(2131296263).getVisibility() == 0?2131296263:(this.findViewById(2131296261).getVisibility() == 0?2131296261:(this.findViewById(2131296518).getVisibility() == 0?2131296518:(this.findViewById(2131296264).getVisibility() == 0?2131296264:(this.findViewById(2131296262).getVisibility() == 0?2131296262:0))));
    }

    /**
     * Any checked id other than the all-items id counts as an active filter. That includes -1,
     * which RadioGroup returns when nothing is checked, and in that case filterItems keeps no
     * entries.
     */
    public final boolean hasActiveFilter() {
        switch(this.filterGroup.getCheckedRadioButtonId()) {
        case 2131297192:
            return false;
        default:
            return true;
        }
    }

    /**
     * Builds the adapter and restores the search, filter and scroll state from preferences. It
     * reads searchInput and filterGroup, so onCreate must have assigned them before this runs.
     */
    public final void setUpContent() {
        this.displayItems = new ArrayList<>();
        // The items are loaded before the adapter is created so that setSortModeInternal at the
        // end has data to group.
        this.reloadItems();

        BookshelfAdapter2 shelfAdapter = new BookshelfAdapter2();
        shelfAdapter.source = this;
        shelfAdapter.activity = this;
        // The root node keeps a reference to its adapter. setSortModeInternal replaces this root
        // with a fresh one whenever a tree mode is active.
        shelfAdapter.data = new ShelfTreeNode(shelfAdapter);
        this.shelfAdapter = shelfAdapter;

        PullToRefreshListView listView = (PullToRefreshListView)this.findViewById(2131296802);
        SharedPreferences prefs = this.getSharedPreferences(this.getPackageName(), 0);

        // Preference keys are assembled from encoded parts.
        int querySeed = ClientStreamTracer$1.equals();
        // The key part is empty whenever (seed << 1) is a multiple of seed. The stored query is
        // read with a null default, so when nothing was saved the search fields stay as they are.
        String queryKeyPart = (querySeed << 1) % querySeed != 0 ? KeyParts.piece(42, "") : "";
        AbsListView refreshableView = null;
        String savedQuery = prefs.getString(ClientStreamTracer$1.equals(queryKeyPart, 6), (String)null);
        // A restored query becomes both currentSearch and defaultSearch, so resetSearchView goes
        // back to it rather than to an empty search.
        if(!KanaTextUtils.isNullOrEmpty(savedQuery)) {
            this.currentSearch = savedQuery;
            this.defaultSearch = savedQuery;
            this.searchInput.setText(savedQuery);
        }

        int modeSeed = ClientStreamTracer$1.equals();
        String modeKeyPart = modeSeed * 5 % modeSeed == 0 ? "" : KeyParts.piece(92, "");
        int savedMode = prefs.getInt(ClientStreamTracer$1.equals(modeKeyPart, 3), -1);
        // -1 means no filter was saved. Checking the saved button fires the change listener set on
        // filterGroup in onCreate, and the header and footer views are then shown with no top
        // margin.
        if(savedMode != -1) {
            this.filterGroup.check(savedMode);
            this.showHeader(0);
            this.showFooter(0);
        }

        SharedPreferences.Editor editor = this.getSharedPreferences(this.getPackageName(), 0).edit();
        int removeSeed = KeyParts.number();
        String removeKeyPart = removeSeed * 3 % removeSeed == 0 ? "" : KeyParts.piece(95, "");
        // This key is removed and committed at once, before the scroll values are read.
        editor.remove(KeyParts.piece(112, removeKeyPart));
        editor.commit();

        int indexSeed = ClientStreamTracer$1.equals();
        String indexKeyPart = indexSeed * 3 % indexSeed == 0 ? "" : KeyParts.piece(76, "");
        int savedIndex = prefs.getInt(ClientStreamTracer$1.equals(indexKeyPart, 74), 0);
        int topSeed = ClientStreamTracer$1.equals();
        String topKeyPart = topSeed * 5 % topSeed != 0 ? KeyParts.piece(77, "") : "";
        int savedTop = prefs.getInt(ClientStreamTracer$1.equals(topKeyPart, 697), 0);
        // The refreshable view is fetched only in a tree-capable mode; otherwise refreshableView
        // stays null and the scroll restore below is skipped.
        if(isStateActive()) {
            refreshableView = (ListView)((PullToRefreshListView)this.findViewById(2131296802)).getRefreshableView();
        }

        // Restores only a positive index together with a top offset of zero or less, meaning the
        // first row started at or above the top of the list. Example: a saved index of 12 and top
        // of -30 gives setSelectionFromTop(12, -30), putting row 12 thirty pixels above the top
        // edge.
        if(savedIndex > 0 && savedTop <= 0 && refreshableView != null) {
            refreshableView.setSelectionFromTop(savedIndex, savedTop);
        }

        // Pull-to-refresh works only from the start of the list. TaggedHandler variant 19 handles
        // the refresh, and setSortModeInternal then fills the adapter for the current mode.
        listView.setMode(PullMode.PULL_FROM_START);
        listView.setAdapter(this.shelfAdapter);
        listView.setOnRefreshListener(new TaggedHandler(this, (byte)19));
        this.setSortModeInternal(displayMode);
    }

    /**
     * Makes the view visible (0) and replaces all of its margins with just the given top margin.
     * The view's layout params must be MarginLayoutParams or the cast throws.
     */
    public final void showFooter(int topMargin) {
        this.bookmarkEntry.setVisibility(0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.bookmarkEntry.getLayoutParams();
        params.setMargins(0, topMargin, 0, 0);
        this.bookmarkEntry.setLayoutParams(params);
    }

    /**
     * Same steps as showFooter, applied to bookmarkLabel instead of bookmarkEntry.
     */
    public final void showHeader(int topMargin) {
        this.bookmarkLabel.setVisibility(0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.bookmarkLabel.getLayoutParams();
        params.setMargins(0, topMargin, 0, 0);
        this.bookmarkLabel.setLayoutParams(params);
    }

    /**
     * Posts the refresh through a Handler created on the calling thread, which therefore needs a
     * Looper. Nothing is posted once the activity is destroyed. The force flag goes to
     * BooleanSettingTask2 variant 0.
     */
    public final void postRefresh(boolean force) {
        if(!isDestroyed()) {
            new Handler().post(new BooleanSettingTask2(this, force, (byte)0));
        }
    }

    /**
     * Gives other code a way to run the inherited onStart directly.
     */
    public final void callSuperOnStart() {
        super.onStart();
    }

    /**
     * Merges incoming bookmarks into storage. Stored records whose key appears in the incoming
     * list are deleted first, every incoming entry is then added to bookmarkStore, and the
     * in-memory entries are updated from the previously stored copies. It ends by posting a
     * refresh and releasing the busy guard.
     */
    public final void mergeBookmarks(ArrayList arraylist) {
        ((ApplicationStatus)getApplication()).optedIn = false;
        ArrayList arraylist1 = bookHelper.getAllRecords();
        int i = arraylist1.size();
        // Remove stored records whose book appears in the incoming list
        for(int l = 0; l < i; l++) {
            BookGroup2 bookrecord = (BookGroup2)arraylist1.get(l);
            int k = arraylist.size();
            for(int m = 0; m < k; m++) {
                BookEntry4 bookmarkkey = (BookEntry4)arraylist.get(m);
                if(bookrecord.key.equals(bookmarkkey.key)) {
                    removeRecord(bookrecord.id, bookrecord.key);
                    break;
                }
            }
        }
        // This snapshot is taken before any incoming entry is added, so the key lookups below find
        // the entries that were stored before the merge.
        BookEntry4 bookentry4[] = bookmarkStore.listAll();
        int k = arraylist.size();
        for(int l = 0; l < k; l++) {
            BookEntry4 bookmarkkey = (BookEntry4)arraylist.get(l);
            bookmarkStore.addEntry(bookmarkkey);
            int i1 = bookentry4.length;
            BookEntry4 bookentry41 = null;
            for(int j1 = 0; j1 < i1; j1++) {
                if(bookmarkkey.key.equals(bookentry4[j1].key)) {
                    bookentry41 = bookentry4[j1];
                    break;
                }
            }
            // An incoming entry with no stored counterpart is still added to the store, but no
            // in-memory entry is updated for it.
            if(bookentry41 == null) {
                continue;
            }
            // status, progress and position are copied from the stored entry onto the entry held
            // in pathIndex, so the list shows them without another reloadItems.
            BookEntry4 bookentry42 = (BookEntry4)pathIndex.get(bookentry41.key);
            if(bookentry42 != null) {
                bookentry42.status = bookentry41.status;
                bookentry42.progress = bookentry41.progress;
                bookentry42.position = bookentry41.position;
            }
        }
        postRefresh(false);
        busy = false;
    }

    // Drops a stored record (by row id and book id) that an incoming bookmark replaces.
    public final void removeRecord(long rowId, String bookId) {
        bookHelper.deleteAndNotify(rowId, bookId, this, bookDb);
    }

    /**
     * Reads a boolean that defaults to true when missing. True shows the second view and hides the
     * first; false does the opposite. getSortOrder reports PRIMARY exactly when the second view is
     * visible.
     */
    public final void updateEmptyView() {
        SharedPreferences sharedpreferences = getSharedPreferences(getPackageName(), 0);
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 32);
        boolean flag = sharedpreferences.getBoolean(ClientStreamTracer$1.equals(prefix, 325), true);
        if(!flag) {
            findViewById(2131296550).setVisibility(0);
            findViewById(2131296551).setVisibility(8);
        } else {
            findViewById(2131296550).setVisibility(8);
            findViewById(2131296551).setVisibility(0);
        }
    }

    /**
     * Nothing is saved while the activity is finishing or destroyed.
     */
    public final void saveListState() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ListView listview;
        if(!isStateActive()) {
            listview = null;
        } else
            listview = (ListView)((PullToRefreshListView)findViewById(2131296802)).getRefreshableView();
        View view = listview.getChildAt(0);
        // With no rows on screen there is no offset to record, so the method returns before
        // writing anything.
        if(view == null) {
            return;
        }
        android.content.SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), 0).edit();
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals(BA.textSeed, 120) : "";
        // Saves the first visible position and, on the next line, the top of the first child view;
        // setUpContent reads an index/top pair to restore the scroll.
        editor.putInt(ClientStreamTracer$1.equals(prefix, 5), listview.getFirstVisiblePosition());
        int seed1 = ClientStreamTracer$1.equals();
        String prefix1 = (seed1 << 1) % seed1 == 0 ? "" : TextCodec.decode(50, "");
        editor.putInt(ClientStreamTracer$1.equals(prefix1, 2835), listview.getChildAt(0).getTop());
        int seed2 = ClientStreamTracer$1.equals();
        String prefix2 = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 118) : "";
        // Stores the key string of the current mode rather than its ordinal.
        editor.putString(ClientStreamTracer$1.equals(prefix2, 1045), displayMode.key);
        StringBuilder stringbuilder = new StringBuilder();
        StringBuilder stringbuilder1 = new StringBuilder();
        // Collect the indices of expanded groups and sub-groups
        if(!(listview instanceof ExpandableListView)) {
            ArrayList arraylist = ((ShelfTreeNode)shelfAdapter.data).children;
            if(arraylist != null) {
                int l3 = 0;
                while(l3 < arraylist.size())  {
                    if(((ShelfTreeNode)arraylist.get(l3)).expanded) {
                        stringbuilder.append(l3);
                        stringbuilder.append("");
                    }
                    ArrayList arraylist1 = ((ShelfTreeNode)arraylist.get(l3)).children;
                    if(arraylist1 != null) {
                        int k2 = 0;
                        while(k2 < arraylist1.size())  {
                            if(((ShelfTreeNode)arraylist1.get(k2)).expanded) {
                                stringbuilder.append(l3);
                                stringbuilder.append("");
                                stringbuilder.append(k2);
                                stringbuilder.append("");
                            }
                            k2++;
                        }
                    }
                    l3++;
                }
            }
        }
        // When anything was collected, the last character is dropped before the string is stored;
        // otherwise a fixed value is written under another key.
        if(stringbuilder.length() > 0) {
            stringbuilder.deleteCharAt(stringbuilder.length() - 1);
            int seed3 = ClientStreamTracer$1.equals();
            String prefix3 = (seed3 << 2) % seed3 != 0 ? ClientStreamTracer$1.equals("", 66) : "";
            editor.putString(ClientStreamTracer$1.equals(prefix3, 16), stringbuilder.toString());
        } else {
            int seed3 = ClientStreamTracer$1.equals();
            String prefix3 = seed3 * 5 % seed3 != 0 ? ClientStreamTracer$1.equals("", 114) : "";
            String key = ClientStreamTracer$1.equals(prefix3, 140);
            int seed4 = ClientStreamTracer$1.equals();
            String prefix4 = seed4 * 3 % seed4 != 0 ? ClientStreamTracer$1.equals("", 91) : "";
            editor.putString(key, ClientStreamTracer$1.equals(prefix4, 5));
        }
        if(stringbuilder1.length() > 0) {
            stringbuilder1.deleteCharAt(stringbuilder1.length() - 1);
            int seed3 = ClientStreamTracer$1.equals();
            String prefix3 = seed3 * 5 % seed3 != 0 ? TextCodec.decode(107, "") : "";
            editor.putString(ClientStreamTracer$1.equals(prefix3, 1175), stringbuilder1.toString());
        } else {
            int seed3 = ClientStreamTracer$1.equals();
            String prefix3 = seed3 * 5 % seed3 == 0 ? "" : TextCodec.decode(45, "");
            editor.putString(ClientStreamTracer$1.equals(prefix3, 3), null);
        }
        int seed3 = ClientStreamTracer$1.equals();
        String prefix3 = seed3 * 3 % seed3 == 0 ? "" : TextCodec.decode(121, "");
        // Records which action panel is showing. setSortModeInternal reads a stored panel id to
        // choose the expansion state and the panel to show.
        editor.putInt(ClientStreamTracer$1.equals(prefix3, 24), findVisibleViewId());
        // The write is synchronous. onPause and onThumbnailOffButtonClicked call this method.
        editor.commit();
    }

    /**
     * Enables or disables two buttons together; clearSelection uses it to disable both.
     */
    public final void setButtonsEnabled(boolean flag) {
        findViewById(2131296465).setEnabled(flag);
        findViewById(2131296466).setEnabled(flag);
    }

    /**
     * Sets the mode and, in a tree mode, rebuilds the whole tree under a new root by sorting and
     * grouping the visible entries. It then restores saved node values and chooses expansion and
     * panel from preferences. Each mode adds a trailing node for entries without a value for the
     * grouping field.
     */
    public final void setSortModeInternal(DisplayMode j) {
        displayMode = j;
        Button filterButton = (Button) findViewById(2131296532);
        filterButton.setText(getString(j.labelRes));
        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        if (isStateActive()) {
            // Each call discards the previous tree along with its expansion and selection flags;
            // selection comes back from checkedItems and expansion from the preferences read
            // further down.
            shelfAdapter.data = new ShelfTreeNode(shelfAdapter);
            findViewById(2131296802).setVisibility(0);
            switch (j.ordinal()) {
                case 0:
                    // Only this mode reloads items first; the other cases group whatever
                    // getVisibleItems currently returns.
                    reloadItems();
                    LinkedHashMap booksByYear = new LinkedHashMap<>();
                    ArrayList booksWithoutDate = new ArrayList<>();
                    BookEntry4[] items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        if (entry.date == null) {
                            booksWithoutDate.add(entry);
                        } else {
                            // Uses the default Calendar, so year and month follow the device time
                            // zone. MONTH is zero-based, which is why the label adds one: an entry
                            // whose MONTH field is 2 gets the label argument 3.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(entry.date);
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            // LinkedHashMap keeps years and months in first-seen order, and this
                            // case does not sort, so the section order follows the order of
                            // getVisibleItems.
                            LinkedHashMap booksByMonth = (LinkedHashMap) booksByYear.computeIfAbsent(year, k -> new LinkedHashMap<>());
                            List booksInMonth = (List) booksByMonth.computeIfAbsent(month, k -> new ArrayList<>());
                            booksInMonth.add(entry);
                        }
                    }
                    // In LIST view mode the grouping above is built but no nodes are added, and
                    // the root stays empty.
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    Set<Map.Entry> entries = booksByYear.entrySet();
                    for (Map.Entry yearEntry : entries) {
                        ShelfTreeNode yearNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886198, String.valueOf(yearEntry.getKey())));
                        LinkedHashMap booksByMonth = (LinkedHashMap) yearEntry.getValue();
                        Set<Map.Entry> monthEntries = booksByMonth.entrySet();
                        for (Map.Entry monthEntry : monthEntries) {
                            ShelfTreeNode monthNode = yearNode.addChild(getString(2131886197, String.valueOf(yearEntry.getKey()), String.valueOf(((Integer) monthEntry.getKey()).intValue() + 1)));
                            List booksInMonth = (List) monthEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) booksInMonth) {
                                ShelfTreeNode bookNode = monthNode.addChild(bookEntry);
                                // A book node starts out selected when its path is a key in
                                // checkedItems.
                                bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (booksWithoutDate.size() > 0) {
                        ShelfTreeNode noDateNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886186));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) booksWithoutDate) {
                            ShelfTreeNode bookNode = noDateNode.addChild(bookEntry);
                            bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                        }
                    }
                    break;
                case 1:
                    // Sorts the visible array in place with the CATEGORY comparator, so category
                    // sections appear in the order their first book appears after sorting.
                    // Category values are boxed int keys.
                    Arrays.sort(getVisibleItems(), comparators[DisplayMode.CATEGORY.ordinal()]);
                    LinkedHashMap booksByCategory = new LinkedHashMap<>();
                    ArrayList noneCategory = new ArrayList<>();
                    items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        int category = entry.category;
                        List categoryBooks = (List) booksByCategory.computeIfAbsent(category, k -> new ArrayList<>());
                        categoryBooks.add(entry);
                    }
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    Set<Map.Entry> categoryEntries = booksByCategory.entrySet();
                    for (Map.Entry categoryEntry : categoryEntries) {
                        ShelfTreeNode categoryNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886258, String.valueOf(categoryEntry.getKey())));
                        List categoryBooks = (List) categoryEntry.getValue();
                        for (BookEntry4 bookEntry : (List<BookEntry4>) categoryBooks) {
                            ShelfTreeNode bookNode = categoryNode.addChild(bookEntry);
                            bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                        }
                    }
                    if (noneCategory.size() > 0) {
                        ShelfTreeNode noCategoryNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886186));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) noneCategory) {
                            ShelfTreeNode bookNode = noCategoryNode.addChild(bookEntry);
                            bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                        }
                    }
                    break;
                case 2:
                    // Entries whose getNumber is null go to a trailing node with its own string
                    // resource; every other number gets its own section.
                    Arrays.sort(getVisibleItems(), comparators[DisplayMode.NUMBER.ordinal()]);
                    LinkedHashMap booksByNumber = new LinkedHashMap<>();
                    ArrayList booksWithoutNumber = new ArrayList<>();
                    items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        if (entry.getNumber() == null) {
                            booksWithoutNumber.add(entry);
                        } else {
                            Integer number = entry.getNumber();
                            List numberBooks = (List) booksByNumber.computeIfAbsent(number, k -> new ArrayList<>());
                            numberBooks.add(entry);
                        }
                    }
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    for (Map.Entry numberEntry : (Set<Map.Entry>) booksByNumber.entrySet()) {
                        ShelfTreeNode numberNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886240, String.valueOf(numberEntry.getKey())));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) numberEntry.getValue()) {
                            ShelfTreeNode bookNode = numberNode.addChild(bookEntry);
                            bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                        }
                    }
                    if (booksWithoutNumber.size() > 0) {
                        ShelfTreeNode noNumberNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886239));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) booksWithoutNumber) {
                            ShelfTreeNode bookNode = noNumberNode.addChild(bookEntry);
                            bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                        }
                    }
                    break;
                case 3:
                    // Groups authors in two passes. First, each author is keyed by the upper-cased
                    // first character of the author name, remapped through f.replacements when
                    // that table has an entry. Second, each key is mapped through
                    // f.findMatchingKey into a group. Example: author "xyz" gets key "X", unless
                    // replacements holds a mapping for "X".
                    Arrays.sort(getVisibleItems(), comparators[DisplayMode.AUTHOR.ordinal()]);
                    RegexLookup f = new RegexLookup((byte) 0);
                    f.loadPatterns();

                    List archivedAuthors = new ArrayList();
                    List unknownAuthors = new ArrayList();
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        // Books with an empty author skip the first pass and are shown under the
                        // shared trailing node at the end.
                        if (KanaTextUtils.isNullOrEmpty(entry.author)) {
                            archivedAuthors.add(entry);
                        } else {
                            String authorName = entry.author;
                            String theKey = authorName.substring(0, 1).toUpperCase();
                            String f2 = (String) f.replacements.get(theKey);
                            if (f2 != null) {
                                theKey = f2;
                            }
                            List authorsList = (List) linkedHashMap.get(theKey);
                            if (authorsList == null) {
                                authorsList = MapLists.putNewList(linkedHashMap, theKey);
                            }
                            authorsList.add(entry);
                        }
                    }
                    // Whole key-to-books entries are moved between maps. A key with no matching
                    // group goes to unknownAuthors if it matches the pattern from
                    // ClientStreamTracer$1.equals, otherwise to archivedAuthors. A key whose group
                    // equals one specific key goes to mergedAuthors, and any other goes to
                    // replacementKeys under its group.
                    LinkedHashMap replacementKeys = new LinkedHashMap<>();
                    LinkedHashMap mergedAuthors = new LinkedHashMap<>();
                    entries = linkedHashMap.entrySet();
                    for (Map.Entry e : entries) {
                        String key = (String) e.getKey();
                        String mapped = f.findMatchingKey(key);
                        if (KanaTextUtils.isNullOrEmpty(mapped)) {
                            int equals = ClientStreamTracer$1.equals();
                            if (key.matches(ClientStreamTracer$1.equals((equals << 2) % equals == 0 ? ""
                                    : ClientStreamTracer$1.equals("", 116), 6))) {
                                unknownAuthors.addAll((List) e.getValue());
                                continue;
                            }
                            archivedAuthors.addAll((List) e.getValue());
                            continue;
                        }
                        int equals = ClientStreamTracer$1.equals();
                        if (mapped.equals(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                                ? ClientStreamTracer$1.equals("", 59) : BA.specialGroupKey, -62))) {
                            List authorList = (List) mergedAuthors.get(mapped);
                            if (authorList == null) {
                                authorList = MapLists.putNewList(mergedAuthors, mapped);
                            }
                            authorList.add(e);
                            continue;
                        }
                        List authorList = (List) replacementKeys.get(mapped);
                        if (authorList == null) {
                            authorList = MapLists.putNewList(replacementKeys, mapped);
                        }
                        authorList.add(e);
                    }
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    // Builds group, then initial, then book nodes. Root order is: replacement
                    // groups, merged groups, the unknownAuthors node, then the trailing node for
                    // books without an author.
                    entries = replacementKeys.entrySet();
                    for (Map.Entry e : entries) {
                        ShelfTreeNode groupNode = ((ShelfTreeNode) shelfAdapter.data).addChild(e.getKey());
                        List groupAuthors = (List) e.getValue();
                        for (Object authorObj : groupAuthors) {
                            Map.Entry authorEntry = (Map.Entry) authorObj;
                            ShelfTreeNode authorNode = groupNode.addChild(authorEntry.getKey());
                            List books = (List) authorEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = authorNode.addChild(bookEntry);
                                bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (mergedAuthors.size() > 0) {
                        entries = mergedAuthors.entrySet();
                        for (Map.Entry e : entries) {
                            ShelfTreeNode headerNode = ((ShelfTreeNode) shelfAdapter.data).addChild(String.valueOf(e.getKey()));
                            List groupAuthors = (List) e.getValue();
                            for (Object authorObj : groupAuthors) {
                                Map.Entry authorEntry = (Map.Entry) authorObj;
                                ShelfTreeNode authorNode = headerNode.addChild(authorEntry.getKey());
                                List books = (List) authorEntry.getValue();
                                for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                    ShelfTreeNode bookNode = authorNode.addChild(bookEntry);
                                    bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                                }
                            }
                        }
                    }
                    if (unknownAuthors.size() > 0) {
                        int equals = ClientStreamTracer$1.equals();
                        ShelfTreeNode dataNode = ((ShelfTreeNode) shelfAdapter.data).addChild(ClientStreamTracer$1.equals((equals << 2) % equals == 0 ? ""
                                : ClientStreamTracer$1.equals("", 13), 6));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) unknownAuthors) {
                            ShelfTreeNode bookNode = dataNode.addChild(bookEntry);
                            bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                        }
                    }
                    if (archivedAuthors.size() > 0) {
                        ShelfTreeNode unknownNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886186));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) archivedAuthors) {
                            ShelfTreeNode bookNode = unknownNode.addChild(bookEntry);
                            bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                        }
                    }
                    break;
                case 4:
                    // Series mode groups books by series, then groups each series by the first
                    // character of its sort key, matched against an ordered list of patterns.
                    Arrays.sort(getVisibleItems(), comparators[DisplayMode.SERIES.ordinal()]);
                    List archivedSeries = new ArrayList();
                    LinkedHashMap seriesMap = new LinkedHashMap<>();
                    HashMap seriesIndexMap = new HashMap<>();
                    items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        if (!KanaTextUtils.isNullOrEmpty(entry.series)) {
                            String series = entry.series;
                            List seriesList = (List) seriesMap.get(series);
                            if (seriesList == null) {
                                seriesList = MapLists.putNewList(seriesMap, series);
                            }
                            seriesList.add(entry);
                            // A series takes the first non-empty seriesSortKey seen among its
                            // books. If the first book has none, a later book's key fills it in.
                            if (!seriesIndexMap.containsKey(series)) {
                                if (!KanaTextUtils.isNullOrEmpty(entry.seriesSortKey)) {
                                    seriesIndexMap.put(series, entry.seriesSortKey);
                                }
                            }
                            continue;

                        } else {
                            archivedSeries.add(entry);
                        }
                    }

                    int equals = ClientStreamTracer$1.equals();
                    String s = equals * 3 % equals == 0 ? "" : StringCodec.decode(94, "");
                    ClientStreamTracer$1.equals(s, 1365);

                    // Group key -> pattern matched against the first character of a series sort key
                    LinkedHashMap seriesPatterns = new LinkedHashMap<>();
                    int equals1 = ClientStreamTracer$1.equals();
                    String s3 = ClientStreamTracer$1.equals(equals1 * 5 % equals1 != 0 ? StringCodec.decode(14, "") : "", 103);
                    int equals2 = ClientStreamTracer$1.equals();
                    String s4 = equals2 * 3 % equals2 == 0 ? "" : ClientStreamTracer$1.equals("", 112);
                    // Each ViewHelpers.putPattern call adds a group key and pattern to
                    // seriesPatterns and returns the int used to build the next key part, so these
                    // calls have to stay in this order. Insertion order is also matching
                    // precedence, since the loop below takes the first pattern that matches.
                    int e = ViewHelpers.putPattern(-116, s4, s3, seriesPatterns);
                    String s6 = ClientStreamTracer$1.equals(e * 5 % e != 0 ? ClientStreamTracer$1.equals(BA.secondGroupKey, 82) : "", 6);
                    int equals3 = ClientStreamTracer$1.equals();
                    String s7 = equals3 * 3 % equals3 == 0 ? "" : ClientStreamTracer$1.equals("", 69);
                    int e1 = ViewHelpers.putPattern(1323, s7, s6, seriesPatterns);
                    String s10 = ClientStreamTracer$1.equals((e1 << 1) % e1 != 0 ? ClientStreamTracer$1.equals("", 51) : "", 44);
                    int equals4 = ClientStreamTracer$1.equals();
                    String s11 = (equals4 << 2) % equals4 != 0 ? StringCodec.decode(22, "") : BA.thirdGroupPattern;
                    int e2 = ViewHelpers.putPattern(87, s11, s10, seriesPatterns);
                    String s13 = ClientStreamTracer$1.equals(e2 * 5 % e2 == 0 ? "" : StringCodec.decode(59, ""), 64);
                    int equals5 = ClientStreamTracer$1.equals();
                    String s14 = equals5 * 5 % equals5 != 0 ? ClientStreamTracer$1.equals("", 93) : BA.fourthGroupPattern;
                    int e3 = ViewHelpers.putPattern(1403, s14, s13, seriesPatterns);
                    String s16 = ClientStreamTracer$1.equals(e3 * 3 % e3 == 0 ? "" : ClientStreamTracer$1.equals("", 20), 100);
                    int equals6 = ClientStreamTracer$1.equals();
                    String s17 = (equals6 << 1) % equals6 != 0 ? StringCodec.decode(50, "") : "";
                    int e4 = ViewHelpers.putPattern(5, s17, s16, seriesPatterns);
                    String s19 = ClientStreamTracer$1.equals((e4 << 2) % e4 != 0 ? StringCodec.decode(8, "") : "", 14);
                    int equals7 = ClientStreamTracer$1.equals();
                    String s20 = (equals7 << 2) % equals7 == 0 ? "" : ClientStreamTracer$1.equals("", 84);
                    int e5 = ViewHelpers.putPattern(-81, s20, s19, seriesPatterns);
                    String s22 = ClientStreamTracer$1.equals((e5 << 2) % e5 != 0 ? ClientStreamTracer$1.equals("", 105) : "", 3);
                    int equals8 = ClientStreamTracer$1.equals();
                    String s23 = equals8 * 5 % equals8 != 0 ? ClientStreamTracer$1.equals("", 120) : BA.seventhGroupPattern;
                    int e6 = ViewHelpers.putPattern(80, s23, s22, seriesPatterns);
                    String s25 = ClientStreamTracer$1.equals(e6 * 5 % e6 == 0 ? "" : ClientStreamTracer$1.equals("", 73), 143);
                    int equals9 = ClientStreamTracer$1.equals();
                    String s26 = (equals9 << 2) % equals9 != 0 ? ClientStreamTracer$1.equals("", 113) : "";
                    int e7 = ViewHelpers.putPattern(-21, s26, s25, seriesPatterns);
                    String s28 = ClientStreamTracer$1.equals((e7 << 1) % e7 == 0 ? "" : ClientStreamTracer$1.equals("", 67), 23);
                    int equals10 = ClientStreamTracer$1.equals();
                    String s29 = (equals10 << 1) % equals10 == 0 ? "" : ClientStreamTracer$1.equals("", 10);
                    int e8 = ViewHelpers.putPattern(54, s29, s28, seriesPatterns);
                    String s31 = ClientStreamTracer$1.equals(e8 * 3 % e8 == 0 ? "" : StringCodec.decode(48, ""), 2);
                    int equals11 = ClientStreamTracer$1.equals();
                    seriesPatterns.put(s31, Pattern.compile(ClientStreamTracer$1.equals(equals11 * 3 % equals11 != 0
                            ? StringCodec.decode(19, "") : "", 3)));

                    HashMap replacementTable = new HashMap<>();
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");

                    LinkedHashMap mergedSeries = new LinkedHashMap<>();
                    ArrayList firstMatchSeries = new ArrayList<>();
                    ArrayList secondMatchSeries = new ArrayList();
                    ArrayList unknownSeries = new ArrayList<>();
                    Set<Map.Entry> allSeries = seriesMap.entrySet();
                    // Sorts each series into a bucket. A series with no sort key goes to
                    // unknownSeries. Otherwise the first character of its sort key is tested
                    // against seriesPatterns, and the first match puts the series in mergedSeries
                    // under that pattern's key. Failing that, two more patterns send it to
                    // firstMatchSeries or secondMatchSeries, and anything left goes to
                    // unknownSeries.
                    for (Map.Entry seriesEntry : allSeries) {
                        String seriesName = (String) seriesIndexMap.get(seriesEntry.getKey());
                        if (KanaTextUtils.isNullOrEmpty(seriesName)) {
                            unknownSeries.add(seriesEntry);
                            continue;
                        }
                        String baseKey = seriesName.substring(0, 1);
                        String matchedKey = null;
                        for (Map.Entry entry : (Set<Map.Entry>) seriesPatterns.entrySet()) {
                            if (((Pattern) entry.getValue()).matcher(baseKey).matches()) {
                                matchedKey = (String) entry.getKey();
                                break;
                            }
                        }
                        if (KanaTextUtils.isNullOrEmpty(matchedKey)) {
                            int equals12 = ClientStreamTracer$1.equals();
                            if (baseKey.matches(ClientStreamTracer$1.equals(equals12 * 3 % equals12 == 0 ? ""
                                    : ClientStreamTracer$1.equals("", 62), 153))) {
                                firstMatchSeries.add(seriesEntry);
                            } else {
                                int equals13 = ClientStreamTracer$1.equals();
                                if (baseKey.matches(ClientStreamTracer$1.equals((equals13 << 1) % equals13 != 0
                                        ? StringCodec.decode(97, "") : "", 59))) {
                                    secondMatchSeries.add(seriesEntry);
                                } else {
                                    unknownSeries.add(seriesEntry);
                                }
                            }
                        } else {
                            List groupList = (List) mergedSeries.get(matchedKey);
                            if (groupList == null) {
                                groupList = MapLists.putNewList(mergedSeries, matchedKey);
                            }
                            groupList.add(seriesEntry);
                        }
                    }
                    // Root order is: pattern groups, the first-match node, the second-match node,
                    // the node shared with other modes for unmatched series, then a node with its
                    // own string for books that have no series. Below each group sit series nodes,
                    // and below those the books.
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    allSeries = mergedSeries.entrySet();
                    for (Map.Entry groupEntry : allSeries) {
                        ShelfTreeNode groupNode = ((ShelfTreeNode) shelfAdapter.data).addChild(groupEntry.getKey());
                        List groupSeries = (List) groupEntry.getValue();
                        for (Object seriesObj : groupSeries) {
                            Map.Entry seriesEntry = (Map.Entry) seriesObj;
                            ShelfTreeNode seriesNode = groupNode.addChild(seriesEntry.getKey());
                            List books = (List) seriesEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = seriesNode.addChild(bookEntry);
                                bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (firstMatchSeries.size() > 0) {
                        int equals12 = ClientStreamTracer$1.equals();
                        ShelfTreeNode firstMatchNode = ((ShelfTreeNode) shelfAdapter.data).addChild(ClientStreamTracer$1.equals((equals12 << 2) % equals12 == 0 ? ""
                                : ClientStreamTracer$1.equals("", 110), 423));
                        for (Object seriesObj : firstMatchSeries) {
                            Map.Entry seriesEntry = (Map.Entry) seriesObj;
                            ShelfTreeNode seriesNode = firstMatchNode.addChild(seriesEntry.getKey());
                            List books = (List) seriesEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = seriesNode.addChild(bookEntry);
                                bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (secondMatchSeries.size() > 0) {
                        int equals12 = ClientStreamTracer$1.equals();
                        ShelfTreeNode secondMatchNode = ((ShelfTreeNode) shelfAdapter.data).addChild(ClientStreamTracer$1.equals(equals12 * 3 % equals12 != 0
                                ? ClientStreamTracer$1.equals("", 118) : "", 819));
                        for (Object seriesObj : secondMatchSeries) {
                            Map.Entry seriesEntry = (Map.Entry) seriesObj;
                            ShelfTreeNode seriesNode = secondMatchNode.addChild(seriesEntry.getKey());
                            List books = (List) seriesEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = seriesNode.addChild(bookEntry);
                                bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (unknownSeries.size() > 0) {
                        ShelfTreeNode unknownNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886186));
                        for (Object seriesObj : unknownSeries) {
                            Map.Entry seriesEntry = (Map.Entry) seriesObj;
                            ShelfTreeNode seriesNode = unknownNode.addChild(seriesEntry.getKey());
                            List books = (List) seriesEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = seriesNode.addChild(bookEntry);
                                bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (archivedSeries.size() > 0) {
                        ShelfTreeNode archivedNode = ((ShelfTreeNode) shelfAdapter.data).addChild(getString(2131886185));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) archivedSeries) {
                            ShelfTreeNode bookNode = archivedNode.addChild(bookEntry);
                            bookNode.setSelected(checkedItems.containsKey(bookEntry.path));
                        }
                    }
                break;

            }
            // Restore saved per-node state from preferences
            int equals = ClientStreamTracer$1.equals();
            // Reads a saved string of pairs. The first part of each pair is built from child
            // indices and the second is an int that becomes a node's scrollX. Integer.parseInt
            // throws on a malformed stored value.
            String s = prefs.getString(ClientStreamTracer$1.equals((equals << 2) % equals != 0
                    ? ClientStreamTracer$1.equals("", 119) : "", -1), null);
            int equals1 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((equals1 << 2) % equals1 != 0
                    ? ClientStreamTracer$1.equals(BA.positionSeparatorSource, 78) : "", 4);
            if (!KanaTextUtils.isNullOrEmpty(s)) {
                HashMap positions = new HashMap<>();
                String[] pairs = s.split("");
                for (String str : pairs) {
                    String[] pair = str.split("");
                    positions.put(pair[0], Integer.parseInt(pair[1]));
                }
                ArrayList children = ((ShelfTreeNode) shelfAdapter.data).children;
                if (children != null) {
                    for (int i = 0; i < children.size(); ++i) {
                        ArrayList grandchildren = ((ShelfTreeNode) children.get(i)).children;
                        if (grandchildren != null) {
                            for (int n = 0; n < grandchildren.size(); ++n) {
                                // A grandchild with a saved value gets it as scrollX, and its own
                                // children are then not checked. Without one, each
                                // great-grandchild is looked up with a key built from three
                                // indices.
                                Integer pos = (Integer) positions.get(i + "" + n);
                                if (pos != null) {
                                    ShelfTreeNode child = (ShelfTreeNode) grandchildren.get(n);
                                    child.scrollX = pos;
                                } else {
                                    ArrayList greatGrandchildren = ((ShelfTreeNode) grandchildren.get(n)).children;
                                    if (greatGrandchildren != null) {
                                        for (int k = 0; k < greatGrandchildren.size(); ++k) {
                                            pos = (Integer) positions.get(i + "" + n + "" + k);
                                            if (pos != null) {
                                                ShelfTreeNode child = (ShelfTreeNode) greatGrandchildren.get(k);
                                                child.scrollX = pos;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } 
            }
            // The adapter is told its data changed once, after the tree is rebuilt and the saved
            // values are applied.
            shelfAdapter.notifyDataSetChanged();
        }

        // This part runs in every mode. It reads a saved string and a saved panel id and uses them
        // to set expansion on the current root and choose which action panel to show.
        int equals = ClientStreamTracer$1.equals();
        int i = equals * 3 % equals;
        String s = "";
        String t = prefs.getString(ClientStreamTracer$1.equals(i != 0
                ? ClientStreamTracer$1.equals("", 89) : "", 12), null);
        int equals1 = ClientStreamTracer$1.equals();
        int panel = prefs.getInt(ClientStreamTracer$1.equals(equals1 * 5 % equals1 == 0 ? ""
                : ClientStreamTracer$1.equals("", 62), -61), 0);
        // With no saved string, every node is expanded, and the panel depends only on whether the
        // mode is CATEGORY or NUMBER.
        if (KanaTextUtils.isNullOrEmpty(t)) {
            ((ShelfTreeNode) shelfAdapter.data).setExpandedRecursive(true);
            if (!((j == DisplayMode.CATEGORY) || (j == DisplayMode.NUMBER))) {
                showOnlyPanel(2131296518);
            } else {
                showOnlyPanel(2131296261);
            }
        }
        else if (panel == 2131296262) {
            if (!((j == DisplayMode.CATEGORY) || (j == DisplayMode.NUMBER))) {
                ShelfTreeNode rootl = (ShelfTreeNode) shelfAdapter.data;
                rootl.setExpandedRecursive(false);
                rootl.setExpanded(true);
                ArrayList viewHistory = rootl.children;
                if (viewHistory != null) {
                    for (Object th : viewHistory) {
                        ((ShelfTreeNode) th).setExpanded(true);
                    }
                }
                showOnlyPanel(2131296262);
            } else {
                ((ShelfTreeNode) shelfAdapter.data).setExpandedRecursive(false);
                ((ShelfTreeNode) shelfAdapter.data).setExpanded(true);
                showOnlyPanel(2131296263);
            }
        }
        else if (panel == 2131296518 || panel == 2131296261) {
            ((ShelfTreeNode) shelfAdapter.data).setExpandedRecursive(true);
            if (!((j == DisplayMode.CATEGORY) || (j == DisplayMode.NUMBER))) {
                showOnlyPanel(2131296518);
            } else {
                showOnlyPanel(2131296261);
            }
        }
        else {
            ((ShelfTreeNode) shelfAdapter.data).setExpandedRecursive(false);
            ((ShelfTreeNode) shelfAdapter.data).setExpanded(true);
            if (!((j == DisplayMode.CATEGORY) || (j == DisplayMode.NUMBER))) {
                showOnlyPanel(2131296264);
            } else {
                showOnlyPanel(2131296263);
            }
        }
        // Writes null to one key and 0 to another and applies the change asynchronously. A null
        // putString removes the entry, so the next rebuild does not reuse these saved values
        // unless they are stored again.
        SharedPreferences.Editor editor = prefs.edit();
        int equals2 = ClientStreamTracer$1.equals();
        editor.putString(ClientStreamTracer$1.equals((equals2 << 1) % equals2 != 0
                ? ClientStreamTracer$1.equals("", 102) : s, -84), null);
        int equals3 = ClientStreamTracer$1.equals();
        editor.putInt(ClientStreamTracer$1.equals(equals3 * 5 % equals3 == 0 ? ""
                : StringCodec.decode(92, ""), 6), 0);
        editor.apply();
    }

    /**
     * Hides the five action panels and then shows the given id. Passing one of those five leaves
     * exactly that panel visible, which is the state findVisibleViewId reports.
     */
    public final void showOnlyPanel(int visibleId) {
        findViewById(R.id.selectbase).setVisibility(View.GONE);
        findViewById(R.id.allopenbase).setVisibility(View.GONE);
        findViewById(R.id.deleteBase).setVisibility(View.GONE);
        findViewById(R.id.deselectbase).setVisibility(View.GONE);
        findViewById(R.id.allclosebase).setVisibility(View.GONE);
        findViewById(visibleId).setVisibility(View.VISIBLE);
    }

    public final void updateActionButtonState() {
        boolean bFlag = false;
        // guess: status 0 is a book not downloaded yet
        for (BookEntry4 c : getVisibleItems()) {
            if (c.status == 0) {
                bFlag = true;
                break;
            }
        }
        // The download button is enabled when at least one visible entry has status 0; an empty
        // visible list disables it.
        findViewById(R.id.startDownload).setEnabled(bFlag);
    }

    /**
     * The id must be a key in pathIndex, otherwise the dereference throws. numberText is parsed as
     * the index and defaults to 1 when empty; non-numeric text throws NumberFormatException. The
     * callback casts this activity to BookshelfDesignListActivity, so only that subclass can call
     * this method.
     */
    public final void startDownload(String designId, MediaSessionHelper callback) {
        ApplicationStatus applicationStatus;
        BookEntry4 bookmarkKey;
        bookmarkKey = (BookEntry4) pathIndex.get(designId);
        int index = 1;
        if (!StringUtil.isEmpty(bookmarkKey.numberText)) {
            index = Integer.parseInt(bookmarkKey.numberText);
        }
        applicationStatus = (ApplicationStatus) getApplication();
        // Marks the application status ready and records the class's simple name as the pending
        // message before the request starts.
        applicationStatus.ready = true;
        applicationStatus.pendingMessage = getClass().getSimpleName();

        TabRequestTask task = new TabRequestTask(this, bookmarkKey.key, index);
        task.startRequest(new ApplyDesignCallback(
                (BookshelfDesignListActivity) this,
                applicationStatus, designId, callback, task, bookmarkKey));
    }

    /**
     * Turns each key into an entry with SessionInfoMapper and runs them through MultiHandler.
     * ForwardingCallback variant 1 receives the results together with the original key list.
     */
    public final void startBatchTask(ArrayList bookmarkKeys) {
        List entryList = (List) bookmarkKeys.stream().map(new SessionInfoMapper(this)).collect(Collectors.toList());

        ForwardingCallback resultListener = new ForwardingCallback(this, bookmarkKeys, (byte) 1);
        MultiHandler multiHandler = new MultiHandler((byte) 3, resultListener, null, false);
        multiHandler.runNext(entryList);
    }

    /**
     * In a tree mode every node is deselected and the list refreshed; in other modes only the
     * panels change. In both cases the multi-check panel is hidden and the download panel shown.
     */
    public void onAllDeselectButtonClicked(View button) {
        int visibilityRole = View.VISIBLE;
        if (!isStateActive()) {
            findViewById(R.id.startDownload).setVisibility(visibilityRole);
            findViewById(R.id.multicheckmode).setVisibility(View.GONE);
            return;
        }
        ((ShelfTreeNode) shelfAdapter.data).setSelectedRecursive(false);
        shelfAdapter.notifyDataSetChanged();
        findViewById(R.id.startDownload).setVisibility(visibilityRole);
        findViewById(R.id.multicheckmode).setVisibility(View.GONE);
    }

    /**
     * Collapses the tree and reopens only the root, so just its direct children are listed. The
     * select panel is shown for modeFirst, modeSecond or a non-tree mode; otherwise the deselect
     * panel.
     */
    public void onAllSectionCloseButtonClicked(View button) {
        if (isStateActive()) {

            ((ShelfTreeNode) shelfAdapter.data).setExpandedRecursive(false);
            ((ShelfTreeNode) shelfAdapter.data).setExpanded(true);
            shelfAdapter.notifyDataSetChanged();
        }
        if (displayMode == DisplayMode.modeFirst) {
            showOnlyPanel(R.id.selectbase);
        } else if (displayMode == DisplayMode.modeSecond) {
            showOnlyPanel(R.id.selectbase);
        } else if (!isStateActive()) {
            showOnlyPanel(R.id.selectbase);
        } else {
            showOnlyPanel(R.id.deselectbase);
        }
    }

    /**
     * When bookmarkStore reports the version as supported for the pending count, the shelf is just
     * deleted with a notification. Otherwise the difference between the pending count and the
     * stored version size tells how many trailing ids to process before the same delete.
     */
    public final void syncItemDetails(long bookshelfId, String designId) {
        if (bookmarkStore.isVersionSupported
                (this, designId, bookHelper.countPendingItems(this, this.bookDb, bookshelfId))) {

            bookHelper.deleteAndNotify(bookshelfId, designId, this, this.bookDb);
        } else {
            // Example: 7 pending items and a version size of 4 give diff 3, so the loop below
            // processes the last three ids in data. countPendingItems runs again here after its
            // call in the condition.
            int diff = bookHelper.countPendingItems(this, this.bookDb, bookshelfId) -
                    bookmarkStore.getVersionInfo(getApplicationContext(), designId).size;
            BookRepository2 db = this.bookDb;
            Context context = db.context;
            boolean isPlaying = context != null && PrefKeys.isEnabled(context);
            // seed * 3 % seed is 0 for any non-zero seed, so the key is normally empty
            String selection;
            if (isPlaying) {
                int seed = ClientStreamTracer$1.equals();
                String key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 99);
                selection = ClientStreamTracer$1.equals(key, 117);
            } else {
                int seed = ClientStreamTracer$1.equals();
                String key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 109);
                selection = ClientStreamTracer$1.equals(key, 67);
            }

            // The same shelf id is bound to both placeholders of the selected query.
            Cursor cursor = db.db.rawQuery(selection, new String[]{String.valueOf(bookshelfId), String.valueOf(bookshelfId)});

            int rows = cursor.getCount();
            String[] data = null;
            String parentUri = null;

            if (rows >= 1) {

                data = new String[rows];
                cursor.moveToNext();
                // Each row read overwrites data[0] and parentUri, so after the loop they hold
                // values from the last row.
                while (cursor.moveToNext()) {
                    int seed = StringDecoder.seed();
                    String column = seed * 3 % seed == 0 ? "" : StringDecoder.decode(125, "");
                    data[0] = StringFormatter.readString(-52, cursor, column);
                    int parentSeed = StringDecoder.seed();
                    String parentColumn = parentSeed * 3 % parentSeed == 0 ? "" : ClientStreamTracer$1.equals("", 6);
                    parentUri = StringFormatter.readString(5, cursor, parentColumn);
                }
                cursor.close();
            }

            // A non-empty parentUri replaces data. Its split pieces are compacted with empty
            // pieces dropped; for example, four pieces with one empty leave a data array of length
            // 3.
            if (!TextUtils.isEmpty(parentUri)) {
                String[] split = parentUri.split("");
                String[] filtered = new String[split.length];
                int j = 0;
                for (String s : split) {

                    if (!TextUtils.isEmpty(s)) {
                        filtered[j++] = s;
                    }
                }
                String[] temp = new String[j];
                System.arraycopy(filtered, 0, temp, 0, j);
                data = temp;
            }

            // Walks downward from the last index over diff entries; when diff is zero or less the
            // loop does not run.
            for (int j = data.length - 1; j > data.length - 1 - diff; j--) {
                String bookshelfIdString = String.valueOf(bookshelfId);
                String bookshelfIdString2 = data[j];
                BookItem tmp = this.bookDb.findBook(bookshelfId, bookshelfIdString2);
                if (tmp != null) {
                    String oldCollection = tmp.getTitle();
                    String newCollection = oldCollection;
                    // A book with at most one volume is removed. Otherwise updateCollection runs
                    // for every stored record whose book id differs from this shelf's id.
                    if (tmp.getVolumeCount() <= 1) {

                        this.bookDb.removeBook(tmp, this);
                    } else {
                        for (BookRecord tmp2 : this.bookHelper.loadAllRecords()) {

                            String target = String.valueOf(tmp2.bookId);
                            if (!bookshelfIdString.equals(target)) {
                                this.bookDb.updateCollection(this, newCollection, oldCollection, bookshelfIdString, target);
                            }
                        }
                    }
                }
            }
            // Runs after the trailing entries are processed, so this branch also ends with the
            // shelf deleted.
            this.bookHelper.deleteAndNotify(bookshelfId, designId, this, this.bookDb);
        }
    }

    /**
     * In a tree mode it expands every node and scrolls back to the first row. FLAT, FLAT_ALTERNATE
     * and non-tree modes then show one panel; the other modes show another.
     */
    public void onAllSectionOpenButtonClicked(View view) {
        if (isStateActive()) {
            ((ShelfTreeNode) shelfAdapter.data).setExpandedRecursive(true);
            shelfAdapter.notifyDataSetChanged();
            ((ListView) ((PullToRefreshListView) findViewById(2131296802)).getRefreshableView()).setSelection(0);
        }
        if (displayMode == DisplayMode.FLAT || displayMode == DisplayMode.FLAT_ALTERNATE || !isStateActive()) {
            showOnlyPanel(2131296261);
            return;
        }
        showOnlyPanel(2131296518);
    }

    /**
     * Both branches make the same layout swap. Only in a tree mode is every node marked selected
     * and the list refreshed.
     */
    public void onAllSelectButtonClicked(View unusedView) {
        if(!isStateActive()) {
            this.findViewById(2131296365).setVisibility(8);
            this.findViewById(2131296363).setVisibility(0);
            return;
        }

        ((ShelfTreeNode) this.shelfAdapter.data).setSelectedRecursive(true);
        this.shelfAdapter.notifyDataSetChanged();
        this.findViewById(2131296365).setVisibility(8);
        this.findViewById(2131296363).setVisibility(0);
    }

    /**
     * Shows a single-choice list (choice mode 1) of the labels in pathList, with the row whose
     * DisplayMode key equals the current mode's key checked. If no key matches, no row is checked.
     * ItemClickHandler variant 2 gets the preferences and the dialog so it can act on the choice.
     */
    public void onChangeSortOrderClicked(View unusedView) {
        // The service key depends on the decoder seed.
        int seed = ClientStreamTracer$1.equals();
        String serviceKey = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(44, "");
        View view = ((LayoutInflater) getSystemService(ClientStreamTracer$1.equals(serviceKey, 6))).inflate(2131493254, null);
        ListView listView = (ListView) view.findViewById(2131297562);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(this.createLabel(2131886459));
        builder.setView(view);
        AlertDialog dialog = builder.create();
        SharedPreferences sharedPreferences = this.getSharedPreferences(this.getPackageName(), 0);
        ArrayAdapter shelfAdapter = new SelectableListAdapter(this.getApplicationContext(), 2131493247);
        for (Integer item : pathList) {
            shelfAdapter.add(this.getString(item));
        }
        listView.setAdapter(shelfAdapter);
        listView.setChoiceMode(1);
        String currentKey = displayMode.key;
        int position = 0;
        for (Integer item : pathList) {
            String key = DisplayMode.keyOf(item);
            if (key != null && currentKey.equals(DisplayMode.keyOf(item))) {
                listView.setItemChecked(position, true);
                break;
            }
            position++;
        }
        listView.setOnItemClickListener(new ItemClickHandler(this, sharedPreferences, dialog, (byte) 2));
        dialog.show();
    }

    /**
     * The shelf name comes from a text view two parents above the clicked button. If bookHelper
     * has stored values for that name, a dialog lists them with only an OK button. Otherwise a
     * confirmation dialog appears whose positive button runs ActionClickListener4 with the view
     * and the name.
     */
    public void onClickDeleteBookshelfButton(View view) {
        TextView nameText = (TextView) ((View) view.getParent().getParent()).findViewById(2131296338);
        String bookshelfName = nameText.getText().toString();
        String[] skins = this.bookHelper.getValues(bookshelfName);
        if(skins.length > 0) {
            View dialogContent = this.getLayoutInflater().inflate(2131493049, null);
            ListView listView = (ListView) dialogContent.findViewById(2131297560);
            listView.setAdapter(new SelectableListAdapter(this, 2131493050, skins, (byte) 3));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(2131887526);
            builder.setPositiveButton(2131887352, null);
            builder.setView(dialogContent);
            Dialog dialog = builder.create();
            dialog.setOnShowListener(new DialogShowAction(this, listView, (byte) 0));
            dialog.show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(2131887528);
            alertDialog.setMessage(2131887527);
            alertDialog.setNegativeButton(2131886491, null);
            alertDialog.setPositiveButton(2131887352, new ActionClickListener4(this, view, bookshelfName, (byte) 0));
            alertDialog.show();
        }
    }

    /**
     * Called by onClickTreeItem for a book row when no book is checked.
     */
    public abstract void onClickSkinRow(View view);

    /**
     * The row's title text holds a number, and the node looked up is at that number plus one;
     * non-numeric text throws. A section row toggles its expansion when it has children. A book
     * row toggles its checkbox in selection mode or goes to onClickSkinRow otherwise. Any other
     * row is ignored.
     */
    public void onClickTreeItem(View view) {
        TextView positionText = (TextView) view.findViewById(R.id.list_row_title);
        ShelfTreeNode node = ((ShelfTreeNode) shelfAdapter.data).getNodeAt(Integer.parseInt(positionText.getText().toString()) + 1);
        if (view.findViewById(R.id.list_layout).getVisibility() != 0) {
            if (view.findViewById(R.id.bookItem).getVisibility() != 0) {
                return;
            }
            if (!isSelectionMode()) {
                onClickSkinRow(view);
                return;
            }
            CompoundButton button = (CheckBox) view.findViewById(R.id.cbCell);
            button.setChecked(!button.isChecked());
            shelfAdapter.notifyDataSetChanged();
            return;
        }
        if (node.children == null) {
            return;
        }
        node.setExpanded(!node.expanded);
        shelfAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(3);
        // displayMode is set to DEFAULT first so pathList's first label comes from it; the
        // restored mode replaces it further down.
        displayMode = DisplayMode.DEFAULT;
        checkedItems = new LinkedHashMap<>();
        pathList = new ArrayList<>();
        pathList.add(displayMode.labelRes);
        pathList.add(DisplayMode.ALTERNATE.labelRes);
        pathList.add(DisplayMode.SECONDARY.labelRes);
        // The service key depends on the decoder seed.
        int seed = StringDecoder.seed();
        String serviceKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 8);
        LayoutInflater inflater = ((LayoutInflater) getSystemService(StringDecoder.decode(1961, serviceKey)));
        // Inflated with the list as parent but not attached, so the list's layout params apply. It
        // is added to the list as a header view a few lines below.
        footerView = inflater.inflate(2131492934,
                (ViewGroup) ((PullToRefreshListView) findViewById(2131296802)).getRefreshableView(), false);
        findViewById(2131297334).setOnTouchListener(new BookshelfTouchListener(this, (byte) 1));
        EditText editText = (EditText) findViewById(2131297984);
        searchInput = editText;
        Drawable drawable = getResources().getDrawable(2131231168);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The end drawable is set on the field and then cleared again. SearchClearWatcher is given
        // the same drawable along with the text changes.
        editText.setCompoundDrawables(null, null, drawable, null);
        editText.setOnTouchListener(new SearchTouchListener(this, editText, (byte) 2));
        searchInput.setCompoundDrawables(null, null, null, null);
        this.searchInput.addTextChangedListener(new SearchClearWatcher(this, drawable, (byte) 1));
        this.searchInput.setOnEditorActionListener(new EditorActionHandler(this, (byte) 3));
        this.searchInput.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) 1));
        ((ListView)((PullToRefreshListView) findViewById(2131296802)).getRefreshableView()).addHeaderView(footerView);
        // The mode key comes from the saved instance state when it holds the expected key, and
        // from preferences otherwise. Either read falls back to DEFAULT's key on
        // ClassCastException, which covers a value stored under that key with another type.
        boolean restoreFromState = false;
        if (savedInstanceState != null) {
            int stateSeed = StringDecoder.seed();
            String keyPrefix = stateSeed * 3 % stateSeed != 0 ? StringDecoder.decode(80, "") : "";
            restoreFromState = savedInstanceState.containsKey(StringDecoder.decode(37, keyPrefix));
        }
        String string;
        if(restoreFromState) {
            try {
                int stateSeed = ClientStreamTracer$1.equals();
                String keyPrefix = stateSeed * 5 % stateSeed != 0 ? ClientStreamTracer$1.equals("", 27) : "";
                string = savedInstanceState.getString(ClientStreamTracer$1.equals(keyPrefix, 136));
            } catch (ClassCastException e) {
                string = DisplayMode.DEFAULT.key;
            }
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
            try {
                int prefsSeed = StringDecoder.seed();
                String keyPrefix = prefsSeed * 3 % prefsSeed != 0 ? ClientStreamTracer$1.equals("", 18) : "";
                string = sharedPreferences.getString(StringDecoder.decode(4, keyPrefix), DisplayMode.DEFAULT.key);
            } catch (ClassCastException e) {
                string = DisplayMode.DEFAULT.key;
            }
        }
        displayMode = DisplayMode.fromKey(string);
        // All four stores share one writable database opened through DatabaseUpgradeHelper.
        this.database = new DatabaseUpgradeHelper(getApplicationContext()).getWritableDatabase();
        this.bookHelper = new AppDatabase(this.database);
        this.bookmarkStore = new PageStore(this.database);
        this.bookDb = new BookRepository2(this, this.database);
        this.historyStore = new PageDao(this.database);
        this.bookmarkLabel = findViewById(2131297985);
        this.bookmarkEntry = findViewById(2131297880);
        this.listener = LoadState.RESET;
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setLoadingDrawable(null);
        this.refreshIcon = (ImageView)this.footerView.findViewById(2131297834);
        this.statusText = (TextView)this.footerView.findViewById(2131297837);
        this.progressBar = (ProgressBar)this.footerView.findViewById(2131297835);
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setLoadingDrawable(null);
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setPullLabel("");
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setReleaseLabel("");
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setRefreshingLabel("");
        ((PullToRefreshListView)findViewById(2131296802)).setOnScrollListener(new ScrollDispatcher(this, (byte) 0));
        ((ListView)((PullToRefreshListView)findViewById(2131296802)).getRefreshableView())
                .setOnTouchListener(new BookshelfTouchListener(this, (byte) 0));
        ((PullToRefreshListView)findViewById(2131296802)).setOnPullEventListener(new ViewHolderAdapter(this, (byte) 19));
        this.filterGroup = (RadioGroup)findViewById(2131297194);
        this.filterGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 1));
        findViewById(2131297192).setOnClickListener(new BookshelfActionListener(this, (byte) 0));
        findViewById(2131297193).setOnClickListener(new BookshelfActionListener(this, (byte) 1));
        findViewById(2131297195).setOnClickListener(new BookshelfActionListener(this, (byte) 2));
        findViewById(2131297880).findViewById(2131297881).setOnClickListener(new BookshelfActionListener(this, (byte) 3));
        findViewById(2131297880).findViewById(2131297749).setOnClickListener(new BookshelfActionListener(this, (byte) 4));
        findViewById(2131297880).findViewById(2131297007).setOnClickListener(new BookshelfActionListener(this, (byte) 5));
        // Both animations rotate about the view's own centre (type 1 with 0.5) over 150 ms at
        // constant speed, one from 0 to -180 degrees and the other back. setFillAfter keeps the
        // final angle after each finishes.
        this.rotateForward = new RotateAnimation(0.0f, -180.0f, 1, 0.5f, 1, 0.5f);
        this.rotateForward.setInterpolator(new LinearInterpolator());
        this.rotateForward.setDuration(150L);
        this.rotateForward.setFillAfter(true);
        this.rotateBack = new RotateAnimation(-180.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        this.rotateBack.setInterpolator(new LinearInterpolator());
        this.rotateBack.setDuration(150L);
        this.rotateBack.setFillAfter(true);
        Drawable arrowDrawable = getResources().getDrawable(2131231526);
        ImageView arrowView = (ImageView)this.findViewById(2131297237);
        arrowView.setImageDrawable(arrowDrawable);
        this.refreshIcon.setImageDrawable(arrowDrawable);
        arrowView.setImageDrawable(arrowDrawable);
        // Puts the arrow in a square whose side is the larger intrinsic dimension and centres it
        // with a translation. Example: a 24 by 16 drawable gets a 24 by 24 box and a translation
        // of (0, 4). The rotation by 0 degrees leaves the matrix unchanged.
        if(arrowDrawable != null) {
            int intrinsicHeight = arrowDrawable.getIntrinsicHeight();
            int intrinsicWidth = arrowDrawable.getIntrinsicWidth();
            ViewGroup.LayoutParams layoutParams = this.refreshIcon.getLayoutParams();
            layoutParams.width = Math.max(intrinsicHeight, intrinsicWidth);
            layoutParams.height = layoutParams.width;
            this.refreshIcon.requestLayout();
            arrowView.requestLayout();
            ImageView headerArrow = this.refreshIcon;
            ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;
            headerArrow.setScaleType(scaleType);
            arrowView.setScaleType(scaleType);
            Matrix matrix = new Matrix();
            matrix.postTranslate(((float)(layoutParams.width - intrinsicWidth)) / 2f, ((float)(layoutParams.height - intrinsicHeight)) / 2f);
            matrix.postRotate(0f, ((float)layoutParams.width) / 2f, ((float)layoutParams.height) / 2f);
            this.refreshIcon.setImageMatrix(matrix);
            arrowView.setImageMatrix(matrix);
        }
        this.refreshIcon.clearAnimation();
        // This replaces the whole soft-input mode set at the start of onCreate (3, always hidden)
        // with 32, adjust-pan, so the keyboard state flag no longer applies.
        this.getWindow().setSoftInputMode(32);
        // The saved entries are cleared on every creation, after the mode key has already been
        // read.
        clearSavedPreferences(this);
        bookId = String.valueOf(this.bookHelper.getFirstLong());
        // LoginTask runs in the background with bookmarkStore.
        new LoginTask(this.bookmarkStore, this).execute(new Void[0]);
    }

    /**
     * Needs non-empty text in the field; otherwise an alert is shown and nothing is saved. On
     * success it runs syncItemDetails for the current bookId and bookName, returns RESULT_OK (-1)
     * with the id and the field text as extras, and finishes.
     */
    public void onFinishClicked(View v) {
        String category = ((TextView) findViewById(2131296810)).getText().toString();
        if (KanaTextUtils.isNullOrEmpty(category)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(2131886489);
            builder.setMessage(2131886485);
            builder.setPositiveButton(2131887352, null);
            builder.show();
            return;
        }

        String titleText = ((TextView) findViewById(2131296810)).getText().toString();
        syncItemDetails(Long.parseLong(this.bookId), this.bookName);

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(31, "}onipl`jaAm"), this.bookId);
        intent.putExtra(StringDecoder.decode(101, "')(#:\". +\0.=4"), titleText);
        setResult(-1, intent);
        finish();
    }

    /**
     * The busy flag blocks a second start while the task runs; this method does not clear it.
     */
    public void onMultiDownloadButton(View v) {
        if (!busy) {
            busy = true;
            new MultiDownloadTask(getApplicationContext(), new BookRepository(this, (byte) 0), (byte) 9).execute(new Void[0]);
        }
    }

    /**
     * Logs an event, then lists checked books that bookHelper has values for. If any are found
     * they are shown in a dialog, and otherwise the user confirms the removal or chooses how to do
     * it.
     */
    public void onMultiRemoveBookButton(View v) {
        if (!busy) {
            busy = true;
            DialogUtil.trackEvent(this,
                    getText(2131886979), getClass().getName(),
                    getText(2131887059)
            );

            ArrayList<String> titles = new ArrayList<String>();
            Iterator iterator = checkedItems.values().iterator();
            while (iterator.hasNext()) {
                BookEntry4 info = (BookEntry4) iterator.next();
                String key = info.id;
                // Books with status 1 are skipped. A book is listed only when bookHelper returns
                // at least one stored string for its id.
                if (info.status == 1) {
                    continue;
                }
                String[] cached = bookHelper.getValues(key);
                if (cached.length <= 0) {
                    continue;
                }
                titles.add(info.title);
            }
            // When some checked books are listed, a non-cancelable dialog shows their titles and
            // its OK button runs DialogButtonListener variant 1. busy stays true on this path.
            if (titles.size() > 0) {
                View view = this.getLayoutInflater().inflate(2131493049, null);
                ListView list = (ListView) view.findViewById(2131297560);
                String[] items = (String[]) titles.toArray(new String[0]);
                list.setAdapter(new SelectableListAdapter(this, 2131493050, items, (byte) 2));

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(2131887526);
                builder.setCancelable(false);
                builder.setPositiveButton(2131887352, new DialogButtonListener(this, (byte) 1));
                builder.setView(view);

                Dialog dialog = builder.create();
                dialog.setOnShowListener(new DialogShowAction(this, list, (byte) 0));
                dialog.show();
                return;
            }

            if (checkedItems != null && checkedItems.size() != 0) {
                // A book with a local file or without a stored path needs the user to pick how to remove it
                boolean askRemoveMode = false;
                Iterator entries = this.checkedItems.values().iterator();
                while (entries.hasNext()) {
                    String key = ((BookEntry4) entries.next()).id;
                    // A single matching book is enough to need the choice dialog, so the loop
                    // stops at the first match. This assumes every selected key is in bookmarkMap,
                    // since a missing key throws here.
                    // pathIndex holds BookEntry4s; the local file is the entry's stored file
                    String localPath = ((BookEntry4) pathIndex.get(key)).filePath;
                    if (localPath == null || new java.io.File(localPath).exists()) {
                        askRemoveMode = true;
                        break;
                    }
                }
                // When no checked book needs a choice, the plain confirmation from
                // buildConfirmDialogBuilder is shown instead.
                if (!askRemoveMode) {
                    buildConfirmDialogBuilder().show();
                    return;
                }

                Resources resources = this.getResources();
                CharSequence[] options = new CharSequence[]{
                        resources.getString(2131886595),
                        resources.getString(2131886150)
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setSingleChoiceItems(options, -1, null);
                builder.setPositiveButton(2131887352, null);
                builder.setNegativeButton(2131886491, null);
                // The buttons are fetched only after show(), because an AlertDialog creates them
                // when shown. Setting their click listeners directly replaces the default dismiss,
                // so DialogClickListener2 variants 0 and 1 decide whether the dialog closes.
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON1).setOnClickListener(new DialogClickListener2(this, dialog, (byte) 0));
                dialog.getButton(AlertDialog.BUTTON2).setOnClickListener(new DialogClickListener2(this, dialog, (byte) 1));
                return;
            }

            (new AlertDialog.Builder(this)).setMessage(2131886234)
                    .setPositiveButton(2131887352, null).show();
            // No book is checked: a message is shown and the busy guard released.
            busy = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Records whether the first of the two views toggled by updateEmptyView is gone, unless
        // ParcelWriter.shouldSkipStateSave says to skip.
        if (!ParcelWriter.shouldSkipStateSave(this)) {
            SharedPreferences.Editor editor = getSharedPreferences(
                    this.getPackageName(), 0).edit();
            editor.putBoolean(ClientStreamTracer$1.equals("Gihczbn`kJjcxu}VterYznrjtjf.hqUmvoedl^cy`laqx~", 5), this.findViewById(2131296550).getVisibility() == View.GONE);
            editor.commit();
        }

        DialogUtils.running = false;
        // Any running DialogUtils task is cancelled with interruption and dropped before the list
        // state is saved.
        if (DialogUtils.currentTask != null) {
            DialogUtils.currentTask.cancel(true);
            DialogUtils.currentTask = null;
        }
        saveListState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returns early while the base activity is restarting, and also when initialized is false.
        if (restarting) return;
        if (!initialized) return;

        reloadItems();
        setSortModeInternal(displayMode);
        postRefresh(false);
        initialized = false;
    }

    /**
     * Collapses everything, then reopens the root and each of its direct children, so two levels
     * stay listed before the panel switch.
     */
    public void onSecondSectionCloseButtonClicked(View view) {
        ShelfTreeNode root = ((ShelfTreeNode) shelfAdapter.data);
        root.setExpandedRecursive(false);
        root.setExpanded(true);

        ArrayList children = root.children;
        if (children != null) {
            int childCount = children.size();
            for (int i = 0; i < childCount; i++) {
                ((ShelfTreeNode) children.get(i)).setExpanded(true);
            }
        }

        shelfAdapter.notifyDataSetChanged();
        this.showOnlyPanel(2131296262);
    }

    /**
     * Builds a dialog listing section nodes: the root's children and their children that do not
     * hold BookEntry4 values. In a non-tree mode the dialog is shown with an empty list.
     */
    public void onSectionJumpButtonClicked(View view)
    {
        // key used to decode the name of the inflater service
        int seed = StringDecoder.seed();
        String serviceKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 20) : "";
        LayoutInflater factory =
                        (LayoutInflater) getSystemService(StringDecoder.decode(1007, serviceKey));
        View textEntryView =
                        factory.inflate(R.layout.listitem_button, null);

        final ListView listView = (ListView)
                        textEntryView.findViewById(R.id.listview);

        // dialog listing the sections to jump to
        AlertDialog.Builder Builder = new AlertDialog.Builder(this);

        Builder.setCustomTitle(createLabel(R.string.dialog_select_section));

        Builder.setView(textEntryView);

        final AlertDialog dialog = Builder.create();
        if (!isStateActive())
        {
            dialog.show();
        }
        else
        {
            final ArrayList<ShelfTreeNode> sectionNodes = new ArrayList<ShelfTreeNode>();
            final ArrayList<ShelfTreeNode> sectionSections = ((ShelfTreeNode) (shelfAdapter.data)).children;
            if (sectionSections == null) {}
            else if (sectionSections != null)
            {
                // The isLast flag makes these loops skip an empty list and stop after the last
                // index.
                boolean isLast2 = 0 >= sectionSections.size();
                int s = 0;
                while (!isLast2)
                {
                    ShelfTreeNode element = (ShelfTreeNode) sectionSections.get(s);
                    sectionNodes.add(element);

                    ArrayList<ShelfTreeNode> children = element.children;

                    if (children == null) {}
                    else if (children != null)
                    {
                        boolean isLastq = 0 >= children.size();
                        int q = 0;
                        while (!isLastq)
                        {
                            ShelfTreeNode child = (ShelfTreeNode) children.get(q);

                            if (child.value instanceof BookEntry4 ||
                                            child.value instanceof BookEntry4[])
                            {
                                // entries of these types are not listed as sections
                            }
                            else
                                sectionNodes.add(child);

                            isLastq = q >= children.size() - 1;
                            q++;
                        }
                    }

                    isLast2 = s >= sectionSections.size() - 1;
                    s++;
                }
            }

            TextView[] index = new TextView[sectionNodes.size()];

            for (int i = 0; i < sectionNodes.size(); i++)
            {
                index[i] = new TextView(getApplicationContext());
                final String empty = sectionNodes.get(i).value.toString();
                index[i].setText(empty);

                final float density = getResources().getDisplayMetrics().density;
                // Indentation grows 15 dp per level below the first, scaled by screen density.
                // Example: depth 2 gives 6 + 15 = 21 dp, which is 42 px at density 2.0.
                final int padding = 6 + 15 * (sectionNodes.get(i).depth - 1);
                int paddingDps = (int) (padding * density);

                index[i].setPadding((int) paddingDps, 0, 0, 0);

                // Sections holding no books use the grey colour and the others the button colour;
                // first-level sections are bold.
                int c = sectionNodes.get(i).countBooks();
                c = (c == 0) ? 0 : 1;

                switch (c)
                {
                    case 0:
                        index[i].setTextColor(getResources().getColor(R.color.dark_gray_text));
                        break;
                    case 1:
                        index[i].setTextColor(getResources().getColor(R.color.button_text));
                        break;
                }
                Typeface typeface = index[i].getTypeface();

                final int v = sectionNodes.get(i).depth;

                if (v == 1)
                {
                    index[i].setTypeface(typeface, Typeface.BOLD);
                }
                else
                {
                    index[i].setTypeface(typeface, Typeface.NORMAL);
                }
            }
            ((ListView) listView).setAdapter(new SectionAdapter(this,
                            index, (byte) 1));
            ((ListView) listView).setOnItemClickListener(new ItemClickHandler(this, sectionNodes, dialog, (byte) 3));
            dialog.show();
        }
    }

    /**
     * Saves the list state, records which sections are selected, switches to the text list,
     * rebuilds the tree with setSortModeInternal and marks the same sections selected again. The
     * rebuild discards selection flags, so they have to be captured first.
     */
    public void onThumbnailOffButtonClicked(View view)
    {
        postRefresh(false);
        saveListState();
        // Define a variable to contain the selected index
        final HashSet selectedIndex = new HashSet();

        // Collect the indices of the selected items
        if (!isStateActive())
        {
            // In a non-tree mode the indices of displayItems rows whose field equals a decoded
            // value are recorded, but only tree mode reapplies selections after the rebuild.
            for (int i = 0; i < displayItems.size(); i++)
            {
                int seed = StringDecoder.seed();
                String valueKey = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(78, "");
                String selectedValue = StringDecoder.decode(5, valueKey);
                Map item = (Map) displayItems.get(i);
                int fieldSeed = StringDecoder.seed();
                String fieldKey = (fieldSeed << 2) % fieldSeed == 0 ? "" : StringDecoder.decode(89, "");
                if (selectedValue.equals(item.get(StringDecoder.decode(1377, fieldKey))))
                {
                    selectedIndex.add(String.valueOf(i));
                }
            }
        }
        else
        {
            ArrayList<ShelfTreeNode> sysList = ((ShelfTreeNode) (shelfAdapter.data)).children;

            if (sysList == null) {}
            else if (sysList != null)
            {
                boolean isLast2 = 0 >= sysList.size();
                int i = 0;
                while (!isLast2)
                {
                    boolean selected = sysList.get(i).selected;

                    if (selected == false) {}
                    else if (selected == true)
                    {
                        // Selected top-level sections are stored as their index, second-level ones
                        // as "parent_child". Example: top section 2 selected with its first child
                        // gives {"2", "2_0"}.
                        selectedIndex.add(String.valueOf(i));
                    }

                    ArrayList<ShelfTreeNode> is = sysList.get(i).children;

                    if (is == null) {}
                    else if (is != null)
                    {
                        boolean isLastq = 0 >= is.size();
                        int q = 0;

                        while (!isLastq)
                        {
                            // the remaining children of this section are not looked at
                            if (is.get(q).value instanceof BookItem ||
                                            is.get(q).value instanceof BookItem[])
                            {
                                break;
                            }
                            else
                            {
                                boolean selectedq = is.get(q).selected;

                                if (selectedq == false) {}
                                else if (selectedq == true)
                                {
                                    selectedIndex.add(i + "_" + q);
                                }
                            }

                            isLastq = q >= is.size() - 1;
                            q++;
                        }
                    }

                    isLast2 = i >= sysList.size() - 1;
                    i++;
                }
            }
        }

        findViewById(R.id.ListViewJSON).setVisibility(View.GONE);
        findViewById(R.id.ListViewText).setVisibility(View.VISIBLE);
        // The tree is rebuilt only after the indices are captured and the list views swapped.
        setSortModeInternal(displayMode);

        // Set the selected state to true for the items in selectedIndex
        if (selectedIndex.size() == 0)
        {

        }
        else if (isStateActive())
        {
            ArrayList<ShelfTreeNode> ysList = ((ShelfTreeNode) (shelfAdapter.data)).children;

            if (ysList == null) {}
            else if (ysList != null)
            {
                boolean isLast2 = 0 >= ysList.size();
                int i = 0;
                while (!isLast2)
                {
                    boolean g = selectedIndex.contains(String.valueOf(i));

                    if (g == false) {}
                    else if (g == true)
                    {
                        ysList.get(i).setSelected(true);
                    }

                    ArrayList<ShelfTreeNode> is = ysList.get(i).children;

                    if (is == null) {}
                    else if (is != null)
                    {
                        boolean isLastq = 0 >= is.size();
                        int q = 0;

                        while (!isLastq)
                        {
                            g = selectedIndex.contains(i + "_" + q);

                            if (g == false) {}
                            else if (g == true)
                            {
                                is.get(q).setSelected(true);
                            }

                            isLastq = q >= is.size() - 1;
                            q++;
                        }
                    }

                    isLast2 = i >= ysList.size() - 1;
                    i++;
                }

                // The adapter is refreshed only when the rebuilt root has children.
                shelfAdapter.notifyDataSetChanged();
            }
        }

        // Clears the same saved entries as onCreate once the view switch is done.
        clearSavedPreferences(this);
    }

    /**
     * Posts a refresh and swaps the two list views the other way round from
     * onThumbnailOffButtonClicked.
     */
    public void onThumbnailOnButtonClicked(View view)
    {
        postRefresh(false);

        findViewById(R.id.ListViewJSON).setVisibility(View.VISIBLE);
        findViewById(R.id.ListViewText).setVisibility(View.GONE);
    }

    public final void clearSelection()
    {
        setButtonsEnabled(false);
    }

    @Override
    public final ActionBarConfig createStoreHelper()
    {
        // Returns the repository created in onCreate, which is null until then.
        return bookDb;
    }

    @Override
    public final void onPostCreate()
    {

    }
}
