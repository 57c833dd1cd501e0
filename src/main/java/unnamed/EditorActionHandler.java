/*
 * Reacts to the keyboard action key in text fields on several settings, bookshelf, filter and
 * search screens. kind chooses the case and target holds the screen object it is cast to, so both
 * must be passed together. Numeric settings fields parse and clamp their text, write the
 * normalized value back, move the matching seek bar and store the setting. Search fields store the
 * query, refilter the shown items, and hide panels and the soft keyboard, and the search popup
 * starts a search. Returning true consumes the action, while false leaves it to TextView's default
 * handling.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.AnimationDurationControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FontSizeControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.LineHeightControlActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * Cases cast target to: 0 animation duration, 1 book list, 2 filter dialog, 3 bookshelf, 4
     * font size, 5 line height. Every other value, including negative bytes, falls to the search
     * popup.
     */
    public final byte kind;
    public final Object target;

    public EditorActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        byte kind = this.kind;
        Object parent = this.target;
        switch (kind) {
            case 0:
                AnimationDurationControlActivity activity = (AnimationDurationControlActivity) parent;
                // 6 is EditorInfo.IME_ACTION_DONE, and other actions are ignored.
                if (actionId == 6) {
                    SeekBar seek_bar = (SeekBar) activity.findViewById(2131296655);
                    int max = seek_bar.getMax();
                    CharSequence charSequence = view.getText();
                    // Example with max 200: "350" becomes 200, "abc" becomes 200, "" keeps
                    // currentDuration and "120" stays 120. Only the upper bound is checked, so
                    // "-5" passes through as -5.
                    int n = activity.currentDuration;
                    // Empty input keeps the previous value; unparsable or too large input is clamped to max
                    if (!TextUtils.isEmpty(charSequence)) {
                        try {
                            n = Integer.parseInt(charSequence.toString());
                            if (n > max) {
                                n = max;
                            }
                        } catch (NumberFormatException nfe) {
                            n = max;
                        }
                    }
                    // The field is rewritten with the normalized number and the cursor moved to
                    // its end, so a clamped value shows and typing continues after it.
                    charSequence = Integer.toString(n);
                    view.setText((CharSequence) charSequence);
                    seek_bar.setProgress(n);
                    ((EditText) view).setSelection(charSequence.length());
                    // The value is stored before currentDuration is updated, and false lets
                    // TextView's default DONE handling run.
                    activity.settings.setAnimationDuration(n);
                    activity.currentDuration = n;
                    return false;
                }
                else {
                    return false;
                }
            case 1:
                BookListActivity bookListActivity = (BookListActivity) parent;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String stringQuery = view.getText().toString() ;
                    // An empty or null query is stored as null rather than as an empty string.
                    if (!KanaTextUtils.isNullOrEmpty(stringQuery)) {
                        bookListActivity.currentQuery = view.getText().toString();
                    }
                    else {
                        bookListActivity.currentQuery = null;
                    }
                    // savedQuery copies the query first. filteredItems must be recomputed before
                    // applySortMode, which is passed the static currentFilter.
                    bookListActivity.savedQuery = bookListActivity.currentQuery;
                    bookListActivity.filteredItems = bookListActivity.filterItems();
                    bookListActivity.applySortMode(BookListActivity.currentFilter);
                    // Focus is taken off the search field. The shelf navigation, sort spinner,
                    // filter and sort groups and the sort/filter panel are hidden, and the clear
                    // button is shown.
                    view.setFocusable(false);
                    view.setFocusableInTouchMode(false);
                    ViewHelpers.setBookVisibilities(bookListActivity, R.id.br_nav_shelf, View.GONE, R.id.book_sort_spinner, View.GONE);
                    bookListActivity.filterRadioGroup.setVisibility(View.GONE);
                    bookListActivity.sortGroup.setVisibility(View.GONE);
                    bookListActivity.findViewById(R.id.sort_filter_panel).setVisibility(View.GONE);
                    bookListActivity.findViewById(R.id.clear_search_button).setVisibility(View.VISIBLE);
                    int seed = StringDecoder.seed();
                    String serviceKey = seed * 3 % seed != 0 ? StringDecoder.decode(101, "") : "";
                    InputMethodManager imm = (InputMethodManager) bookListActivity.getSystemService(StringDecoder.decode(-50, serviceKey));
                    // The keyboard is hidden twice, with flags 1 (HIDE_IMPLICIT_ONLY) and 2
                    // (HIDE_NOT_ALWAYS), and returning true consumes the search action.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 1);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
                    return true;
                }
                else {
                    return false;
                }
            case 2:
                FilterDialog filterDialog = (FilterDialog) parent;
                // Only DONE is handled; query follows the same empty-to-null rule as the searches
                // before clearFocusAndUpdate is called.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String stringQuery = view.getText().toString();
                    if (!KanaTextUtils.isNullOrEmpty(stringQuery)) {
                        filterDialog.query = view.getText().toString();
                    } else {
                        filterDialog.query = null;
                    }
                    filterDialog.clearFocusAndUpdate();
                    return true;
                }
                else {
                    return false;
                }
            case 3:
                BaseBookshelfActivity activity1 = (BaseBookshelfActivity) parent;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String stringQuery = view.getText().toString();
                    if (!KanaTextUtils.isNullOrEmpty(stringQuery))
                    {
                        activity1.currentSearch = view.getText().toString();
                    }
                    else
                    {
                        activity1.currentSearch = null;
                    }

                    // Follows the book list search flow, except that the sort call is passed the
                    // static displayMode and only filterGroup is hidden among the groups.
                    activity1.defaultSearch = activity1.currentSearch;
                    activity1.filteredItems = activity1.filterItems();
                    activity1.setSortModeInternal(BaseBookshelfActivity.displayMode);
                    view.setFocusable(false);
                    view.setFocusableInTouchMode(false);
                    activity1.findViewById(R.id.br_nav_shelf).setVisibility(View.GONE);
                    activity1.filterGroup.setVisibility(View.GONE);
                    activity1.findViewById(R.id.sort_filter_panel).setVisibility(View.GONE);
                    activity1.findViewById(R.id.clear_search_button).setVisibility(View.VISIBLE);
                    int seed = StringDecoder.seed();
                    String serviceKey = (seed << 1) % seed != 0 ? StringDecoder.decode(65, "") : "";
                    InputMethodManager imm1 = (InputMethodManager) activity1.getSystemService(StringDecoder.decode(134, serviceKey));
                    imm1.hideSoftInputFromWindow(view.getWindowToken(), 1);
                    imm1.hideSoftInputFromWindow(view.getWindowToken(), 2);
                    // updateActionButtonState runs only when isPanelHidden returns true; either
                    // way the search action is consumed.
                    if (!activity1.isPanelHidden()) {
                        return true;
                    }

                    activity1.updateActionButtonState();
                    return true;
                }
                else {
                    return false;
                }
            case 4:
                FontSizeControlActivity activity2 = (FontSizeControlActivity) parent;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String presetFontSize = FontSizeControlActivity.fontSizeUnit;
                    // readFontSize is called twice, once for the text and once for the seek bar.
                    // The bar's progress is the size minus 60, e.g. size 100 gives progress 40.
                    int n = activity2.readFontSize(view);
                    String progress  = String.valueOf(n);
                    view.setText(progress);
                    ((EditText)view).setSelection(progress.length());
                    ((SeekBar)activity2.findViewById(2131297304)).setProgress(activity2.readFontSize(view) - 60);
                    return false;
                }
                else {
                    return false;
                }
            case 5:
                LineHeightControlActivity activity3 = (LineHeightControlActivity) parent;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Parses and clamps like the animation case: with max 50, "80" becomes 50 and
                    // "" keeps savedLineHeight.
                    int n = activity3.savedLineHeight;
                    SeekBar seek_bar = (SeekBar) activity3.findViewById(2131297547);
                    int max = seek_bar.getMax();
                    CharSequence charSequence = view.getText();
                    // Empty input keeps the previous value; unparsable or too large input is clamped to max
                    if (!TextUtils.isEmpty(charSequence)) {
                        try {
                            n = Integer.parseInt(charSequence.toString());
                            if (n > max) {
                                n = max;
                            }
                        } catch (NumberFormatException nfe) {
                            n = max;
                        }
                    }
                    charSequence = Integer.toString(n);
                    view.setText((CharSequence) charSequence);
                    seek_bar.setProgress(n);
                    ((EditText) view).setSelection(charSequence.length());
                    // commitSettings runs before setMargin receives n and before savedLineHeight
                    // is updated.
                    activity3.commitSettings();
                    activity3.settings.setMargin(n);
                    activity3.savedLineHeight = n;
                    return false;
                }
                else {
                    return false;
                }
            default:
                SearchPopupView searchPopupView = (SearchPopupView) parent;
                // Events from any view other than the popup's own search field are ignored.
                if (searchPopupView.searchField.equals(view)) {
                    // Masking with 0xff (EditorInfo.IME_MASK_ACTION) keeps only the action bits,
                    // e.g. an actionId of 0x103 becomes 3. The result 0, IME_ACTION_UNSPECIFIED,
                    // is ignored.
                    int action = actionId & 0xff;
                    if (action != 0) {
                        // Empty text never starts a search.
                        if (view.getText().toString().isEmpty()) {
                            return false;
                        }
                        else if (searchPopupView.activity.bookPageView == null) {
                            searchPopupView.startSearch();
                            return false;
                        }
                        else {
                            searchPopupView.activity.bookPageView.clearSelection();
                            searchPopupView.startSearch();
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

        }
    }
}
