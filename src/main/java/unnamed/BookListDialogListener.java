package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

// The additional-book list's answers from its dialogs: the filter dialog's choices (the selections by group, the
// search word and the chosen labels, shown as tags) and the sort dialog's order, applied to the list as the my-book
// list applies its own (BookListCallback).
public final class BookListDialogListener implements ResultCallback7, BookDataCallback {
    public final AdditionalBookListActivity activity;

    public BookListDialogListener(AdditionalBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(HashMap selections, String query, ArrayList labels) {
        AdditionalBookListActivity activity = this.activity;
        // the dialog chose in the list's own extraParams (ActionClickListener8 kind 3): copied before it is cleared
        HashMap chosen = new HashMap(selections);
        activity.extraParams.clear();
        activity.extraParams.putAll(chosen);
        activity.keywords.clear();
        activity.keywords.addAll(labels);
        activity.currentQuery = query;
        activity.updateTagViews();
        activity.setFilterType(activity.filterState);
    }

    @Override
    public final void onResult(BookSorter sorter) {
        this.activity.applySort(sorter);
    }
}
