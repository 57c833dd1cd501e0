/*
 * Click handler for the book list screen that restores the saved search query and then, depending
 * on the mode byte given at construction, refilters and re-sorts the list, resets the filter and
 * sort controls, or toggles the search and filter panels. Every branch first copies savedQuery
 * into the search field and into currentQuery, so the steps that follow work on that query. Arrow
 * cases do not fall through, so exactly one branch runs per click.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListClickListener implements View.OnClickListener {
    public final byte mode;

    public final BookListActivity activity;

    public BookListClickListener(BookListActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 through 6 run identical steps: mark the activity as refreshing, rebuild
        // filteredItems from filterItems() and pass the shared static currentFilter to
        // applySortMode.
        switch (this.mode) {
            case 0 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.isRefreshing = true;
                activity.filteredItems = activity.filterItems();
                activity.applySortMode(BookListActivity.currentFilter);
            }
            case 1 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.isRefreshing = true;
                activity.filteredItems = activity.filterItems();
                activity.applySortMode(BookListActivity.currentFilter);
            }
            case 2 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.isRefreshing = true;
                activity.filteredItems = activity.filterItems();
                activity.applySortMode(BookListActivity.currentFilter);
            }
            case 3 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.isRefreshing = true;
                activity.filteredItems = activity.filterItems();
                activity.applySortMode(BookListActivity.currentFilter);
            }
            case 4 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.isRefreshing = true;
                activity.filteredItems = activity.filterItems();
                activity.applySortMode(BookListActivity.currentFilter);
            }
            case 5 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.isRefreshing = true;
                activity.filteredItems = activity.filterItems();
                activity.applySortMode(BookListActivity.currentFilter);
            }
            case 6 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.isRefreshing = true;
                activity.filteredItems = activity.filterItems();
                activity.applySortMode(BookListActivity.currentFilter);
            }
            // Mode 7 brackets its work with hasLoaded = true and hasLoaded = false, so the flag is
            // true only while the radio checks, panel hiding, filtering and sorting run. The
            // unread filter and download sort are checked before filterItems() is called.
            case 7 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.isRefreshing = true;
                activity.hasLoaded = true;
                activity.filterRadioGroup.check(R.id.radio_unread);
                activity.sortGroup.check(R.id.sort_download);
                // INVISIBLE keeps the search container's space in the layout, unlike the GONE used
                // elsewhere in this listener.
                activity.findViewById(R.id.search_container).setVisibility(View.INVISIBLE);
                activity.filteredItems = activity.filterItems();
                activity.applySortMode(BookListActivity.currentFilter);
                activity.hasLoaded = false;
            }
            // Mode 8 calls showSearchBar(0), makes the shelf navigation, both radio groups and the
            // sort/filter panel visible, and removes the clear-search button from layout.
            case 8 -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                activity.showSearchBar(0);
                activity.findViewById(R.id.br_nav_shelf).setVisibility(View.VISIBLE);
                activity.filterRadioGroup.setVisibility(View.VISIBLE);
                activity.sortGroup.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.sort_filter_panel).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.clear_search_button).setVisibility(View.GONE);
            }
            // Any other mode, such as 9 or a negative byte, mirrors mode 8: it hides the filter
            // and sort controls and the panel, and shows the clear button.
            default -> {
                activity.searchInput.setText(activity.savedQuery);
                activity.currentQuery = activity.savedQuery;
                boolean hasFocus = activity.searchInput.hasFocus();
                // The shelf navigation is hidden only when the search field lacks focus; with
                // focus, it keeps whatever visibility it had.
                if (!hasFocus)
                {
                    activity.findViewById(R.id.br_nav_shelf).setVisibility(View.GONE);
                }
                activity.filterRadioGroup.setVisibility(View.GONE);
                activity.sortGroup.setVisibility(View.GONE);
                activity.findViewById(R.id.sort_filter_panel).setVisibility(View.GONE);
                activity.findViewById(R.id.clear_search_button).setVisibility(View.VISIBLE);
            }
        }

    }
}
