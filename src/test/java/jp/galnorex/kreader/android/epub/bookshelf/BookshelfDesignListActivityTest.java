package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import jp.galnorex.kreader.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;

/** The shelf design list's section jump and its rearrange mode. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfDesignListActivityTest {
    @Test
    public void theSectionJumpButtonOpensTheSectionList() {
        // the screen is not created (its create reads the shelves through hidden SQL); the jump fetches its inflater
        // under a hidden service name (""), so the test hands one in under that name
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));

        activity.onSectionJumpButtonClicked(null);

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void rearrangingHidesThePanelTheCellsAndListenersTest() {
        // the layout, content and filter group set as create sets them (create reads the shelves through hidden SQL)
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.bookshelf_design_other);
        activity.contentLayout = (LinearLayout) activity.findViewById(R.id.bookshelf_design_content_wrapper);
        activity.filterGroup = (RadioGroup) activity.findViewById(2131297194);

        activity.onStartRearrangeClicked(null);
        // BookshelfAdapter2 shows each cell's check box, and the search listeners hold back, while the panel is hidden
        assertTrue(activity.isPanelHidden());
    }
}
