package jp.galnorex.kreader.android.epub.books;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookListClickListener;
import unnamed.CheckedChangeHandler;
import unnamed.HistoryItem;
import unnamed.LifecycleCallbacks;
import unnamed.ReadState;
import unnamed.StringUtils2;

@Deprecated
public class BookListActivity extends BaseReaderActivity
                              implements ActivityHooks, ActivityCallback, LifecycleCallbacks {

    public RadioGroup           filterRadioGroup;
    public RadioGroup           sortGroup;
    public ReadState            currentSelection;
    public BookItem[]           downloadedBooks   = new BookItem[0];
    public boolean              isOffline;
    public ProgressBar          progressBar;
    public TextView             countText;
    public boolean              headerShown;
    public boolean              dirty;

    /**
     * Builds the visible book list: an optional search pass over downloadedBooks, then an optional
     * filter pass over that result; an empty array is returned when neither a search query nor a
     * filter is active.
     */
    public final BookItem[] filterItems() {
        ArrayList<BookItem> allFiltersList = new ArrayList<>();
        boolean hasSearchQuery = this.hasSearchQuery();
        List<BookItem> sortedList = null;
        ArrayList<BookItem> isbnFilteredList = null;

        if(hasSearchQuery) {
            BookItem[] titleFilteredArray = this.downloadedBooks;
            isbnFilteredList = new ArrayList<>();

            for(int i = 0; i < titleFilteredArray.length; ++i) {
                BookItem item = titleFilteredArray[i];
                boolean doesBookMatchQuery;
                // Re-checked per item, so a query that becomes empty during the loop lets every
                // remaining book through.
                if(!this.hasSearchQuery()) {
                    doesBookMatchQuery = true;
                } else {
                    ReadState selection = this.currentSelection;
                    if(ReadState.BY_QUERY == selection) {
                        doesBookMatchQuery = this.matchesQuery(item);
                    } else if(ReadState.BY_TITLE == selection) {
                        doesBookMatchQuery = this.matchesTitle(item);
                    } else if(ReadState.ALL_FIELDS == selection) {
                        // Any one of keyword, query or title matching is enough; the unlisted
                        // selections fall back to keyword-only matching.
                        doesBookMatchQuery = this.matchesKeyword(item) || this.matchesQuery(item) || this.matchesTitle(item);
                    } else {
                        doesBookMatchQuery = this.matchesKeyword(item);
                    }
                }

                if(doesBookMatchQuery) {
                    isbnFilteredList.add(titleFilteredArray[i]);
                }
            }
        }

        if(this.isFilterActive()) {
            BookItem[] candidates;
            // Filtering runs on the search results when a search ran, reusing their list
            if(isbnFilteredList != null) {
                // The search results are copied out before the same list is cleared and refilled,
                // so isbnFilteredList afterwards holds the filtered items, not the search matches.
                candidates = isbnFilteredList.toArray(new BookItem[0]);
                isbnFilteredList.clear();
                sortedList = isbnFilteredList;
            } else {
                candidates = this.downloadedBooks;
                sortedList = new ArrayList<>();
            }

            for(int i = 0; i < candidates.length; ++i) {
                BookItem item = candidates[i];
                // The checked button is read on every iteration, so a selection change mid-loop
                // applies to the remaining items.
                int filterSelection = this.filterRadioGroup.getCheckedRadioButtonId();
                boolean altItem;
                // This button passes every item, including HistoryItem entries, which every other
                // choice rejects.
                if(filterSelection == 2131297861) {
                    altItem = true;
                } else if(item instanceof HistoryItem) {
                    altItem = false;
                } else if(filterSelection == 2131297865) {
                    // Unread means not completed and with no recorded progress; a null progress
                    // counts as empty here.
                    altItem = !item.isCompleted() && StringUtils2.isNullOrEmpty(item.getProgress());
                } else if(filterSelection == 2131297862) {
                    altItem = item.isCompleted();
                } else if(filterSelection == 2131297864) {
                    // Completed books are excluded even when progress is recorded, so the three
                    // status choices never overlap.
                    altItem = !item.isCompleted() && !StringUtils2.isNullOrEmpty(item.getProgress());
                } else {
                    // With no button checked or an unknown id, the item is dropped, so the result
                    // can be empty.
                    altItem = false;
                }

                if(!altItem) {
                    continue;
                }

                // A second condition, not an ordering: an item must pass both the status and this
                // download-path check to be kept.
                int sortSelection = this.sortGroup.getCheckedRadioButtonId();
                boolean doesBookMatchQuery;
                if(sortSelection == 2131297192) {
                    doesBookMatchQuery = true;
                } else if(item instanceof HistoryItem) {
                    doesBookMatchQuery = false;
                } else if(sortSelection == 2131297193) {
                    // A non-empty download path keeps the item; the next branch keeps the opposite
                    // set.
                    doesBookMatchQuery = !StringUtils2.isNullOrEmpty(item.getDownloadPath());
                } else if(sortSelection == 2131297195) {
                    doesBookMatchQuery = StringUtils2.isNullOrEmpty(item.getDownloadPath());
                } else {
                    doesBookMatchQuery = false;
                }

                if(doesBookMatchQuery) {
                    sortedList.add(candidates[i]);
                }
            }
        }

        // The filtered list wins over the plain search results
        if(sortedList != null) {
            // When a filter ran, sortedList holds the final result, including the
            // search-and-filter case where it is the reused search list.
            allFiltersList.addAll(sortedList);
        } else if(isbnFilteredList != null) {
            allFiltersList.addAll(isbnFilteredList);
        }
        return allFiltersList.toArray(new BookItem[0]);
    }

    public final void bindListeners() {
        // The click ids below match the ids compared in filterItems, so changing either side alone
        // breaks the filtering.
        this.filterRadioGroup = (RadioGroup)findViewById(2131297863);
        this.filterRadioGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte)0));
        this.findViewById(2131297861).setOnClickListener(new BookListClickListener(this, (byte)0));
        this.findViewById(2131297865).setOnClickListener(new BookListClickListener(this, (byte)1));
        this.findViewById(2131297862).setOnClickListener(new BookListClickListener(this, (byte)2));
        this.findViewById(2131297864).setOnClickListener(new BookListClickListener(this, (byte)3));
        this.sortGroup = (RadioGroup)this.findViewById(2131297194);
        this.sortGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte)1));
        this.findViewById(2131297192).setOnClickListener(new BookListClickListener(this, (byte)4));
        this.findViewById(2131297193).setOnClickListener(new BookListClickListener(this, (byte)5));
        this.findViewById(2131297195).setOnClickListener(new BookListClickListener(this, (byte)6));
        // These three buttons are looked up inside the 2131297880 container rather than from the
        // activity root.
        this.findViewById(2131297880).findViewById(2131297881).setOnClickListener(new BookListClickListener(this, (byte)7));
        this.findViewById(2131297880).findViewById(2131297749).setOnClickListener(new BookListClickListener(this, (byte)8));
        this.findViewById(2131297880).findViewById(2131297007).setOnClickListener(new BookListClickListener(this, (byte)9));
    }
}
