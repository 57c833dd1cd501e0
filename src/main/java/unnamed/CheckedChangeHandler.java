package unnamed;

import android.widget.RadioGroup;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

/**
 * The radio groups of the book list (0 filter, 1 sort order, 2 search target): a new choice filters and
 * sorts the list again. While the list resets its choices (hasLoaded) the reset itself refilters once.
 */
public final class CheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {
    public final BookListActivity activity;
    public final byte kind;

    public CheckedChangeHandler(BookListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        BookListActivity activity = this.activity;
        if (activity.hasLoaded) {
            return;
        }
        activity.isRefreshing = true;
        activity.filteredItems = activity.filterItems();
        activity.applySortMode(BookListActivity.currentFilter);
    }
}
