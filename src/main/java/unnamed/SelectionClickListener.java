/*
 * Handles clicks on the filter dialog's controls, with one of three behaviours picked by the mode
 * byte given at construction. Mode 0 resets the dialog: it empties the selections map, clears the
 * search text and query, disables and recolours the apply button and unchecks every filter box.
 * Mode 1 applies the filters: it refreshes the selections, turns each filter type's stored value
 * into readable labels and passes the map, the query and the labels to the dialog's listener. Any
 * other mode only refreshes the selections. The map is keyed by filter class name and belongs to
 * the dialog, so the listener and the dialog share it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener; 0 and 1 have their own branches in onClick, and every
     * other value takes the default branch.
     */
    public final byte mode;
    /**
     * The dialog whose views, selections map and query each branch reads or changes; the listener
     * keeps no state of its own.
     */
    public final FilterDialog owner;

    public SelectionClickListener(FilterDialog filterDialog, byte b) {
        this.mode = b;
        this.owner = filterDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.mode;
        FilterDialog filterDialog = this.owner;
        switch (b) {
            case 0:
                filterDialog.clearFocusAndUpdate();
                HashMap<String, Integer> hashMap = filterDialog.selections;
                // The map is emptied and the boxes are unchecked in the same click, so the stored
                // values and the visible boxes agree after a reset.
                hashMap.clear();
                // The apply button is disabled and given the colour resource passed below, since
                // nothing is selected any more.
                filterDialog.applyButton.setEnabled(false);
                // Both the visible search text and the stored query are reset; clearing only the
                // text would leave the old query for the next apply.
                filterDialog.searchInput.setText((CharSequence) null);
                filterDialog.query = null;
                TextView textView = filterDialog.applyButton;
                ViewHelpers.setTextColorRes(filterDialog.context, 2131099767, textView);
                // All 32 boxes are unchecked one by one: the category root box, then the second
                // through the thirty-second.
                filterDialog.categoryRootBox.setChecked(false);
                filterDialog.secondFilterBox.setChecked(false);
                filterDialog.thirdFilterBox.setChecked(false);
                filterDialog.fourthFilterBox.setChecked(false);
                filterDialog.fifthFilterBox.setChecked(false);
                filterDialog.sixthFilterBox.setChecked(false);
                filterDialog.seventhFilterBox.setChecked(false);
                filterDialog.eighthFilterBox.setChecked(false);
                filterDialog.ninthFilterBox.setChecked(false);
                filterDialog.tenthFilterBox.setChecked(false);
                filterDialog.eleventhFilterBox.setChecked(false);
                filterDialog.twelfthFilterBox.setChecked(false);
                filterDialog.thirteenthFilterBox.setChecked(false);
                filterDialog.fourteenthFilterBox.setChecked(false);
                filterDialog.fifteenthFilterBox.setChecked(false);
                filterDialog.sixteenthFilterBox.setChecked(false);
                filterDialog.seventeenthFilterBox.setChecked(false);
                filterDialog.eighteenthFilterBox.setChecked(false);
                filterDialog.nineteenthFilterBox.setChecked(false);
                filterDialog.twentiethFilterBox.setChecked(false);
                filterDialog.twentyFirstFilterBox.setChecked(false);
                filterDialog.twentySecondFilterBox.setChecked(false);
                filterDialog.twentyThirdFilterBox.setChecked(false);
                filterDialog.twentyFourthFilterBox.setChecked(false);
                filterDialog.twentyFifthFilterBox.setChecked(false);
                filterDialog.twentySixthFilterBox.setChecked(false);
                filterDialog.twentySeventhFilterBox.setChecked(false);
                filterDialog.twentyEighthFilterBox.setChecked(false);
                filterDialog.twentyNinthFilterBox.setChecked(false);
                filterDialog.thirtiethFilterBox.setChecked(false);
                filterDialog.thirtyFirstFilterBox.setChecked(false);
                filterDialog.thirtySecondFilterBox.setChecked(false);
                return;
            case 1:
                // Focus handling and updateSelections run before any value is read, so the labels
                // built below come from the refreshed map.
                filterDialog.clearFocusAndUpdate();
                filterDialog.updateSelections();
                // Gets one display string per selected item, in a fixed order: extra, action,
                // category, deadline, rating, level, then kind.
                ArrayList arrayList = new ArrayList();
                Context context = filterDialog.context;
                HashMap<String, Integer> hashMap2 = filterDialog.selections;
                // A missing key counts as 0, and 0 means the type has nothing selected, so its
                // block adds nothing; otherwise itemsFor expands the stored value into items and
                // each item's labelRes is looked up as a string, so a value that expands to two
                // items adds two labels.
                Integer num = hashMap2.get(ExtraFilter.class.getName());
                ExtraFilter extraFilter = ExtraFilter.DEFAULT;
                if (num == null) {
                    num = 0;
                }
                int intValue = num.intValue();
                if (intValue != 0) {
                    // The value is read from the map again here; at this point it is known to be
                    // present and non-zero.
                    ArrayList<ExtraFilter> itemsFor = ExtraFilter.itemsFor(hashMap2.get(ExtraFilter.class.getName()));
                    int size = itemsFor.size();
                    for (int i = 0; i < size; i++) {
                        arrayList.add(filterDialog.getString(itemsFor.get(i).labelRes));
                    }
                }
                // Same pattern as the extra filter: a missing or 0 value adds no label.
                Integer num2 = hashMap2.get(ActionFilter.class.getName());
                ActionFilter actionFilter = ActionFilter.DEFAULT;
                if (num2 == null) {
                    num2 = 0;
                }
                int intValue2 = num2.intValue();
                if (intValue2 != 0) {
                    ArrayList<ActionFilter> itemsFor2 = ActionFilter.itemsFor(hashMap2.get(ActionFilter.class.getName()));
                    int size2 = itemsFor2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        arrayList.add(filterDialog.getString(itemsFor2.get(i2).labelRes));
                    }
                }
                Integer num3 = hashMap2.get(CategoryFilter.class.getName());
                CategoryFilter categoryFilter2 = CategoryFilter.DEFAULT;
                if (num3 == null) {
                    num3 = 0;
                }
                int intValue3 = num3.intValue();
                if (intValue3 != 0) {
                    ArrayList<CategoryFilter> itemsFor3 = CategoryFilter.itemsFor(hashMap2.get(CategoryFilter.class.getName()));
                    int size3 = itemsFor3.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        arrayList.add(filterDialog.getString(itemsFor3.get(i3).labelRes));
                    }
                }
                Integer num4 = hashMap2.get(DeadlineFilter.class.getName());
                DeadlineFilter deadlineFilter = DeadlineFilter.DEFAULT;
                if (num4 == null) {
                    num4 = 0;
                }
                int intValue4 = num4.intValue();
                if (intValue4 != 0) {
                    ArrayList<DeadlineFilter> itemsFor4 = DeadlineFilter.itemsFor(hashMap2.get(DeadlineFilter.class.getName()));
                    int size4 = itemsFor4.size();
                    for (int i4 = 0; i4 < size4; i4++) {
                        arrayList.add(filterDialog.getString(itemsFor4.get(i4).labelRes));
                    }
                }
                Integer num5 = hashMap2.get(RatingFilter.class.getName());
                RatingFilter ratingFilter2 = RatingFilter.DEFAULT;
                if (num5 == null) {
                    num5 = 0;
                }
                int intValue5 = num5.intValue();
                if (intValue5 != 0) {
                    ArrayList<RatingFilter> itemsFor5 = RatingFilter.itemsFor(hashMap2.get(RatingFilter.class.getName()));
                    int size5 = itemsFor5.size();
                    for (int i5 = 0; i5 < size5; i5++) {
                        arrayList.add(filterDialog.getString(itemsFor5.get(i5).labelRes));
                    }
                }
                // Levels differ from the other types: their labels go into a separate list that is
                // joined and formatted into one entry, so any number of selected levels adds a
                // single label.
                Integer num6 = hashMap2.get(LevelFilter.class.getName());
                LevelFilter levelFilter2 = LevelFilter.DEFAULT;
                if (num6 == null) {
                    num6 = 0;
                }
                int intValue6 = num6.intValue();
                if (intValue6 != 0) {
                    ArrayList arrayList2 = new ArrayList();
                    // fromMask, not itemsFor, expands the stored level value into items.
                    ArrayList<LevelFilter> itemsFor6 = LevelFilter.fromMask(hashMap2.get(LevelFilter.class.getName()));
                    int i6 = 0;
                    while (true) {
                        int size6 = itemsFor6.size();
                        if (i6 >= size6) {
                            break;
                        }
                        LevelFilter levelFilter3 = itemsFor6.get(i6);
                        LevelFilter levelFilter4 = LevelFilter.UNSET;
                        // The UNSET level is shown with a string resource; every other level adds
                        // its labelRes value as decimal text instead of a resource lookup.
                        if (levelFilter3 == levelFilter4) {
                            arrayList2.add(context.getResources().getString(2131886430));
                        } else {
                            arrayList2.add(String.valueOf(itemsFor6.get(i6).labelRes));
                        }
                        i6++;
                    }
                    String[] levelLabels = (String[]) arrayList2.toArray(new String[0]);
                    // Which string goes to ClientStreamTracer$1.equals with 132 depends on seed;
                    // the returned separator joins the level labels, and the joined text fills the
                    // format string taken from the resource.
                    int seed = ClientStreamTracer$1.equals();
                    String encodedSeparator = (seed << 2) % seed == 0 ? "(%" : StringDecoder.decode(122, "<?o9dfd159=21629:j47<8rw(\"qv.-. |.&(+}1");
                    arrayList.add(String.format(context.getResources().getString(2131886412), KanaTextUtils.joinWith(ClientStreamTracer$1.equals(encodedSeparator, 132), levelLabels)));
                }
                // Kind labels come last in the list.
                Integer num7 = hashMap2.get(KindFilter.class.getName());
                KindFilter kindFilter2 = KindFilter.DEFAULT;
                if (num7 == null) {
                    num7 = 0;
                }
                int intValue7 = num7.intValue();
                if (intValue7 != 0) {
                    ArrayList<KindFilter> itemsFor7 = KindFilter.itemsFor(hashMap2.get(KindFilter.class.getName()));
                    int size7 = itemsFor7.size();
                    for (int i7 = 0; i7 < size7; i7++) {
                        arrayList.add(filterDialog.getString(itemsFor7.get(i7).labelRes));
                    }
                }
                // A query with non-blank text reaches the listener unchanged; otherwise the stored
                // query is set to the empty string first, so the dialog and the listener see the
                // same value.
                if (!KanaTextUtils.isBlankAfterStrip(filterDialog.query)) {
                    filterDialog.listener.onResult(hashMap2, filterDialog.query, arrayList);
                    return;
                }
                filterDialog.query = "";
                filterDialog.listener.onResult(hashMap2, filterDialog.query, arrayList);
                return;
            default:
                // Modes other than 0 and 1 only refresh the selections, with no listener call.
                filterDialog.updateSelections();
                return;
        }
    }
}
