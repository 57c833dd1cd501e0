package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.GridView;

import java.util.HashMap;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ActionClickListener10;
import unnamed.CheckedChangeHandler2;
import unnamed.FinishReadingClickListener2Test;
import unnamed.ItemListAdapter;

/** The shelf selecting screen: unchecking a shelf refreshes the shelf grid and, with none checked, the buttons; with more
 *  shelves than the window holds, the select-all box and its label below the grid still show and take a tap. */
@RunWith(RobolectricTestRunner.class)
public class SelectingBookshelfActivityTest {
    @Test
    public void uncheckingTheLastShelfRefreshesTheGridAndTheButtons() {
        // the screen is not created (its create reads the shelf database through hidden SQL); no shelf is listed
        SelectingBookshelfActivity activity = Robolectric.buildActivity(SelectingBookshelfActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.select_bookshelf);
        activity.bookshelves = new LinkedList();

        activity.onClickCheckBox(activity.findViewById(R.id.checkBox));

        assertFalse(activity.findViewById(R.id.createButton).isEnabled());
        assertTrue(activity.findViewById(R.id.doNotSetButton).isEnabled());
    }

    /** No shelf is checked when the screen is made (its selectedIds start empty), and only updateButtons, run on a
     *  check, an uncheck or a restart, enables the apply button: it starts disabled, "do not set" enabled. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScreenStartsWithItsApplyButtonDisabled() {
        ActivityController<SelectingBookshelfActivity> controller = Robolectric.buildActivity(SelectingBookshelfActivity.class);
        try {
            controller.create();
        } catch (StringIndexOutOfBoundsException hiddenName) {
            // the create lays the screen out, then opens the database under its hidden name ("")
        }
        SelectingBookshelfActivity activity = controller.get();

        assertFalse(activity.findViewById(R.id.createButton).isEnabled());
        assertTrue(activity.findViewById(R.id.doNotSetButton).isEnabled());
    }

    /** The box and, after it, its label (whose tap flips the box back) each tapped where they show. */
    @Test
    public void withMoreShelvesThanTheWindowHoldsTheSelectAllBoxAndItsLabelStayOnScreen() {
        ActivityController<SelectingBookshelfActivity> controller = Robolectric.buildActivity(SelectingBookshelfActivity.class);
        SelectingBookshelfActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // the screen is not created (its create reads the shelf database through hidden SQL): its layout and the
        // select-all box's and label's listeners are set as create sets them
        activity.setContentView(R.layout.select_bookshelf);
        activity.selectAllCheckBox = (CheckBox) activity.findViewById(R.id.selectAllCheckBox);
        activity.selectAllCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler2(activity, (byte) 11));
        activity.findViewById(R.id.selectAll).setOnClickListener(new ActionClickListener10(activity, (byte) 18));
        // twenty shelves as bindGrid lists them: loadBookshelves' keys are hidden, so each map keeps its last value,
        // the selected flag; the rows ask for their inflater under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LinkedList shelves = new LinkedList();
        for (int i = 0; i < 20; i++) {
            HashMap shelf = new HashMap();
            shelf.put("", Boolean.FALSE);
            shelves.add(shelf);
        }
        ((GridView) activity.findViewById(R.id.shelfList)).setAdapter(new ItemListAdapter(activity, shelves,
                R.layout.list_item_cb, new String[]{"", "", "", ""}, new int[0], (byte) 0));
        controller.visible();

        FinishReadingClickListener2Test.dragIntoTheWindowAndTap(activity.findViewById(R.id.selectAllCheckBox));

        assertTrue(activity.dirty);
        FinishReadingClickListener2Test.dragIntoTheWindowAndTap(activity.findViewById(R.id.selectAll));
        assertFalse(activity.selectAllCheckBox.isChecked());
    }
}
