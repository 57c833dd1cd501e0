/*
 * onCreateView binds the 32 boxes into one array, checks each from the caller's selections map and
 * wires every listener. updateSelections walks the same array to rebuild that map and to enable or
 * disable apply. Both methods pair boxes with groups by walking GROUP_SIZES with one running
 * index, so the array order, GROUP_SIZES, GROUP_KEYS and maskOf's cases must all stay in step. The
 * map is the caller's own object and is changed in place, with no copy. clearFocusAndUpdate hides
 * the keyboard and then recomputes the selections.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import java.util.HashMap;

// The book list's filter dialog: a search word and 32 check boxes, in the order of the filter groups (extra 3,
// action 3, category 9, deadline 2, rating 3, level 6, kind 6). The selections keep one int per group under the
// group's class name, a bit per checked choice, as the book lists read them; SelectionClickListener resets and
// applies them and hands them to the list's listener.
public final class FilterDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These sizes add up to 32 (3+3+9+2+3+6+6), the length of boxes. If a size changes without the
     * layout and the array, the loops run past the array's end or leave boxes unread.
     */
    public static final int[] GROUP_SIZES = {3, 3, 9, 2, 3, 6, 6};
    /**
     * Index i here matches GROUP_SIZES[i] and case i of maskOf.
     */
    public static final String[] GROUP_KEYS = {ExtraFilter.class.getName(), ActionFilter.class.getName(),
            CategoryFilter.class.getName(), DeadlineFilter.class.getName(), RatingFilter.class.getName(),
            LevelFilter.class.getName(), KindFilter.class.getName()};

    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * The map passed to the constructor, kept as a reference, so every put and remove in
     * updateSelections is seen by the caller.
     */
    public final HashMap<String, Integer> selections;
    /**
     * Null when no keyword was given, so the field starts empty and shows no clear icon.
     */
    public String query;
    // Set by the lists that open the dialog.
    public ToastCallback callback;
    public ResultCallback7 listener;
    public TextView applyButton;
    public EditText searchInput;
    /**
     * Built in onCreateView and null before it, so updateSelections must not run earlier.
     */
    public CheckBox[] boxes;
    /**
     * Bound to box 1, the first entry of boxes, and therefore item 0 of group 0 (ExtraFilter) in
     * the loops.
     */
    public CheckBox categoryRootBox;
    public CheckBox secondFilterBox;
    public CheckBox thirdFilterBox;
    public CheckBox fourthFilterBox;
    public CheckBox fifthFilterBox;
    public CheckBox sixthFilterBox;
    public CheckBox seventhFilterBox;
    public CheckBox eighthFilterBox;
    public CheckBox ninthFilterBox;
    public CheckBox tenthFilterBox;
    public CheckBox eleventhFilterBox;
    public CheckBox twelfthFilterBox;
    public CheckBox thirteenthFilterBox;
    public CheckBox fourteenthFilterBox;
    public CheckBox fifteenthFilterBox;
    public CheckBox sixteenthFilterBox;
    public CheckBox seventeenthFilterBox;
    public CheckBox eighteenthFilterBox;
    public CheckBox nineteenthFilterBox;
    public CheckBox twentiethFilterBox;
    public CheckBox twentyFirstFilterBox;
    public CheckBox twentySecondFilterBox;
    public CheckBox twentyThirdFilterBox;
    public CheckBox twentyFourthFilterBox;
    public CheckBox twentyFifthFilterBox;
    public CheckBox twentySixthFilterBox;
    public CheckBox twentySeventhFilterBox;
    public CheckBox twentyEighthFilterBox;
    public CheckBox twentyNinthFilterBox;
    public CheckBox thirtiethFilterBox;
    public CheckBox thirtyFirstFilterBox;
    public CheckBox thirtySecondFilterBox;

    public FilterDialog(Context context, FragmentManager fragmentManager, HashMap selections, String keyword) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.selections = selections;
        // An empty keyword becomes null, so later checks treat empty and missing the same way.
        this.query = KanaTextUtils.isNullOrEmpty(keyword) ? null : keyword;
    }

    public final void show() {
        // The class name serves as the fragment tag.
        show(this.fragmentManager, FilterDialog.class.getName());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.filter_dialog, container, false);
        this.categoryRootBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_1);
        this.secondFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_2);
        this.thirdFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_3);
        this.fourthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_4);
        this.fifthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_5);
        this.sixthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_6);
        this.seventhFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_7);
        this.eighthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_8);
        this.ninthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_9);
        this.tenthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_10);
        this.eleventhFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_11);
        this.twelfthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_12);
        this.thirteenthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_13);
        this.fourteenthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_14);
        this.fifteenthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_15);
        this.sixteenthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_16);
        this.seventeenthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_17);
        this.eighteenthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_18);
        this.nineteenthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_19);
        this.twentiethFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_20);
        this.twentyFirstFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_21);
        this.twentySecondFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_22);
        this.twentyThirdFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_23);
        this.twentyFourthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_24);
        this.twentyFifthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_25);
        this.twentySixthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_26);
        this.twentySeventhFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_27);
        this.twentyEighthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_28);
        this.twentyNinthFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_29);
        this.thirtiethFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_30);
        this.thirtyFirstFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_31);
        this.thirtySecondFilterBox = (CheckBox) view.findViewById(R.id.filter_dialog_box_32);
        // A box's position in this array is the running index the loops use: entries 0 to 2 are
        // group 0, 3 to 5 group 1, 6 to 14 group 2, and so on.
        this.boxes = new CheckBox[]{this.categoryRootBox, this.secondFilterBox, this.thirdFilterBox, this.fourthFilterBox, this.fifthFilterBox, this.sixthFilterBox, this.seventhFilterBox, this.eighthFilterBox, this.ninthFilterBox, this.tenthFilterBox, this.eleventhFilterBox, this.twelfthFilterBox, this.thirteenthFilterBox, this.fourteenthFilterBox, this.fifteenthFilterBox, this.sixteenthFilterBox, this.seventeenthFilterBox, this.eighteenthFilterBox, this.nineteenthFilterBox, this.twentiethFilterBox, this.twentyFirstFilterBox, this.twentySecondFilterBox, this.twentyThirdFilterBox, this.twentyFourthFilterBox, this.twentyFifthFilterBox, this.twentySixthFilterBox, this.twentySeventhFilterBox, this.twentyEighthFilterBox, this.twentyNinthFilterBox, this.thirtiethFilterBox, this.thirtyFirstFilterBox, this.thirtySecondFilterBox};
        this.applyButton = (TextView) view.findViewById(R.id.filter_dialog_apply);
        this.searchInput = (EditText) view.findViewById(R.id.filter_dialog_search);

        // Not reset per group. For example, group 2 starts at 3+3=6, so its item 4 is boxes[10].
        int index = 0;
        for (int group = 0; group < GROUP_SIZES.length; group++) {
            Integer chosen = this.selections.get(GROUP_KEYS[group]);
            // A group with no entry in the map starts with every box unchecked.
            int bits = chosen == null ? 0 : chosen;
            for (int item = 0; item < GROUP_SIZES[group]; item++) {
                CheckBox box = this.boxes[index++];
                // A box is checked only when its own flag bit is set in the group's int.
                box.setChecked((bits & maskOf(group, item)) != 0);
                box.setOnClickListener(new SelectionClickListener(this, (byte) 2));
            }
        }

        // The search icon leads the field; the clear icon at its end empties it (SearchTouchListener).
        Drawable searchIcon = icon(android.R.drawable.ic_menu_search);
        // The clear icon is set at first and removed below if there is no query.
        Drawable clearIcon = icon(android.R.drawable.ic_menu_close_clear_cancel);
        this.searchInput.setCompoundDrawables(searchIcon, null, clearIcon, null);
        this.searchInput.setOnTouchListener(new SearchTouchListener(this, this.searchInput, (byte) 0));
        // The text is set before the text watcher is added at 407, so the watcher does not fire
        // for the starting text.
        this.searchInput.setText(this.query);
        if (this.query == null) {
            // With no query, only the search icon stays.
            this.searchInput.setCompoundDrawables(searchIcon, null, null, null);
        }
        this.searchInput.addTextChangedListener(new SearchTextWatcher2(this, searchIcon, clearIcon));
        this.searchInput.setOnEditorActionListener(new EditorActionHandler(this, (byte) 2));
        view.findViewById(R.id.filter_dialog_scroll).setOnTouchListener(new ScrollTouchListener(this, (byte) 0));
        view.findViewById(R.id.filter_dialog_reset).setOnClickListener(new SelectionClickListener(this, (byte) 0));
        // Close and apply both go to onClick, which tells them apart by the view.
        view.findViewById(R.id.filter_dialog_close).setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
        // Brings the map into line with the boxes and sets apply's state before the dialog first
        // shows.
        updateSelections();
        return view;
    }

    // Apply hands the filters to the list (SelectionClickListener mode 1); both apply and close end the dialog.
    @Override
    public final void onClick(View view) {
        // The selections are handed over before dismiss, while the dialog and its views still
        // exist.
        if (view == this.applyButton) {
            new SelectionClickListener(this, (byte) 1).onClick(view);
        }
        dismiss();
    }

    public final void clearFocusAndUpdate() {
        // The focus is dropped first; then the keyboard is hidden through the field's window
        // token.
        this.searchInput.clearFocus();
        InputMethodManager manager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
        // The boxes may have changed while the keyboard was up, so the map and apply are
        // recomputed.
        updateSelections();
    }

    // The selections from the check boxes; apply is enabled while a choice or a search word is given.
    public final void updateSelections() {
        // The same running-index walk as in onCreateView, so box k is read as the same group and
        // item it was checked from.
        int index = 0;
        for (int group = 0; group < GROUP_SIZES.length; group++) {
            int bits = 0;
            for (int item = 0; item < GROUP_SIZES[group]; item++) {
                if (this.boxes[index++].isChecked()) {
                    bits |= maskOf(group, item);
                }
            }
            // A group with nothing checked loses its key rather than storing 0, so an empty map
            // means no group is chosen. For example, if only boxes[6] is checked, the map holds
            // just the CategoryFilter key, set to category item 0's flag.
            if (bits != 0) {
                this.selections.put(GROUP_KEYS[group], bits);
            } else {
                this.selections.remove(GROUP_KEYS[group]);
            }
        }
        // Apply is enabled by either one choice or a non-empty query. With no boxes checked and
        // query null, it is disabled.
        boolean enabled = !this.selections.isEmpty() || !KanaTextUtils.isNullOrEmpty(this.query);
        this.applyButton.setEnabled(enabled);
        // One of two colour resources, picked by the enabled state.
        ViewHelpers.setTextColorRes(this.context, enabled ? 2131100767 : 2131099767, this.applyButton);
    }

    // The bit of a group's choice: the levels are LevelFilter's LEVEL_ONE to LEVEL_SIX.
    public static int maskOf(int group, int item) {
        // Groups 0 to 4 and 6 use each enum's flag() for its item-th value. Any group above 5
        // falls to the default case.
        switch (group) {
            case 0:
                return ExtraFilter.values()[item].flag();
            case 1:
                return ActionFilter.values()[item].flag();
            case 2:
                return CategoryFilter.values()[item].flag();
            case 3:
                return DeadlineFilter.values()[item].flag();
            case 4:
                return RatingFilter.values()[item].flag();
            case 5:
                // Counted from LEVEL_ONE's ordinal, so item 0 is LEVEL_ONE and item 2 is the value
                // two places after it, whatever comes before LEVEL_ONE. This group reads the mask
                // field, not flag().
                return LevelFilter.values()[LevelFilter.LEVEL_ONE.ordinal() + item].mask;
            default:
                return KindFilter.values()[item].flag();
        }
    }

    public final Drawable icon(int id) {
        Drawable drawable = this.context.getResources().getDrawable(id, this.context.getTheme());
        // setCompoundDrawables draws a drawable only within its bounds, so the intrinsic size is
        // set here. Without it the icons would not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
