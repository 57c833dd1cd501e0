package unnamed;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** The marking list's selection: clearing it disables the screen's delete button; its recycled rows. */
@RunWith(RobolectricTestRunner.class)
public class MarkingListAdapterTest {
    @Test
    public void clearingTheSelectionDisablesTheDeleteButton() {
        // the screen is not created (its create opens the database): its layout is set as create sets it
        MarkingActivity activity = Robolectric.buildActivity(MarkingActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_marking);
        MarkingListAdapter adapter = new MarkingListAdapter(activity, activity, true, false, new ArrayList(), false);

        adapter.clearSelection();

        // the delete button, by the number the screen's create and its own delete use
        assertFalse(activity.findViewById(2131297089).isEnabled());
    }

    @Test
    public void aRecycledRowOfAMarkingWithoutANoteShowsNoAmountOrDateOfTheLastOne() {
        Activity tabs = Robolectric.buildActivity(Activity.class).get();
        tabs.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        tabs.setContentView(R.layout.tab_menu_activity);
        MarkingActivity activity = Robolectric.buildActivity(MarkingActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_marking);
        Shadows.shadowOf(activity).setParent(tabs);
        CacheRecord noted = new CacheRecord("a", 0, "A", null, "note", null, 12.0, 0L);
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

        adapter.getChildView(1, 1, false, row, list);

        assertFalse(shownInRow(row.findViewById(R.id.amount), row));
        assertFalse(shownInRow(row.findViewById(R.id.date), row));
    }

    private static boolean shownInRow(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
