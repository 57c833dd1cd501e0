package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The bookmark list's recycled rows and its selection in the rearrange mode. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkListAdapterTest {
    @Test
    public void aRecycledRowOfABookmarkWithoutALabelShowsNoProgressOrDateOfTheLastOne() {
        BookMarkActivity activity = aBookmarkScreen();
        CacheEntry labelled = new CacheEntry("A", null, 3, 12.0, 0L);
        labelled.label = "label";
        CacheEntry plain = new CacheEntry();
        plain.title = "B";
        ArrayList bookmarks = new ArrayList();
        bookmarks.add(labelled);
        bookmarks.add(plain);
        BookmarkListAdapter adapter = new BookmarkListAdapter(activity, activity, false, bookmarks, false);
        // the adapter asks for its inflater by a hidden service name (null here): it gets the screen's
        ReflectionHelpers.setField(adapter, "inflater", LayoutInflater.from(activity));
        FrameLayout list = new FrameLayout(activity);
        // group 1 starts with the adapter's own row: the bookmarks are its children 1 and 2
        View row = adapter.getChildView(1, 1, false, null, list);
        // the labelled bookmark's row shows its progress, cut to a whole number, in its shown area
        assertEquals("12", ((TextView) row.findViewById(R.id.memo_text)).getText().toString());
        assertTrue(shownInRow(row.findViewById(R.id.memo_text), row));
        assertEquals("A", ((TextView) row.findViewById(R.id.bookmark_list_adapter_text)).getText().toString());

        adapter.getChildView(1, 2, false, row, list);

        assertFalse(shownInRow(row.findViewById(R.id.memo_text), row));
        assertFalse(shownInRow(row.findViewById(R.id.txBrightnessControlProgress), row));
    }

    /** Group 0's third row (delete all) is tapped through the row layout's own binding: the screen asks first. */
    @Test
    public void aTapOnTheDeleteAllRowAsksFirst() {
        BookMarkActivity activity = aBookmarkScreen();
        BookmarkListAdapter adapter = new BookmarkListAdapter(activity, activity, false, new ArrayList(), false);
        ReflectionHelpers.setField(adapter, "inflater", LayoutInflater.from(activity));

        adapter.getChildView(0, 2, false, null, new FrameLayout(activity)).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.book_mark_confirm), Shadows.shadowOf(dialog).getMessage().toString());
    }

    /** In the rearrange mode a labelled bookmark's row has a box: its tick picks the bookmark and enables the screen's
     *  delete button; the tick taken off drops it and disables the button again (b9beeaca BookmarkListAdapter 152-168
     *  and its twin ChildCheckListener kind 3; CheckedChangeHandler3 kind 3 in the build). */
    @Test
    public void aTickedBookmarkEnablesTheDeleteButtonAndItsTickTakenOffDisablesItAgain() {
        BookMarkActivity activity = aBookmarkScreen();
        // the layout create sets, with the delete button
        activity.setContentView(R.layout.activity_marking);
        // the tab menu header in its rearrange mode
        activity.getParent().findViewById(R.id.button_arrange_text).setVisibility(View.GONE);
        CacheEntry labelled = new CacheEntry("A", null, 3, 12.0, 0L);
        labelled.label = "label";
        ArrayList bookmarks = new ArrayList();
        bookmarks.add(labelled);
        BookmarkListAdapter adapter = new BookmarkListAdapter(activity, activity, false, bookmarks, false);
        ReflectionHelpers.setField(adapter, "inflater", LayoutInflater.from(activity));
        View delete = activity.findViewById(R.id.import_from_mail_button);
        CheckBox box = adapter.getChildView(1, 1, false, null, new FrameLayout(activity))
                .findViewById(R.id.check_list_item);

        box.setChecked(true);
        assertEquals(Collections.singletonList(labelled), adapter.selectedItems);
        assertTrue(delete.isEnabled());

        box.setChecked(false);
        assertTrue(adapter.selectedItems.isEmpty());
        assertFalse(delete.isEnabled());
    }

    /** The bookmark screen in its tab screen; not created (its create opens the database). */
    private static BookMarkActivity aBookmarkScreen() {
        Activity tabs = Robolectric.buildActivity(Activity.class).get();
        tabs.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        tabs.setContentView(R.layout.tab_menu_activity);
        BookMarkActivity activity = Robolectric.buildActivity(BookMarkActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        Shadows.shadowOf(activity).setParent(tabs);
        return activity;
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
