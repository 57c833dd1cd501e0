/*
 * Handles clicks for the bookshelf search and filter controls, with one listener class serving
 * several buttons through the mode byte given at construction. Every mode first puts the
 * activity's default search text back into the search box and the current search. Modes 0 to 3
 * then rebuild the filtered item list and reapply the static display mode, while mode 4 and the
 * default branch only switch which bar, panel and clear button are visible. The listener holds no
 * state of its own and works directly on the activity's fields.
 */
package unnamed;

import android.view.View;

public final class BookshelfActionListener implements View.OnClickListener {
    public final byte mode;
    public final BaseBookshelfActivity activity;

    public BookshelfActionListener(BaseBookshelfActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0, 1 and 2 run identical steps; only 3, 4 and every other value take different
        // paths.
        switch (mode) {
            case 0: {
                activity.searchInput.setText(activity.defaultSearch);
                activity.currentSearch = activity.defaultSearch;
                activity.searchReset = true;
                activity.filteredItems = activity.filterItems();
                activity.setSortModeInternal(BaseBookshelfActivity.displayMode);
                if (activity.isPanelHidden()) {
                    activity.updateActionButtonState();
                }
                break;
            }
            case 1: {
                activity.searchInput.setText(activity.defaultSearch);
                activity.currentSearch = activity.defaultSearch;
                activity.searchReset = true;
                activity.filteredItems = activity.filterItems();
                activity.setSortModeInternal(BaseBookshelfActivity.displayMode);
                if (activity.isPanelHidden()) {
                    activity.updateActionButtonState();
                }
                break;
            }
            case 2: {
                activity.searchInput.setText(activity.defaultSearch);
                activity.currentSearch = activity.defaultSearch;
                activity.searchReset = true;
                activity.filteredItems = activity.filterItems();
                activity.setSortModeInternal(BaseBookshelfActivity.displayMode);
                if (activity.isPanelHidden()) {
                    activity.updateActionButtonState();
                }
                break;
            }
            case 3: {
                activity.searchInput.setText(activity.defaultSearch);
                activity.currentSearch = activity.defaultSearch;
                activity.searchReset = true;
                // expanded is true only while the filter is switched to all shelves and the list
                // is rebuilt and re-sorted, and it is cleared again before the button update.
                activity.expanded = true;
                activity.filterGroup.check(R.id.radioButton_shelf_all);
                // Visibility 4 is View.INVISIBLE, so the indicator keeps its layout space while
                // hidden.
                activity.findViewById(R.id.shelf_filter_indicator).setVisibility(4);
                activity.filteredItems = activity.filterItems();
                activity.setSortModeInternal(BaseBookshelfActivity.displayMode);
                activity.expanded = false;
                if (activity.isPanelHidden()) {
                    activity.updateActionButtonState();
                }
                break;
            }
            case 4: {
                activity.searchInput.setText(activity.defaultSearch);
                activity.currentSearch = activity.defaultSearch;
                // Mode 4 restores the navigation, filter and sort controls and hides the clear
                // button, undoing what the default branch hides, but it does not refilter the
                // list.
                activity.showFooter(0);
                activity.findViewById(R.id.br_nav_shelf).setVisibility(View.VISIBLE);
                activity.filterGroup.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.sort_filter_panel).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.clear_search_button).setVisibility(View.GONE);
                break;
            }
            default: {
                activity.searchInput.setText(activity.defaultSearch);
                activity.currentSearch = activity.defaultSearch;
                // When the search box lacks focus, the shelf navigation bar is hidden as well,
                // while with focus it is left as it is. In both cases the filter and sort controls
                // give way to the clear button.
                if (activity.searchInput.hasFocus() != true) {
                    activity.findViewById(R.id.br_nav_shelf).setVisibility(View.GONE);
                    activity.filterGroup.setVisibility(View.GONE);
                    activity.findViewById(R.id.sort_filter_panel).setVisibility(View.GONE);
                    activity.findViewById(R.id.clear_search_button).setVisibility(View.VISIBLE);
                } else {
                    activity.filterGroup.setVisibility(View.GONE);
                    activity.findViewById(R.id.sort_filter_panel).setVisibility(View.GONE);
                    activity.findViewById(R.id.clear_search_button).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
