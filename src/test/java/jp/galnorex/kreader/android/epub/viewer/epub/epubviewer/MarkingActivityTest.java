package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ActivityHolder;
import unnamed.CacheRecord;
import unnamed.MarkingListAdapter;

/** The markings screen in the viewer's tab menu: the header's rearrange mode. */
@RunWith(RobolectricTestRunner.class)
public class MarkingActivityTest {
    @Test
    public void leavingTheRearrangeModeDropsTheSelection() {
        Activity tabs = Robolectric.buildActivity(Activity.class).get();
        tabs.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        tabs.setContentView(R.layout.tab_menu_activity);
        // the screen is not created (its create opens the database): its layout and list are set as create sets them
        MarkingActivity activity = Robolectric.buildActivity(MarkingActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_marking);
        Shadows.shadowOf(activity).setParent(tabs);
        activity.adapter = new MarkingListAdapter(activity, activity, true, false, new ArrayList(), false);
        // as the screen's resume hands it to the tab menu's header
        HeaderView header = (HeaderView) tabs.findViewById(R.id.pj_heder);
        header.setOnRearrangeButtonClickListener(new ActivityHolder(activity, (byte) 14));
        header.findViewById(R.id.button_arrange_text).performClick();
        // a marking checked in the rearrange mode, as a checked row does
        activity.adapter.selectedItems.add(new CacheRecord());
        activity.findViewById(2131297089).setEnabled(true);

        header.findViewById(R.id.alternate_button).performClick();

        assertTrue(activity.adapter.selectedItems.isEmpty());
        assertFalse(activity.findViewById(2131297089).isEnabled());
    }
}
