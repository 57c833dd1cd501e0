package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The marking list's selection: leaving the tab menu header's rearrange mode drops it and disables the screen's
 *  delete button; its recycled rows. */
@RunWith(RobolectricTestRunner.class)
public class MarkingListAdapterTest {
    /** A noted marking's title stands in the box that the row sizes for it (80 dp, one line), as the bookmark row's
     *  title stands in its own, over its amount and memo; its row recycled for a marking without a note shows no
     *  amount or date of the last one. */
    @Test
    public void aRecycledRowOfAMarkingWithoutANoteShowsNoAmountOrDateOfTheLastOne() {
        MarkingActivity activity = screenInTheTabMenu();
        CacheRecord noted = new CacheRecord("a", 0, "A", null, "note", "memo", 12.0, 0L);
        CacheRecord plain = new CacheRecord();
        plain.code = "B";
        ArrayList items = new ArrayList();
        items.add(noted);
        items.add(plain);
        MarkingListAdapter adapter = new MarkingListAdapter(activity, activity, true, false, items, false);
        // the adapter asks for its inflater by a hidden service name (null here): it gets the screen's
        ReflectionHelpers.setField(adapter, "inflater", LayoutInflater.from(activity));
        FrameLayout list = new FrameLayout(activity);
        View row = adapter.getChildView(1, 0, false, null, list);
        // out of the rearrange mode a marking's row hides its checkbox
        assertEquals(View.GONE, row.findViewById(R.id.checkbox).getVisibility());
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        View title = row.findViewById(R.id.text);
        View box = row.findViewById(R.id.text_bookmark);
        assertTrue(topInRow(title, row) >= topInRow(box, row));
        assertTrue(topInRow(title, row) + title.getHeight() <= topInRow(box, row) + box.getHeight());
        assertEquals((int) (80 * activity.getResources().getDisplayMetrics().density), box.getHeight());
        assertEquals("12", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("memo", ((TextView) row.findViewById(R.id.memo)).getText().toString());

        adapter.getChildView(1, 1, false, row, list);

        assertFalse(shownInRow(row.findViewById(R.id.amount), row));
        assertFalse(shownInRow(row.findViewById(R.id.date), row));
    }

    /** The list's first row, the delete choice, keeps its tick in the reading settings: a row made again shows it, and
     *  shows it taken off again. */
    @Test
    @Config(application = ApplicationStatus.class)
    // one sandbox with the other tests whose application loads the protection library
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDeleteChoiceRowsTickShowsInTheRowMadeAgain() {
        MarkingActivity activity = screenInTheTabMenu();
        // the reading settings in place: their hidden keys all share one slot, so they cannot load
        ((ApplicationStatus) activity.getApplication()).settingsStore = new ReaderSettings2();
        MarkingListAdapter adapter = new MarkingListAdapter(activity, activity, false, false, new ArrayList(), false);
        // the adapter asks for its inflater by a hidden service name (null here): it gets the screen's
        ReflectionHelpers.setField(adapter, "inflater", LayoutInflater.from(activity));
        FrameLayout list = new FrameLayout(activity);

        ((CheckBox) adapter.getChildView(0, 0, false, null, list).findViewById(R.id.checkbox)).setChecked(true);

        CheckBox again = adapter.getChildView(0, 0, false, null, list).findViewById(R.id.checkbox);
        assertTrue(again.isChecked());

        again.setChecked(false);
        assertFalse(((CheckBox) adapter.getChildView(0, 0, false, null, list).findViewById(R.id.checkbox)).isChecked());
    }

    private static int topInRow(View view, View row) {
        int top = 0;
        for (View v = view; v != row; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return top;
    }

    private static boolean shownInRow(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void leavingTheRearrangeModeDropsTheSelection() {
        MarkingActivity activity = screenInTheTabMenu();
        activity.adapter = new MarkingListAdapter(activity, activity, true, false, new ArrayList(), false);
        // as the screen's resume hands it to the tab menu's header
        HeaderView header = (HeaderView) activity.getParent().findViewById(R.id.pj_heder);
        header.setOnRearrangeButtonClickListener(new ActivityHolder(activity, (byte) 14));
        header.findViewById(R.id.button_arrange_text).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(2131297870).getVisibility());
        // a marking checked in the rearrange mode, as a checked row does
        activity.adapter.selectedItems.add(new CacheRecord());
        activity.findViewById(2131297089).setEnabled(true);

        header.findViewById(R.id.alternate_button).performClick();

        assertTrue(activity.adapter.selectedItems.isEmpty());
        assertFalse(activity.findViewById(2131297089).isEnabled());
    }

    /** In the rearrange mode a noted marking's row has a box: its tick picks the marking and enables the screen's
     *  delete button; the tick taken off drops it and disables the button again (b9beeaca MarkingListAdapter 150-170
     *  and its twin ChildCheckListener kind 5; CheckedChangeHandler3 kind 5 in the build). */
    @Test
    public void aTickedMarkingEnablesTheDeleteButtonAndItsTickTakenOffDisablesItAgain() {
        MarkingActivity activity = screenInTheTabMenu();
        // the tab menu header in its rearrange mode
        activity.getParent().findViewById(R.id.button_arrange_text).setVisibility(View.GONE);
        CacheRecord noted = new CacheRecord("a", 0, "A", null, "note", "memo", 12.0, 0L);
        ArrayList items = new ArrayList();
        items.add(noted);
        MarkingListAdapter adapter = new MarkingListAdapter(activity, activity, true, false, items, false);
        ReflectionHelpers.setField(adapter, "inflater", LayoutInflater.from(activity));
        View delete = activity.findViewById(R.id.import_from_mail_button);
        CheckBox box = adapter.getChildView(1, 0, false, null, new FrameLayout(activity)).findViewById(R.id.checkbox);

        box.setChecked(true);
        assertEquals(Collections.singletonList(noted), adapter.selectedItems);
        assertTrue(delete.isEnabled());

        box.setChecked(false);
        assertTrue(adapter.selectedItems.isEmpty());
        assertFalse(delete.isEnabled());
    }

    /** The screen, not created (its create opens the database), with its layout set as create sets it, inside the
     *  viewer's tab menu. */
    private static MarkingActivity screenInTheTabMenu() {
        Activity tabs = Robolectric.buildActivity(Activity.class).get();
        tabs.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        tabs.setContentView(R.layout.tab_menu_activity);
        MarkingActivity activity = Robolectric.buildActivity(MarkingActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_marking);
        Shadows.shadowOf(activity).setParent(tabs);
        return activity;
    }
}
